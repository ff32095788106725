/*
 * Checks whether the upper three layers of a square reactor wall around a centre point are built,
 * then reports the result to the nearest player. execute first looks up the player closest to the
 * centre, then tests layers y+2, y+3 and y+4 in turn. Each layer test is nested inside the
 * previous one, so a failure on a lower layer means the higher layers are never read. Each layer
 * is a ring at distance 5 on both x and z, made of 40 positions: four corners tagged c:casing,
 * four side centres tagged bwc:pillar, and the other 32 positions tagged bwc:reactor_save_glass.
 * When all three rings match, a persisted boolean is set on the centre block entity and a block
 * update is sent; any mismatch only shows an overlay message.
 */
package net.galtavan.bwc.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields, so every call to execute is independent and depends only on the world state and
 * the coordinates passed in.
 */
public class IoniteReactorMultiblockStage4Procedure {
	// Checks the reactor walls on layers y+2 to y+4 and marks the block entity as assembled when complete.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Stays null when no player is in range; every later use goes through an instanceof Player
		// check, so a missing player only suppresses the messages and never stops the structure
		// check or the flag write.
		Entity player = null;
		// The 15 is the full edge length of the search cube, not a radius, so the cube reaches 7.5
		// blocks from the centre on each axis. For example, with the centre at x = 100.5 the cube
		// spans x 93 to 108. A player standing 8 blocks out along one axis is therefore not found,
		// even though the wall itself sits only 5 blocks out.
		player = findEntityInWorldRange(world, Player.class, x, y, z, 15);
		// Reads the y+2 ring in this order: corners, then side centres, then the four glass rows
		// of eight, which are z-5, z+5, x-5 and x+5. The && chain stops at the first position that
		// fails, so a partial build costs only a few lookups. BlockPos.containing floors each
		// coordinate, and the integer offsets keep their spacing after flooring. For example, with
		// the centre at x = -3.5, x floors to -4 and x+5 = 1.5 floors to 1, which is still 5
		// apart. Only the ring is checked; positions strictly inside it are never read.
		if (world.getBlockState(BlockPos.containing(x + 5, y + 2, z - 5))
				.is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z))
						.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z))
						.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 4, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y + 2, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 4, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y + 2, z + 5))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z - 4))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z - 3))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z - 2))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z - 1))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z + 4))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z + 3))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z + 2))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y + 2, z + 1))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z - 4))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z - 3))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z - 2))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z - 1))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z + 4))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z + 3))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z + 2))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y + 2, z + 1))
						.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
			// The y+3 layer is only checked once the whole y+2 layer matches. Here all four side
			// centres must be bwc:pillar and all four corners c:casing.
			if (world.getBlockState(BlockPos.containing(x + 5, y + 3, z - 5))
					.is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z))
							.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z))
							.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x - 4, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y + 3, z - 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 4, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y + 3, z + 5))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z - 4))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z - 3))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z - 2))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z - 1))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z + 4))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z + 3))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z + 2))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y + 3, z + 1))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z - 4))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z - 3))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z - 2))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z - 1))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z + 4))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z + 3))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z + 2))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y + 3, z + 1))
							.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
				// Tests the top ring with the same 40-position pattern as the two layers below.
				// The side-centre lookups come in a different order here, but because every term
				// is joined by &&, the order only changes which position stops the check first,
				// not the outcome.
				if (world.getBlockState(BlockPos.containing(x + 5, y + 4, z - 5))
						.is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z))
								.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z))
								.is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 4, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y + 4, z - 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 4, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y + 4, z + 5))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z - 4))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z - 3))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z - 2))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z - 1))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 4))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 3))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 2))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 1))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z - 4))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z - 3))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z - 2))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z - 1))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 4))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 3))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 2))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 1))
								.is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
					// The message goes out only when a player was found and that player's level is
					// server side, so a call made on a client world shows nothing. The second
					// argument true sends the text as an overlay above the hotbar rather than into
					// chat.
					if (player instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Reactor Operational"), true);
					// Both the flag write and the block update are limited to the server side.
					// This keeps the persisted data from being set only in a client copy of the
					// block entity.
					if (!world.isClientSide()) {
						// The block entity is looked up at the centre point itself, the same (x,
						// y, z) from which every ring offset is measured. The structure is
						// therefore tied to whatever block sits at that centre.
						BlockPos _bp = BlockPos.containing(x, y, z);
						// May be null if the centre block has no block entity. The existing check
						// below handles that case.
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						// Read only to pass as both the old and new state to sendBlockUpdated.
						// Because the two states are the same, the call does not change the block;
						// it only re-announces the position after its data changed.
						BlockState _bs = world.getBlockState(_bp);
						// Without a block entity at the centre, the flag is skipped but the block
						// update below is still sent. Only true is written here; stage 1 clears
						// the flag before each check.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putBoolean("reactor_assembled", true);
						// A LevelAccessor is not always a Level. When it is not, the flag above
						// has still been written, but no block update is sent for it. Flag value 3
						// is the usual combined update value.
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// The y+4 ring failed after y+2 and y+3 both passed. The text is the same as
					// for the lower-layer failures, so the player cannot tell which layer is
					// incomplete. This branch does not touch reactor_assembled, so any value
					// already stored there stays as it was.
					if (player instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode.."),
								true);
				}
			} else {
				// The y+3 ring failed, so y+4 was never read. As in the other failure branches,
				// only the message is shown, nothing is written to the block entity, and no block
				// update is sent.
				if (player instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode.."),
							true);
			}
		} else {
			// The y+2 ring failed, so neither higher layer was read. This is the cheapest exit,
			// because the && chain stops at the first mismatching position of the lowest ring.
			if (player instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode.."), true);
		}
	}

	/**
	 * Returns the entity of the given class that is nearest to (x, y, z) within an axis-aligned
	 * cube whose edge is range, or null if the cube contains none. Because the cube is square
	 * rather than a sphere, an entity near a corner can be found at a straight-line distance of up
	 * to about 1.73 times half the range, which is roughly 13 blocks for a range of 15. The result
	 * is typed as Entity, so callers must cast or pattern-match it before using it as a player.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
			double z, double range) {
		// The predicate e -> true accepts every entity in the cube. The matches are then sorted by
		// squared distance, which gives the same order as true distance without taking a square
		// root. For example, players 3 and 6 blocks away give keys 9 and 36, so the one 3 blocks
		// away comes first. The sort is stable, so when two distances are equal the entity listed
		// first by getEntitiesOfClass wins. findFirst on an empty stream yields an empty Optional,
		// and orElse turns that into null.
		return world
				.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
