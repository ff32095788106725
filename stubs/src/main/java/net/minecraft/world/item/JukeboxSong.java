// Stand-in for Minecraft's JukeboxSong: a music disc's song, read from data/<ns>/jukebox_song/ into
// the song registry.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(SoundEvent soundEvent, float lengthInSeconds, int comparatorOutput) {
	public static final Registry<JukeboxSong> REGISTRY = new Registry<>(Registries.JUKEBOX_SONG);
}
