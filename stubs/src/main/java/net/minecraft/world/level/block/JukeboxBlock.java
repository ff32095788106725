// Stand-in for Minecraft's JukeboxBlock: a disc used on an empty jukebox is taken in and its song
// plays; using the jukebox while it holds a disc pops the disc out.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JukeboxBlock extends Block {
	/** The disc each jukebox holds, by its position (the game keeps it in the jukebox's block entity). */
	private final Map<BlockPos, ItemStack> discs = new HashMap<>();

	public JukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		JukeboxSong song = stack.getItem().getJukeboxSong() == null ? null : JukeboxSong.REGISTRY.get(stack.getItem().getJukeboxSong().location());
		if (song == null || discs.containsKey(pos))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		level.playSound(null, pos, song.soundEvent(), SoundSource.RECORDS, 1, 1);
		discs.put(pos, stack.split(1));
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		ItemStack disc = discs.remove(pos);
		if (disc == null)
			return InteractionResult.PASS;
		level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, disc));
		return InteractionResult.SUCCESS;
	}
}
