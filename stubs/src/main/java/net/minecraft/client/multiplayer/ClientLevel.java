// Stand-in for Minecraft's ClientLevel: the client's view of the world. It takes the server's
// blocks; a block entity gets its data only as the game sends it: its update tag when the block
// reaches the client, and its update packet when the server reports the block updated.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
	/** The server's block entity each of the client's stands for. */
	private final Map<BlockPos, BlockEntity> serverEntities = new HashMap<>();

	public ClientLevel() {
		super(true);
	}

	/** Hears of the server level's blocks, the block entities new to the client and the block updates. */
	public void receiveUpdates(Level server) {
		blocks.clear();
		blocks.putAll(server.blocksView());
		blockEntities.keySet().removeIf(pos -> serverEntities.get(pos) != server.getBlockEntity(pos));
		server.blockEntitiesView().forEach((pos, serverEntity) -> {
			if (blockEntities.containsKey(pos))
				return;
			BlockEntity entity = ((EntityBlock) serverEntity.getBlockState().getBlock()).newBlockEntity(pos, serverEntity.getBlockState());
			entity.setLevel(this);
			entity.handleUpdateTag(serverEntity.getUpdateTag(server.registryAccess()), registryAccess());
			blockEntities.put(pos, entity);
			serverEntities.put(pos, serverEntity);
		});
		for (BlockPos pos : server.takeBlockUpdates())
			if (blockEntities.containsKey(pos) && server.getBlockEntity(pos).getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet)
				blockEntities.get(pos).onDataPacket(Minecraft.getInstance().player == null ? null : Minecraft.getInstance().player.connection, packet, registryAccess());
	}
}
