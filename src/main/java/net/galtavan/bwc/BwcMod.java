/*
 * Sets up the mod: the constructor hooks the mod into the event buses, attaches every content
 * registry and the common config, and the static helpers provide two services for other code.
 * Network payloads are collected in a map through addNetworkMessage and all handed to the payload
 * registrar when RegisterPayloadHandlersEvent fires, after which more additions are refused.
 * Delayed server work is kept in a list of action/countdown pairs that the server tick handler
 * counts down and runs once they reach zero.
 */
package net.galtavan.bwc;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.galtavan.bwc.configuration.IonitesMainConfigConfiguration;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluidTypes;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.init.BwcModSounds;
import net.galtavan.bwc.init.BwcModTabs;
import net.galtavan.bwc.init.BwcModVillagerProfessions;
import net.galtavan.bwc.network.BwcModVariables;

@Mod("bwc")
public class BwcMod {
	public static final Logger LOGGER = LogManager.getLogger(BwcMod.class);
	public static final String MODID = "bwc";

	public BwcMod(IEventBus modEventBus, ModContainer modContainer) {
		// Registers this instance on the game event bus so the @SubscribeEvent tick handler below
		// receives server ticks.
		NeoForge.EVENT_BUS.register(this);
		// Networking is registered through the mod bus event, so messages must be added before
		// that event fires.
		modEventBus.addListener(this::registerNetworking);
		BwcModSounds.REGISTRY.register(modEventBus);
		BwcModBlocks.REGISTRY.register(modEventBus);
		BwcModItems.REGISTRY.register(modEventBus);
		BwcModBlockEntities.REGISTRY.register(modEventBus);
		BwcModTabs.REGISTRY.register(modEventBus);
		BwcModMenus.REGISTRY.register(modEventBus);
		BwcModVariables.ATTACHMENT_TYPES.register(modEventBus);
		BwcModFluids.REGISTRY.register(modEventBus);
		BwcModFluidTypes.REGISTRY.register(modEventBus);
		BwcModVillagerProfessions.POI_TYPES.register(modEventBus);
		BwcModVillagerProfessions.PROFESSIONS.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, IonitesMainConfigConfiguration.SPEC);
	}

	/**
	 * Becomes true once registerNetworking has run and is never reset, so it acts as a one-way
	 * gate on addNetworkMessage.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding a second message with the same type replaces the first
	 * before registration.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs the codec that reads and writes a payload with the handler that receives it.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Late additions would never reach the registrar, so they fail loudly instead of being
		// silently dropped.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Raw casts are needed because the map holds wildcard types that the registrar's generic
		// method cannot accept directly; each message is registered for both directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry holds an action and its remaining tick count; entries are replaced, not mutated,
	 * because Map.entry results are immutable.
	 */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	/**
	 * With tick 1 the action runs at the end of the next server tick; 0 or a negative value also
	 * runs on the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(Map.entry(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due actions are gathered first and run after the loop, so work queued by a running
		// action is not counted down in the same tick.
		List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
		for (int i = 0; i < workQueue.size(); i++) {
			Map.Entry<Runnable, Integer> work = workQueue.get(i);
			// Example: an entry queued with 3 becomes 2, 1, then 0 on the third tick and is
			// collected then.
			work = Map.entry(work.getKey(), work.getValue() - 1);
			workQueue.set(i, work);
			if (work.getValue() <= 0)
				actions.add(work);
		}
		actions.forEach(e -> e.getKey().run());
		// Removal matches by equals, which for these entries compares both the action and the
		// count.
		workQueue.removeAll(actions);
	}
}
