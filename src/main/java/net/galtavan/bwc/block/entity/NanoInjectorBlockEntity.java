/*
 * A machine block entity with twelve item slots, a 12,000-unit energy store and three 8,000 mB
 * tanks, whose menu is a NanoMainMenuMenu.
 */
package net.galtavan.bwc.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.world.inventory.NanoMainMenuMenu;

public class NanoInjectorBlockEntity extends BwcContainerBlockEntity {
	public NanoInjectorBlockEntity(BlockPos position, BlockState state) {
		// With tank 0 as the output, a pipe fills tank 1 first and tank 2 only if tank 1 takes
		// none, while drains come from tank 0 alone.
		super(BwcModBlockEntities.NANO_INJECTOR.get(), position, state, 12, new Energy(12000, 12000, 12000), new FluidTanks(8000, 8000, 8000).withOutputTank(0));
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new NanoMainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(worldPosition));
	}
}
