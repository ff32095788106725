// Stand-in for Minecraft's EntityType: an entity kind, its factory and whether fire hurts it.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", false, null);
	public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>("zombie", false, LivingEntity::new);
	public static final EntityType<LivingEntity> BLAZE = new EntityType<>("blaze", true, LivingEntity::new);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("lightning_bolt", false, LightningBolt::new);
	private final String name;
	private final boolean fireImmune;
	private final BiFunction<EntityType<T>, Level, T> factory;

	public EntityType(String name, boolean fireImmune, BiFunction<EntityType<T>, Level, T> factory) {
		this.name = name;
		this.fireImmune = fireImmune;
		this.factory = factory;
	}

	public T create(Level level) {
		// With a null factory, as PLAYER has here, this throws NullPointerException; Minecraft's
		// player type gives null.
		return factory.apply(this, level);
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	public String getDescriptionId() {
		return "entity.minecraft." + name;
	}
}
