// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtIo): holds only what Convenient Storage calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo {
	private NbtIo() {
	}
	/**
	 * The accounter sets no size limit here.
	 */
	public static CompoundTag readCompressed(Path file, NbtAccounter accounter) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(file))))) {
			if (readAnyTag(in, accounter) instanceof CompoundTag tag) return tag;
			throw new IOException("Root tag must be a compound tag");
		}
	}
	public static void writeCompressed(CompoundTag tag, Path file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(file))))) {
			writeAnyTag(tag, out);
		}
	}
	/**
	 * The layout differs from real NBT: a compound is an int count followed by a name and a tagged
	 * value per entry, list elements each carry their own id, and the root has no name, so the
	 * real game cannot read these files.
	 */
	public static void writeAnyTag(Tag tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		if (tag instanceof NumericTag n) {
			Number v = n.getAsNumber();
			switch (tag.getId()) {
				case 1 -> out.writeByte(v.byteValue());
				case 2 -> out.writeShort(v.shortValue());
				case 3 -> out.writeInt(v.intValue());
				case 4 -> out.writeLong(v.longValue());
				case 5 -> out.writeFloat(v.floatValue());
				default -> out.writeDouble(v.doubleValue());
			}
		} else if (tag instanceof StringTag) out.writeUTF(tag.getAsString());
		else if (tag instanceof List<?> list) {
			out.writeInt(list.size());
			for (Object e : list) writeAnyTag((Tag) e, out);
		} else if (tag instanceof CompoundTag c) {
			out.writeInt(c.size());
			for (String key : c.getAllKeys()) {
				out.writeUTF(key);
				writeAnyTag(c.get(key), out);
			}
		}
	}
	public static Tag readAnyTag(DataInput in, NbtAccounter accounter) throws IOException {
		byte id = in.readByte();
		return switch (id) {
			case 0 -> EndTag.INSTANCE;
			case 1 -> ByteTag.valueOf(in.readByte());
			case 2 -> ShortTag.valueOf(in.readShort());
			case 3 -> IntTag.valueOf(in.readInt());
			case 4 -> LongTag.valueOf(in.readLong());
			case 5 -> FloatTag.valueOf(in.readFloat());
			case 6 -> DoubleTag.valueOf(in.readDouble());
			case 8 -> StringTag.valueOf(in.readUTF());
			case 9 -> {
				ListTag list = new ListTag();
				for (int n = in.readInt(); n > 0; n--) list.add(readAnyTag(in, accounter));
				yield list;
			}
			case 10 -> {
				CompoundTag tag = new CompoundTag();
				for (int n = in.readInt(); n > 0; n--) tag.put(in.readUTF(), readAnyTag(in, accounter));
				yield tag;
			}
			case 11 -> {
				int[] data = new int[in.readInt()];
				for (int i = 0; i < data.length; i++) data[i] = readAnyTag(in, accounter) instanceof NumericTag n ? n.getAsInt() : 0;
				yield new IntArrayTag(data);
			}
			default -> throw new IOException("Unknown tag id " + id);
		};
	}
}
