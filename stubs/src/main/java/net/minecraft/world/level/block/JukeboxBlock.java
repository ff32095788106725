// Stand-in for Minecraft's JukeboxBlock: a disc used on it is taken in and its song plays.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JukeboxBlock extends Block {
	public JukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		JukeboxSong song = stack.getItem().getJukeboxSong() == null ? null : JukeboxSong.REGISTRY.get(stack.getItem().getJukeboxSong().location());
		if (song == null)
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		level.playSound(null, pos, song.soundEvent(), SoundSource.RECORDS, 1, 1);
		stack.shrink(1);
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}
}
