// Stand-in for NeoForge's EntityCapability: a kind of access an entity offers; NeoForge itself
// gives players their inventory as an item handler.
package net.neoforged.neoforge.capabilities;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public final class EntityCapability<T, C> {
	private final ResourceLocation name;
	private final Function<Entity, T> provider;

	EntityCapability(ResourceLocation name, Function<Entity, T> provider) {
		this.name = name;
		this.provider = provider;
	}

	public ResourceLocation name() {
		return name;
	}

	public T getCapability(Entity entity, C context) {
		return provider.apply(entity);
	}
}
