// Stand-in for Minecraft's CompoundTag: named values of saved data. Values are Java boxes
// (Byte, Integer, Long, Float, Double, String) or nested tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Number number && number.byteValue() != 0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public Tag put(String key, Tag tag) {
		values.put(key, tag instanceof IntTag intTag ? (Object) intTag.getAsInt() : tag);
		return tag;
	}

	public Tag get(String key) {
		Object value = values.get(key);
		// Only int values and nested tags come back; a byte, double or string value gives null
		// here, where Minecraft returns its tag.
		return value instanceof Integer number ? IntTag.valueOf(number) : value instanceof Tag tag ? tag : null;
	}

	/**
	 * The type argument is ignored; Minecraft gives an empty list when the elements are of another
	 * type.
	 */
	public ListTag getList(String key, int type) {
		return values.get(key) instanceof ListTag list ? list : new ListTag();
	}

	public void putByte(String key, byte value) {
		values.put(key, value);
	}

	public byte getByte(String key) {
		return values.get(key) instanceof Number number ? number.byteValue() : 0;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
