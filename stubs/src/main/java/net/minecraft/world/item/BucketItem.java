// Stand-in for Minecraft's BucketItem: a bucket that places its fluid at the block face the player
// aims at and leaves an empty bucket.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
	public final Fluid content;

	public BucketItem(Fluid content, Properties properties) {
		super(properties);
		this.content = content;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		BlockHitResult hit = player.pick();
		if (hit == null || !(content instanceof FlowingFluid fluid))
			return InteractionResultHolder.pass(stack);
		BlockPos pos = level.getBlockState(hit.getBlockPos()).canBeReplaced() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection());
		if (!level.getBlockState(pos).canBeReplaced())
			return InteractionResultHolder.pass(stack);
		level.setBlock(pos, fluid.createLegacyBlock(fluid.defaultFluidState()), 11);
		// Always returns an empty bucket, even to creative players, unlike Minecraft's, which
		// keeps the full one there.
		return InteractionResultHolder.success(new ItemStack(Items.BUCKET));
	}
}
