// Stand-in for Minecraft's JukeboxSong: a music disc's song, read from data/<ns>/jukebox_song/.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(SoundEvent soundEvent, float lengthInSeconds, int comparatorOutput) {
}
