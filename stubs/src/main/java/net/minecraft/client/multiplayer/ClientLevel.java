// Stand-in for Minecraft's ClientLevel: the client's view of the world, refreshed from the server's
// blocks and block entities as chunk and block entity updates would.
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	/** Takes the server level's blocks and a copy of each block entity's saved data. */
	public void receiveUpdates(Level server) {
		blocks.clear();
		blocks.putAll(server.blocksView());
		blockEntities.clear();
		server.blockEntitiesView().forEach((pos, serverEntity) -> {
			CompoundTag data = serverEntity.saveWithoutMetadata(registryAccess());
			BlockEntity copy = ((EntityBlock) serverEntity.getBlockState().getBlock()).newBlockEntity(pos, serverEntity.getBlockState());
			copy.setLevel(this);
			copy.loadWithComponents(data, registryAccess());
			blockEntities.put(pos, copy);
		});
	}
}
