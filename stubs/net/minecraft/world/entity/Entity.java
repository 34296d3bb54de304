// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.Entity): holds only what Convenient Storage calls; saving keeps position, rotation and UUID.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final SynchedEntityData entityData = new SynchedEntityData();
	private Level level;
	private int id = COUNTER.incrementAndGet();
	public int tickCount, invulnerableTime;
	public float fallDistance;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed, shiftKeyDown;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	public EntityType<?> getType() {
		return type;
	}
	public Level level() {
		return level;
	}
	public SynchedEntityData getEntityData() {
		return entityData;
	}
	public Component getName() {
		// Always the type's translated name, while the game uses a custom name first when there is
		// one.
		return Component.translatable(EntityType.getKey(type).toLanguageKey("entity"));
	}
	/**
	 * A new instance on each call, while the game returns the level's shared damage sources.
	 */
	public DamageSources damageSources() {
		return new DamageSources();
	}
	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public UUID getUUID() {
		return uuid;
	}
	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public double getZ() {
		return z;
	}
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	// Every entity is given the player's size (0.6 wide, 1.8 high); the stand-in keeps no other sizes.
	public AABB getBoundingBox() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
	public void tick() {
		// Only counts the tick, while the game's tick runs baseTick with fire, air, portal and
		// fall handling.
		tickCount++;
	}
	public void playerTouch(Player player) {
	}
	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	public float getYRot() {
		return yRot;
	}
	public float getXRot() {
		return xRot;
	}
	public void setYRot(float yRot) {
		this.yRot = yRot;
	}
	public void setXRot(float xRot) {
		this.xRot = xRot;
	}
	public void setYBodyRot(float yBodyRot) {
	}
	public void setYHeadRot(float yHeadRot) {
	}
	public void resetFallDistance() {
		fallDistance = 0;
	}
	// Moving to another level leaves the old one (a Level drops entities whose level() is not itself).
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
		setPos(relative.contains(RelativeMovement.X) ? this.x + x : x, relative.contains(RelativeMovement.Y) ? this.y + y : y, relative.contains(RelativeMovement.Z) ? this.z + z : z);
		setYRot(relative.contains(RelativeMovement.Y_ROT) ? this.yRot + yRot : yRot);
		setXRot(relative.contains(RelativeMovement.X_ROT) ? this.xRot + xRot : xRot);
		if (level != this.level) {
			this.level = level;
			level.addFreshEntity(this);
		}
		return true;
	}
	public void restoreFrom(Entity entity) {
		load(entity.saveWithoutId(new CompoundTag()));
	}
	public void discard() {
		// Only sets the flag, while the game also tells the level to drop the entity.
		removed = true;
	}
	public boolean isRemoved() {
		return removed;
	}
	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}
	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}
	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}
	/**
	 * Plays nothing, while the game sends the sound through the level.
	 */
	public void playSound(SoundEvent sound) {
	}
	public void playSound(SoundEvent sound, float volume, float pitch) {
	}
	public CompoundTag saveWithoutId(CompoundTag tag) {
		ListTag pos = new ListTag(), rotation = new ListTag();
		pos.add(DoubleTag.valueOf(x));
		pos.add(DoubleTag.valueOf(y));
		pos.add(DoubleTag.valueOf(z));
		rotation.add(FloatTag.valueOf(yRot));
		rotation.add(FloatTag.valueOf(xRot));
		tag.put("Pos", pos);
		tag.put("Rotation", rotation);
		long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
		tag.put("UUID", new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
		addAdditionalSaveData(tag);
		return tag;
	}
	public void load(CompoundTag tag) {
		if (tag.get("Pos") instanceof ListTag pos && pos.size() == 3) setPos(number(pos, 0), number(pos, 1), number(pos, 2));
		if (tag.get("Rotation") instanceof ListTag rotation && rotation.size() == 2) {
			yRot = (float) number(rotation, 0);
			xRot = (float) number(rotation, 1);
		}
		int[] id = tag.getIntArray("UUID");
		if (id.length == 4) uuid = new UUID((long) id[0] << 32 | id[1] & 0xFFFFFFFFL, (long) id[2] << 32 | id[3] & 0xFFFFFFFFL);
		readAdditionalSaveData(tag);
	}
	private static double number(ListTag list, int index) {
		return list.get(index) instanceof NumericTag n ? n.getAsNumber().doubleValue() : 0;
	}
	protected static float number(CompoundTag tag, String key, float fallback) {
		return tag.get(key) instanceof NumericTag n ? n.getAsNumber().floatValue() : fallback;
	}
	protected void addAdditionalSaveData(CompoundTag tag) {
	}
	protected void readAdditionalSaveData(CompoundTag tag) {
	}
}
