/*
 * Handles a living entity using its main-hand item on a fluid-handling block at the given
 * position. A filled bucket is emptied into tank 0 when that tank is empty or already holds the
 * same fluid, and the held stack then becomes empty buckets. Otherwise, an item in the
 * bwc:filled_cell tag sends a debug chat message and, if it is the debug block's item, adds heavy
 * water to the block. Every block access goes through the level's fluid handler capability,
 * queried with a null side.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluids;

public class FillBarrelManuallyProcedure {
	/**
	 * A null entity does nothing. A non-living entity counts as holding an empty stack, so it
	 * takes neither branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The pour branch needs a held bucket whose fluid is not the empty fluid, which rules out
		// a plain empty bucket. Tank 0 must also be empty or hold the same fluid type; isSameFluid
		// compares only the fluid, never the amounts.
		if ((!FluidStack.isSameFluid(new Object() {
			// Gives the fluid of any BucketItem as a 1000 mB stack; any other item gives the empty
			// stack.
			public FluidStack getFluidFromBucket(Item item) {
				if (item instanceof BucketItem bi) {
					return new FluidStack(bi.content, 1000);
				}
				return FluidStack.EMPTY;
			}
		}.getFluidFromBucket(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()), FluidStack.EMPTY)
				&& (FluidStack.isSameFluid(new Object() {
					// Copies the fluid in the given tank. If the level or block has no handler, it
					// gives the empty stack, so the tank counts as empty and the later null check
					// stops the pour.
					public FluidStack getFluidInTank(LevelAccessor _level, BlockPos _pos, int tank) {
						if (_level instanceof ILevelExtension _ext) {
							IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, _pos, null);
							if (_fluidHandler != null)
								return _fluidHandler.getFluidInTank(tank).copy();
						}
						return FluidStack.EMPTY;
					}
				}.getFluidInTank(world, BlockPos.containing(x, y, z), 0), FluidStack.EMPTY)
						|| FluidStack.isSameFluid(new Object() {
							public FluidStack getFluidFromBucket(Item item) {
								if (item instanceof BucketItem bi) {
									return new FluidStack(bi.content, 1000);
								}
								return FluidStack.EMPTY;
							}
						}.getFluidFromBucket(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()),
								new Object() {
									public FluidStack getFluidInTank(LevelAccessor _level, BlockPos _pos, int tank) {
										if (_level instanceof ILevelExtension _ext) {
											IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, _pos, null);
											if (_fluidHandler != null)
												return _fluidHandler.getFluidInTank(tank).copy();
										}
										return FluidStack.EMPTY;
									}
								}.getFluidInTank(world, BlockPos.containing(x, y, z), 0))))) {
			// Pours a full 1000 mB only when the tank takes all of it; otherwise the bucket stays full.
			if (world instanceof ILevelExtension _ext) {
				IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), null);
				// Rebuilds a 1000 mB stack from the held bucket's fluid type.
				FluidStack _poured = new FluidStack(new Object() {
						public FluidStack getFluidFromBucket(Item item) {
							if (item instanceof BucketItem bi) {
								return new FluidStack(bi.content, 1000);
							}
							return FluidStack.EMPTY;
						}
					}.getFluidFromBucket(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()).getFluid(), 1000);
				// If a tank has 600 mB of free space, the simulation returns 600, which is below
				// 1000. The method then returns before changing the tank or the hand.
				if (_fluidHandler == null || _fluidHandler.fill(_poured, IFluidHandler.FluidAction.SIMULATE) < 1000)
					return;
				_fluidHandler.fill(_poured, IFluidHandler.FluidAction.EXECUTE);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.BUCKET);
				// The new stack of empty buckets keeps the count of the held stack.
				_setstack.setCount(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getCount());
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				// Flags the player's inventory as changed after the main-hand slot is swapped.
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("bwc:filled_cell")))) {
			// The chat message is sent only on the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Debug Action Triggered"), false);
			// Only the debug block's item fills the block. Heavy water is added with no simulated
			// check first, so the handler keeps whatever part of the 1000 mB it accepts.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == BwcModBlocks.DEBUG_BLOCK.get().asItem()) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), null);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(BwcModFluids.HEAVY_WATER.get(), 1000), IFluidHandler.FluidAction.EXECUTE);
				}
			} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == BwcModBlocks.DEBUG_BLOCK.get().asItem()) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), null);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(BwcModFluids.PLASMA.get(), 1000), IFluidHandler.FluidAction.EXECUTE);
				}
			} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == BwcModBlocks.DEBUG_BLOCK.get().asItem()) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), null);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(BwcModFluids.LIQUID_NITROGEN.get(), 1000), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
	}
}
