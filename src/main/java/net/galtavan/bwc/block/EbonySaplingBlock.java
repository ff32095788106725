/*
 * Sapling that grows, on random ticks, into the bwc:ebony_tree configured feature; its grower has
 * no mega-tree or flower variant. It has no collision and breaks instantly.
 */
package net.galtavan.bwc.block;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EbonySaplingBlock extends SaplingBlock {
	public EbonySaplingBlock() {
		// The optional parameters are, in order, the mega tree, the normal tree and the flowering
		// tree; only the normal tree is set.
		super(new TreeGrower("ebony", Optional.empty(), Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.parse("bwc:ebony_tree"))), Optional.empty()),
				BlockBehaviour.Properties.of().sound(SoundType.WOOD).noCollission().instabreak().randomTicks());
	}
}
