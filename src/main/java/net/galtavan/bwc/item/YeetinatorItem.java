/*
 * Single-stack item that hands an entity to YeetingProcedure: the holder when it is used in the
 * air, or the living entity it is used on.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.galtavan.bwc.procedures.YeetingProcedure;

public class YeetinatorItem extends Item {
	public YeetinatorItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Item.use's result is kept and returned unchanged; the procedure runs after it, with no
		// side check, on whichever side calls use.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		YeetingProcedure.execute(entity);
		return ar;
	}

	@Override
	public InteractionResult interactLivingEntity(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
		// Runs on the target, not the holder, and reports success regardless of what the procedure
		// did.
		YeetingProcedure.execute(target);
		return InteractionResult.SUCCESS;
	}
}
