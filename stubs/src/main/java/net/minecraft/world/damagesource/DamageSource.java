// Stand-in for Minecraft's DamageSource: one instance of damage of a type.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> typeHolder) {
	public DamageType type() {
		return typeHolder.value();
	}
}
