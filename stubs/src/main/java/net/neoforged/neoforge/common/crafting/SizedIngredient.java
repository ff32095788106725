// Stand-in for NeoForge's SizedIngredient: an ingredient with a count, read from JSON as the
// ingredient's fields plus "count" (default 1).
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record SizedIngredient(Ingredient ingredient, int count) {
	public static final Codec<SizedIngredient> FLAT_CODEC = json -> new SizedIngredient(Ingredient.MAP_CODEC.codec().decode(json), Codec.INT.optionalFieldOf("count", 1).decode(json.getAsJsonObject()));
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC = StreamCodec.of((buffer, sized) -> {
		Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, sized.ingredient);
		buffer.writeInt(sized.count);
	}, buffer -> new SizedIngredient(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), buffer.readInt()));

	public boolean test(ItemStack stack) {
		return ingredient.test(stack) && stack.getCount() >= count;
	}

	/**
	 * The counts are set on the very stacks the ingredient returns here; NeoForge sets them on
	 * copies and keeps the ingredient's stacks unchanged.
	 */
	public ItemStack[] getItems() {
		ItemStack[] items = ingredient.getItems();
		for (ItemStack stack : items)
			stack.setCount(count);
		return items;
	}
}
