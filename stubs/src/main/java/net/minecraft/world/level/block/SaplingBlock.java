// Stand-in for Minecraft's SaplingBlock: a sapling that grows by its tree grower (the stand-in
// generates no trees).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SaplingBlock extends BushBlock {
	public static final MapCodec<SaplingBlock> CODEC = object -> new SaplingBlock(TreeGrower.CODEC.fieldOf("tree").decode(object), BlockBehaviour.Properties.of());
	protected final TreeGrower treeGrower;

	public SaplingBlock(TreeGrower treeGrower, BlockBehaviour.Properties properties) {
		super(properties);
		this.treeGrower = treeGrower;
	}

	@Override
	public MapCodec<? extends SaplingBlock> codec() {
		return CODEC;
	}
}
