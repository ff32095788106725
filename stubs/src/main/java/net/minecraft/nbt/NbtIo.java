// Stand-in for Minecraft's NbtIo: writes a CompoundTag to bytes and reads it back (type byte, name,
// value; the binary layout of saved data).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Unlike Minecraft, no root type byte and name frame the entries, and IOException is rethrown
 * unchecked.
 */
public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) {
		try {
			writeCompound(tag, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(DataInput in) {
		try {
			return readCompound(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void writeCompound(CompoundTag tag, DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
			out.writeByte(typeOf(entry.getValue()));
			out.writeUTF(entry.getKey());
			writeValue(entry.getValue(), out);
		}
		out.writeByte(0);
	}

	private static CompoundTag readCompound(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, readValue(type, in));
		}
		return tag;
	}

	static byte typeOf(Object value) {
		if (value instanceof Byte)
			return 1;
		if (value instanceof Integer)
			return 3;
		if (value instanceof Long)
			return 4;
		if (value instanceof Float)
			return 5;
		if (value instanceof Double)
			return 6;
		if (value instanceof String)
			return 8;
		if (value instanceof ListTag)
			return 9;
		if (value instanceof CompoundTag)
			return 10;
		// Shorts and arrays, which Minecraft supports, throw here.
		throw new IllegalArgumentException("Cannot write " + value);
	}

	static void writeValue(Object value, DataOutput out) throws IOException {
		switch (typeOf(value)) {
			case 1 -> out.writeByte((Byte) value);
			case 3 -> out.writeInt((Integer) value);
			case 4 -> out.writeLong((Long) value);
			case 5 -> out.writeFloat((Float) value);
			case 6 -> out.writeDouble((Double) value);
			case 8 -> out.writeUTF((String) value);
			// Minecraft writes the element type before the count; these lists hold only compounds
			// and write none.
			case 9 -> {
				out.writeInt(((ListTag) value).size());
				for (Tag tag : (ListTag) value)
					writeCompound((CompoundTag) tag, out);
			}
			default -> writeCompound((CompoundTag) value, out);
		}
	}

	static Object readValue(byte type, DataInput in) throws IOException {
		return switch (type) {
			case 1 -> in.readByte();
			case 3 -> in.readInt();
			case 4 -> in.readLong();
			case 5 -> in.readFloat();
			case 6 -> in.readDouble();
			case 8 -> in.readUTF();
			case 9 -> {
				ListTag list = new ListTag();
				for (int i = in.readInt(); i > 0; i--)
					list.add(readCompound(in));
				yield list;
			}
			case 10 -> readCompound(in);
			default -> throw new IOException("Unknown tag type " + type);
		};
	}
}
