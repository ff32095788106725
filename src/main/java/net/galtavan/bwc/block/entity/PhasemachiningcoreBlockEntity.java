/*
 * A block entity with nine item slots and a 100,000-unit energy store moving at most 10,000 per
 * call; its menu is a PhasemachiningcoreGUIMenu.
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
import net.galtavan.bwc.world.inventory.PhasemachiningcoreGUIMenu;

public class PhasemachiningcoreBlockEntity extends BwcContainerBlockEntity {
	public PhasemachiningcoreBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.PHASEMACHININGCORE.get(), position, state, 9, new Energy(100000, 10000, 10000), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The block position is passed in a new buffer because the menu constructor takes its
		// extra data as one.
		return new PhasemachiningcoreGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(worldPosition));
	}
}
