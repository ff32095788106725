// Stand-in for Minecraft's Ingredient: accepts the listed items, or the items of a tag. Read from
// JSON as {"item": id} or {"tag": id}.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of(), null);
	public static final MapCodec<Ingredient> MAP_CODEC = Ingredient::fromJson;
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		ItemStack[] items = ingredient.getItems();
		buffer.writeInt(items.length);
		for (ItemStack stack : items)
			buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
	}, buffer -> {
		List<Item> items = new ArrayList<>();
		for (int i = buffer.readInt(); i > 0; i--)
			items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())));
		return new Ingredient(items, null);
	});
	private final List<Item> items;
	private final TagKey<Item> tag;

	private Ingredient(List<Item> items, TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(java.util.Arrays.stream(items).map(ItemLike::asItem).toList(), null);
	}

	/**
	 * Takes one object only; the game also reads an array of such objects as one ingredient.
	 */
	private static Ingredient fromJson(JsonObject json) {
		if (json.has("tag"))
			return new Ingredient(List.of(), ItemTags.create(ResourceLocation.parse(json.get("tag").getAsString())));
		if (!json.has("item"))
			throw new IllegalArgumentException("An ingredient needs an item or a tag: " + json);
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("item").getAsString()));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + json.get("item"));
		return new Ingredient(List.of(item), null);
	}

	public ItemStack[] getItems() {
		List<Item> all = new ArrayList<>(items);
		if (tag != null)
			all.addAll(BuiltInRegistries.ITEM.tags.getOrDefault(tag, java.util.Set.of()));
		return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	@Override
	public boolean test(ItemStack stack) {
		// An empty stack never matches here, not even for EMPTY, while the game's empty ingredient
		// accepts an empty stack.
		return !stack.isEmpty() && (items.contains(stack.getItem()) || (tag != null && stack.is(tag)));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Ingredient ingredient && List.of(ingredient.getItems()).toString().equals(List.of(getItems()).toString());
	}

	@Override
	public String toString() {
		return List.of(getItems()).toString();
	}

	@Override
	public int hashCode() {
		return List.of(getItems()).toString().hashCode();
	}
}
