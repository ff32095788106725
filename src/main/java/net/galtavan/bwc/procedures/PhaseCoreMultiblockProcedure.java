/*
 * Checks whether a 5×5×5 structure centred on the given position is built correctly, and records
 * the result as a "ReactorOperational" boolean in the persistent data of the block entity at the
 * centre. execute first clears the flag to false, then tests five horizontal layers from y-2 up to
 * y+2 and stops at the first layer that fails. The flag is set back to true only when all five
 * layers pass. After each passed layer, findEntityInWorldRange picks the nearest player in a small
 * box around the centre, and that player is sent an action-bar message naming the stage. Flag
 * writes and block updates happen only when the world is not client-side.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.galtavan.bwc.init.BwcModBlocks;

/**
 * Has no fields and only static methods, so it keeps no state between calls; each call re-reads
 * the blocks present at that moment.
 */
public class PhaseCoreMultiblockProcedure {

    /**
     * x, y, z are the core's position, and every checked block is an offset of at most 2 from it
     * on each axis. Example: with the core at (10, 64, 10) the method reads x 8..12, y 62..66, z
     * 8..12. Because the flag is cleared before any test, a structure broken since the last call
     * ends as false. Every failing path leaves the method without reaching the later true write.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Reset the operational flag before re-checking the structure layer by layer.
        if (!world.isClientSide()) {
            // BlockPos.containing floors each double, so a fractional input such as 10.7 maps to
            // block 10. Called with whole block coordinates, the position is unchanged.
            BlockPos coreMultiblockPos = BlockPos.containing(x, y, z);
            // Holds null when no block entity exists at the position. The flag write below is then
            // skipped, but the block update is still sent.
            BlockEntity coreMultiblockBE = world.getBlockEntity(coreMultiblockPos);
            // The state is read only so it can be passed as both the old and the new state to
            // sendBlockUpdated below.
            BlockState coreMultiblockState = world.getBlockState(coreMultiblockPos);

            // Without this null check, calling execute on a position with no block entity would
            // throw when the persistent data is fetched.
            if (coreMultiblockBE != null) {
                // Cleared before any layer is tested, so each early return below leaves the stored
                // result at false, not at the result of a previous call.
                coreMultiblockBE.getPersistentData().putBoolean("ReactorOperational", false);
            }

            // A LevelAccessor is not always a Level; for any other accessor the flag is still
            // written, but no update is pushed.
            if (world instanceof Level level) {
                // The same state is given as old and new with flags 3, so the block itself does
                // not change. The call only asks the level to refresh this position for watching
                // clients, so they can see the new flag.
                level.sendBlockUpdated(coreMultiblockPos, coreMultiblockState, coreMultiblockState, 3);
            }
        }

        // Bottom Level Checks
        if (((world.getBlockState(BlockPos.containing(x - 2, y - 2, z - 2))).is(
                BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x - 1, y - 2, z - 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x, y - 2, z - 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 1, y - 2, z - 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 2, y - 2, z - 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                ((world.getBlockState(BlockPos.containing(x - 2, y - 2, z - 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x - 1, y - 2, z - 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x, y - 2, z - 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 1, y - 2, z - 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 2, y - 2, z - 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                ((world.getBlockState(BlockPos.containing(x - 2, y - 2, z))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x - 1, y - 2, z))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x, y - 2, z))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 1, y - 2, z))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 2, y - 2, z))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                ((world.getBlockState(BlockPos.containing(x - 2, y - 2, z + 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x - 1, y - 2, z + 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x, y - 2, z + 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 1, y - 2, z + 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 2, y - 2, z + 1))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                ((world.getBlockState(BlockPos.containing(x - 2, y - 2, z + 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x - 1, y - 2, z + 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x, y - 2, z + 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 1, y - 2, z + 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                ((world.getBlockState(BlockPos.containing(x + 2, y - 2, z + 2))).is(
                        BlockTags.create(ResourceLocation.parse("c:casing"))))) {
            // Reached only when all 25 positions of the y-2 layer carry the c:casing tag. If any
            // of them fails, everything below is skipped and the method ends with the flag false.
            // The search box has edge 6, so with whole coordinates it covers the centre ±3 on each
            // axis. If no player is inside, the helper returns null, the instanceof pattern fails,
            // and no message is sent. The isClientSide test on the player's level limits messages
            // to server-side players.
            if ((findEntityInWorldRange(world, Player.class, x, y, z, 6)) instanceof Player player
                    && !player.level().isClientSide())
                player.displayClientMessage(Component.literal("Bottom Check"), true);

            // Second Level
            if (((world.getBlockState(BlockPos.containing(x - 2, y - 1, z - 2))).is(
                    BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y - 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y - 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y - 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y - 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y - 1, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y - 1, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y - 1, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y - 1, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y - 1, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y - 1, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock()) == Blocks.END_ROD) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y - 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y - 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y - 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y - 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y - 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar"))))) {
                // The y-1 layer passed. It requires the bwc:pillar tag on the four corners, the
                // bwc:reactor_save_glass tag on the twelve remaining edge positions, and an end
                // rod at the centre. The end rod is compared by block identity rather than by tag,
                // so only the vanilla end rod matches, whatever its facing. The eight positions
                // around the centre, such as (x+1, y-1, z) or (x-1, y-1, z+1), are never read, so
                // any block there is accepted.
                if ((findEntityInWorldRange(world, Player.class, x, y, z, 6)) instanceof Player player
                        && !player.level().isClientSide())
                    player.displayClientMessage(Component.literal("Second Level"), true);
            } else {
                // Leaving here means no message is sent for this stage and the flag stays false
                // from the reset at the top. The middle, third and top layers are not read at all.
                return;
            }

            // Middle Level
            if (((world.getBlockState(BlockPos.containing(x - 2, y, z - 2))).is(
                    BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) == BwcModBlocks.PHASE_REACTOR_CORE.get()) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar"))))) {
                // The y layer passed. It uses the same pillar and glass ring as the layer below,
                // but the centre must be exactly the PHASE_REACTOR_CORE block. If execute is
                // called at a position that does not hold that block, this layer always fails,
                // even though the flag reset above was still applied to that position.
                if ((findEntityInWorldRange(world, Player.class, x, y, z, 6)) instanceof Player player
                        && !player.level().isClientSide())
                    player.displayClientMessage(Component.literal("Middle Level"), true);
            } else {
                // Same early exit as the layer below: the flag keeps its false value and the upper
                // two layers are skipped.
                return;
            }

            // Third Level
            if (((world.getBlockState(BlockPos.containing(x - 2, y + 1, z - 2))).is(
                    BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 1, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 1, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 1, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 1, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 1, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 1, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&

                    ((world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock()) == Blocks.END_ROD) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:pillar"))))) {
                // The y+1 layer passed. It mirrors the y-1 layer, with a pillar and glass ring and
                // an end rod at the centre matched by block identity, so the core is capped by an
                // end rod above and below. As at y-1, the eight inner ring positions are not
                // checked.
                if ((findEntityInWorldRange(world, Player.class, x, y, z, 6)) instanceof Player player
                        && !player.level().isClientSide())
                    player.displayClientMessage(Component.literal("Third Level"), true);
            } else {
                // Returning here skips the top layer, so the flag stays false and no "Reactor
                // Finished" message is shown.
                return;
            }

            // Top Level
            if (((world.getBlockState(BlockPos.containing(x - 2, y + 2, z - 2))).is(
                    BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 2, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 2, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 2, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 2, z - 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 2, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 2, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 2, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 2, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 2, z - 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 2, z))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 2, z))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 2, z))).is(
                            BlockTags.create(ResourceLocation.parse("bwc:tanks")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 2, z))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 2, z))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 2, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 2, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 2, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 2, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 2, z + 1))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&

                    ((world.getBlockState(BlockPos.containing(x - 2, y + 2, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x - 1, y + 2, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x, y + 2, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 1, y + 2, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing")))) &&
                    ((world.getBlockState(BlockPos.containing(x + 2, y + 2, z + 2))).is(
                            BlockTags.create(ResourceLocation.parse("c:casing"))))) {
                // The y+2 layer passed. It needs c:casing on 24 positions and the bwc:tanks tag at
                // (x, y+2, z), directly above the core. If this layer fails, there is no else
                // branch: control falls out of the nested if blocks to the end of execute with the
                // flag still false. This message and the true write below are the only effects of
                // a complete structure.
                if ((findEntityInWorldRange(world, Player.class, x, y, z, 6)) instanceof Player player
                        && !player.level().isClientSide())
                    player.displayClientMessage(Component.literal("Reactor Finished"), true);

                // Set to True
                if (!world.isClientSide()) {
                    // The position, block entity and state are looked up again because the locals
                    // from the reset step exist only inside that earlier block. The state is
                    // re-read, so it reflects the world after all the checks.
                    BlockPos coreMultiblockPos = BlockPos.containing(x, y, z);
                    // As in the reset step, this may be null. Then only the update below runs, and
                    // nothing records the success.
                    BlockEntity coreMultiblockBE = world.getBlockEntity(coreMultiblockPos);
                    BlockState coreMultiblockState = world.getBlockState(coreMultiblockPos);

                    // Only guards against a missing block entity. Together with the reset, it
                    // ensures true is written only after all five layer checks in this same call
                    // have passed.
                    if (coreMultiblockBE != null) {
                        // This is the only place that sets the flag to true. Every other path
                        // through execute ends with the false written at the start.
                        coreMultiblockBE.getPersistentData().putBoolean("ReactorOperational", true);
                    }

                    // The same Level-only guard as at the reset. A non-Level accessor gets the
                    // flag written but no client refresh.
                    if (world instanceof Level level) {
                        // Pushes the now-true state to watching clients, using the same
                        // unchanged-state refresh as the reset step.
                        level.sendBlockUpdated(coreMultiblockPos, coreMultiblockState, coreMultiblockState, 3);
                    }
                }

            }
        }

    }

    /**
     * Returns the entity of the given class closest to (x, y, z) within an axis-aligned box of
     * edge length range centred on that point, or null when none is found. range is the full edge,
     * not a radius: range 6 around (10, 64, 10) gives a box from 7 to 13 on every axis. The
     * predicate accepts every candidate, so the box and the class are the only filters. execute
     * calls this only with Player.class and tests the result with instanceof, which also covers
     * the null case.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
                                                 double z, double range) {
        // Candidates are sorted by ascending squared distance to the centre, which gives the same
        // order as true distance without a square root. findFirst then takes the nearest one.
        // Example: players at distances 2 and 3 have squared distances 4 and 9, so the one at
        // distance 2 is returned. If the box holds no match, orElse yields null.
        return world
                .getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
                .findFirst()
                .orElse(null);
    }

}
