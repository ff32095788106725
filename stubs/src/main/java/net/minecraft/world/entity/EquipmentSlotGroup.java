// Stand-in for Minecraft's EquipmentSlotGroup: where an item must be held for its modifiers to count.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	MAINHAND
}
