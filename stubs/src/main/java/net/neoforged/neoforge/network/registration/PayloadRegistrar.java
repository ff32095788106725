// Stand-in for NeoForge's PayloadRegistrar: records each payload type with its codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public record Registered(StreamCodec<Object, CustomPacketPayload> codec, IPayloadHandler<CustomPacketPayload> handler) {
	}

	/**
	 * One static map keyed by type id serves every registrar; NeoForge keeps no such public map.
	 */
	public static final Map<ResourceLocation, Registered> PAYLOADS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) {
		if (PAYLOADS.containsKey(type.id()))
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
		PAYLOADS.put(type.id(), new Registered((StreamCodec<Object, CustomPacketPayload>) codec, (IPayloadHandler<CustomPacketPayload>) handler));
		return this;
	}
}
