// Stand-in for Minecraft's Level: one side's copy of the world: its blocks, block entities,
// entities, weather, scheduled block ticks and the players in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	private static final int MAX_BUILD_HEIGHT = 320;
	private final boolean clientSide;
	private final List<Player> players = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final LevelData levelData = new LevelData();
	private final RecipeManager recipeManager = new RecipeManager();
	/** Scheduled block ticks: position to the game time they are due. */
	protected final Map<BlockPos, Long> scheduledTicks = new HashMap<>();
	protected long gameTime;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public List<Player> players() {
		return players;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		// Tests only the entity's position against the box; the game tests its bounding box.
		return Stream.concat(players.stream(), entities.stream()).filter(clazz::isInstance).map(clazz::cast).filter(e -> area.contains(e.position()) && filter.test(e)).toList();
	}

	public RegistryAccess registryAccess() {
		// Always empty here, unlike the game's level, which holds the loaded registries.
		return RegistryAccess.EMPTY;
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Every position counts as loaded here; the game checks for a loaded chunk.
		return true;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public long getGameTime() {
		return gameTime;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * The flags are ignored here, so no neighbour updates or client notices follow as in the game.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		old.onRemove(this, pos, state, false);
		blockEntities.remove(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		state.onPlace(this, pos, old, false);
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// Always leaves air, where the game leaves the fluid that stood at the position.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/** Breaks the block, dropping its item when asked, as a player's mining does. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		// Drops the block's own item, not its loot table's results, and plays no break effects as
		// the game does.
		if (dropBlock && !state.getBlock().properties().noLootTable && state.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
			addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new net.minecraft.world.item.ItemStack(state.getBlock())));
		return removeBlock(pos, false);
	}

	public Map<BlockPos, BlockState> blocksView() {
		return java.util.Collections.unmodifiableMap(blocks);
	}

	public Map<BlockPos, BlockEntity> blockEntitiesView() {
		return java.util.Collections.unmodifiableMap(blockEntities);
	}

	/** The chunk is saved and loaded again: every block entity is rebuilt from what it saved. */
	public void reloadBlockEntities() {
		blockEntities.replaceAll((pos, old) -> {
			CompoundTag saved = old.saveWithoutMetadata(registryAccess());
			BlockEntity loaded = ((EntityBlock) old.getBlockState().getBlock()).newBlockEntity(pos, old.getBlockState());
			loaded.setLevel(this);
			loaded.loadWithComponents(saved, registryAccess());
			return loaded;
		});
	}

	/** A sound played at a position (the stand-in keeps the record; it plays nothing). */
	public record PlayedSound(SoundEvent sound, double x, double y, double z, SoundSource source) {
	}

	public final List<PlayedSound> playedSounds = new ArrayList<>();

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			playedSounds.add(new PlayedSound(sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, source));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound != null)
			playedSounds.add(new PlayedSound(sound, x, y, z, source));
	}

	/** Positions the server reported updated since the client last heard, in order. */
	private final Set<BlockPos> blockUpdates = new LinkedHashSet<>();

	/** On the server, the clients are told the block updated (its block entity's update packet). */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		if (!clientSide)
			blockUpdates.add(pos);
	}

	/** The positions reported updated since the last call, which the clients now hear of. */
	public List<BlockPos> takeBlockUpdates() {
		List<BlockPos> taken = new ArrayList<>(blockUpdates);
		blockUpdates.clear();
		return taken;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		// Keyed by position alone, with the block argument ignored; the game schedules ticks per
		// block and position.
		scheduledTicks.putIfAbsent(pos, gameTime + delay);
	}

	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		for (int y = pos.getY(); y < MAX_BUILD_HEIGHT; y++) {
			BlockState state = getBlockState(new BlockPos(pos.getX(), y, pos.getZ()));
			if (!state.isAir() && state.getBlock().properties().canOcclude)
				return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Object value = Registry.byLocation(key.registry()).get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing " + key.location());
		return Holder.direct((T) value);
	}
}
