/*
 * Checks whether an 11 by 11 square ring of blocks, three layers tall and centred on the given
 * position, matches a fixed pattern of block tags, and either passes the same world and
 * coordinates on to the stage 4 procedure or tells the nearest player that the reactor is
 * incomplete. The nearest player is looked up once, before any block is read, and is used only for
 * the failure messages. The three layers are tested in nested ifs from y - 1 up to y + 1, so a
 * higher layer is read only when every layer below it matched. Each layer has its own else branch,
 * so exactly one outcome happens per call: one stage 4 call, one message, or nothing when a layer
 * fails and no player was found.
 */
package net.galtavan.bwc.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the static check; there are no fields, so calls from different places share
 * nothing but the world they read.
 */
public class IoniteReactorMultiblockStage3Procedure {
	/**
	 * Entry point for the stage 3 check, taking the centre of the ring as doubles. The result is
	 * delivered only through side effects: a call to
	 * IoniteReactorMultiblockStage4Procedure.execute when all 120 perimeter cells match (40 per
	 * layer: 4 corners, 4 side midpoints, 32 side cells), or an action bar message otherwise. The
	 * cells strictly inside the ring, including the centre column itself, are never read, so
	 * anything may occupy them. The pattern is not rotated, so the structure only matches in the
	 * one orientation written below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Declared as Entity rather than Player, which is why each failure branch re-checks it
		// with an instanceof pattern before using it as a Player.
		Entity player = null;
		// The search box is a cube 15 blocks wide centred on the position, so it reaches 7.5
		// blocks each way, not 15. For example, with x = 0 only players whose bounding boxes
		// overlap the span from -7.5 to 7.5 are found. If nobody is inside, player stays null and
		// the failure branches send no message, but the structure check and any stage 4 call still
		// run.
		player = findEntityInWorldRange(world, Player.class, x, y, z, 15);
		// Bottom layer (y - 1). Each position goes through BlockPos.containing, which floors the
		// doubles. For example x = 10.5 gives x + 5 = 15.5, which lands in cell 15, so a caller
		// may pass either the block corner or its centre. All tests are joined by &&, so the first
		// mismatch stops the remaining world reads. The four corners need the c:casing tag, and the
		// four side midpoints need bwc:pillar. Offsets 1 to 4 in both directions
		// along each side need bwc:reactor_save_glass. No other cell in this layer is read.
		if (world.getBlockState(BlockPos.containing(x + 5, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 4, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y - 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 4, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y - 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 1, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 1, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
			// Middle layer at height y, reached only after the whole bottom layer matched. Corners
			// again need c:casing and the 32 side cells need bwc:reactor_save_glass, but the four
			// side midpoints differ: both z midpoints (z - 5 and z + 5) need bwc:tanks, the x - 5
			// midpoint needs bwc:power_cell and the x + 5 midpoint needs bwc:ionite_fe_compatible.
			// Because these two are fixed to the minus x and plus x sides, swapping them or
			// turning the build by 90 degrees makes this layer fail. As in the bottom layer, the
			// first mismatch stops the remaining reads.
			if (world.getBlockState(BlockPos.containing(x + 5, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:tanks")))
					&& world.getBlockState(BlockPos.containing(x, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:tanks")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z)).is(BlockTags.create(ResourceLocation.parse("bwc:power_cell")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z)).is(BlockTags.create(ResourceLocation.parse("bwc:ionite_fe_compatible")))
					&& world.getBlockState(BlockPos.containing(x - 4, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 4, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
				// Top layer at height y + 1, read only when both lower layers matched. Its pattern
				// is the same as the bottom layer: c:casing at the four corners, bwc:pillar at the
				// four side midpoints, and bwc:reactor_save_glass on offsets 1 to 4 along every
				// side. For example, with the centre at (0, 64, 0) this layer reads the corners
				// (±5, 65, ±5), the midpoints (0, 65, ±5) and (±5, 65, 0), and glass cells such as
				// (-3, 65, -5).
				if (world.getBlockState(BlockPos.containing(x + 5, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 4, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 4, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y + 1, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y + 1, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
					// Reached only when all three layers matched. The coordinates are forwarded
					// unchanged as doubles, not floored, so stage 4 sees exactly the values this
					// call received; the player found above is not passed on, and this call does
					// not depend on whether a player was found.
					IoniteReactorMultiblockStage4Procedure.execute(world, x, y, z);
				} else {
					// Top layer failed after the two lower layers matched. The pattern match binds
					// _player only for a non-null Player, and the client side test means the
					// message is sent only when the player's level is the server-side one. Passing
					// true to displayClientMessage shows the text in the action bar above the
					// hotbar instead of in chat.
					if (player instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode.."), true);
				}
			} else {
				// Middle layer failed, so the top layer was never read; the message and the
				// conditions for sending it are the same as for a top layer failure, so the player
				// cannot tell these two cases apart.
				if (player instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode.."), true);
			}
		} else {
			// Bottom layer failed, so neither upper layer was read. The literal text here is not
			// the same as in the two branches above, which makes this case the only one a player
			// can tell apart from the others by its message.
			if (player instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode..7"), true);
		}
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) inside a cube of side length
	 * range, or null when the cube holds none. Only this class calls it, with Player.class and a
	 * range of 15.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full widths, so range is the box edge length and not a radius. The
		// predicate accepts every entity of the class, including spectators and dead ones if the
		// world returns them. Sorting by squared distance keeps the ordering of true distance
		// while skipping the square root, and findFirst then picks the closest; entities at equal
		// distance keep the order the world returned them in. orElse(null) turns an empty result
		// into the null that the callers test for.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
