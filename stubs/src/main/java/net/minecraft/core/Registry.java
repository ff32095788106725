// Stand-in for Minecraft's Registry: ids to values for one kind of game object, in registration order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
	/** Every registry in creation order: the order the loader fires their register events. */
	public static final List<Registry<?>> ALL = new ArrayList<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		ALL.add(this);
	}

	public static Registry<?> byLocation(ResourceLocation location) {
		for (Registry<?> registry : ALL)
			if (registry.key.location().equals(location))
				return registry;
		throw new IllegalArgumentException("Unknown registry " + location);
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	/** Tag contents, filled by the loader from data/<namespace>/tags/. */
	public final Map<TagKey<T>, Set<T>> tags = new LinkedHashMap<>();

	public boolean isInTag(TagKey<T> tag, T value) {
		return tags.getOrDefault(tag, Set.of()).contains(value);
	}

	/** The tag's entries; a tag no data names is made, empty. */
	public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) {
		return new HolderSet.Named<>(tag, tags.computeIfAbsent(tag, key -> new LinkedHashSet<>()).stream().map(this::wrapAsHolder).toList());
	}

	public Holder<T> wrapAsHolder(T value) {
		return Holder.direct(value);
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
