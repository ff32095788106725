// Stand-in for Minecraft's DamageTypes: the vanilla damage types the mod names, in their registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final Registry<DamageType> REGISTRY = new Registry<>(Registries.DAMAGE_TYPE);
	public static final ResourceKey<DamageType> LAVA = register("lava");

	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		REGISTRY.register(key.location(), new DamageType(name));
		return key;
	}
}
