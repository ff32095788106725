// Stand-in for DataFixerUpper's Codec: reads a value from JSON (gson); a value that does not read
// is refused with an IllegalArgumentException, as a failed DataResult would be.
package com.mojang.serialization;

import java.util.Optional;


import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
	Codec<String> STRING = json -> primitive(json, "string").getAsString();
	Codec<Double> DOUBLE = json -> primitive(json, "number").getAsDouble();
	Codec<Integer> INT = json -> primitive(json, "number").getAsInt();
	Codec<Boolean> BOOL = json -> primitive(json, "boolean").getAsBoolean();

	/**
	 * Decoding only: this stub has no encode, while the real Codec is also an Encoder.
	 */
	A decode(JsonElement json);

	private static com.google.gson.JsonPrimitive primitive(JsonElement json, String kind) {
		if (json == null || !json.isJsonPrimitive())
			throw new IllegalArgumentException("Not a " + kind + ": " + json);
		var primitive = json.getAsJsonPrimitive();
		if (kind.equals("string") != primitive.isString() || kind.equals("boolean") != primitive.isBoolean())
			throw new IllegalArgumentException("Not a " + kind + ": " + json);
		return primitive;
	}


	default MapCodec<A> fieldOf(String name) {
		return object -> {
			if (!object.has(name))
				throw new IllegalArgumentException("No key " + name + " in MapLike" + object);
			return decode(object.get(name));
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return object -> object.has(name) ? Optional.of(decode(object.get(name))) : Optional.empty();
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
	}
}
