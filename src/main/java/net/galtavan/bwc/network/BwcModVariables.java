/*
 * Keeps the mod's per-player and per-level variables and pushes them from server to client.
 * PlayerVariables is a serializable player attachment, and WorldVariables is saved data stored per
 * server level. Two clientbound payloads, PlayerVariablesSyncMessage and SavedDataSyncMessage,
 * carry snapshots as NBT. The game-bus handlers send player data on login and respawn, and world
 * data on login. They also copy player data onto the new entity when a player is cloned. Code that
 * changes the world value must call syncData itself, and code that changes player values must call
 * syncPlayerVariables itself, or clients keep stale copies.
 */
package net.galtavan.bwc.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.galtavan.bwc.BwcMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BwcModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BwcMod.MODID);
	/**
	 * Each player starts with a fresh PlayerVariables (all numbers 0, strings empty) until saved
	 * data is deserialized into it; serializable makes the attachment persist with the player
	 * through serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * These statics are plain in-memory fields: nothing in this class saves, loads or syncs them,
	 * so they revert to these defaults whenever the game starts.
	 */
	public static String BankName = "";
	public static String CostumerSupport = "";
	public static double credit_score = 0;
	public static double CopperValue = 0;
	public static double SilverValue = 0;
	public static double GoldValue = 0;
	public static double DiamondValue = 0;
	public static double NetheriteValue = 0;
	public static String Currency = "";

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		BwcMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login sends both snapshots, player then world, so a joining client has each before
			// it opens any screen; respawn below resends only the player data.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(WorldVariables.get(player.level())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The values are copied through an NBT round trip into a new instance so the new
			// player entity does not share an object with the discarded one. The copy happens on
			// every clone, whether or not the player died, so balances and the PIN survive death.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.deserializeNBT(event.getEntity().registryAccess(), original.serializeNBT(event.getEntity().registryAccess()));
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	public static class WorldVariables extends SavedData {
		/**
		 * Key under which the level's data storage saves and looks up this data.
		 */
		public static final String DATA_NAME = "bwc_worldvars";
		public double random10 = 0;

		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// A tag without the key reads as 0, so a newly created or older save starts with
			// random10 at 0.
			random10 = nbt.getDouble("random10");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("random10", random10);
			return nbt;
		}

		/**
		 * Call after each change to random10. setDirty makes the next world save write it, and on
		 * a server level the whole object is then sent to every player in that dimension; on any
		 * other accessor only the dirty flag is set.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, replaced wholesale by each received SavedDataSyncMessage and returned
		 * by get for any accessor that is not a ServerLevel.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads the stored data through load, or builds a new instance when none exists,
				// and caches it in that level's storage; each ServerLevel has its own storage, so
				// each dimension keeps a separate random10.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public record SavedDataSyncMessage(WorldVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BwcMod.MODID, "saved_data_sync"));
		/**
		 * The whole object travels as one NBT tag built by save and rebuilt by load, so any field
		 * added to save and read is synced with no codec change.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(WorldVariables.load(buffer.readNbt(), buffer.registryAccess())));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// The received object replaces clientSide instead of being merged, on the main thread.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> WorldVariables.clientSide = message.data);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double DepositAmount = 0;
		public double account_balance = 0;
		public double credit_balance = 0;
		/**
		 * The PIN is held and saved as a double, like the other numeric fields.
		 */
		public double PinNumber = 0;
		public String info_text = "";
		public String Info_desc = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("DepositAmount", DepositAmount);
			nbt.putDouble("account_balance", account_balance);
			nbt.putDouble("credit_balance", credit_balance);
			nbt.putDouble("PinNumber", PinNumber);
			nbt.putString("info_text", info_text);
			nbt.putString("Info_desc", Info_desc);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			DepositAmount = nbt.getDouble("DepositAmount");
			account_balance = nbt.getDouble("account_balance");
			credit_balance = nbt.getDouble("credit_balance");
			PinNumber = nbt.getDouble("PinNumber");
			info_text = nbt.getString("info_text");
			Info_desc = nbt.getString("Info_desc");
		}

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for entities that are not server players, so calling it on the client
			// has no effect.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BwcMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// The received values are copied into the player's existing attachment through
			// serialize and deserialize, so references already held to that PlayerVariables object
			// see the update.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null)
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())));
		}
	}
}
