/*
 * Servo motor component item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class ServoMotorItem extends Item {
	public ServoMotorItem() {
		super(new Item.Properties());
	}
}
