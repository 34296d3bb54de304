/*
 * Holds a named, coloured block position in a dimension and can move a player to it. Each point
 * keeps its coordinates, colour and dimension key, plus the server level looked up from that key.
 * That level stays null for points built from a client-side level or read by 读取(FriendlyByteBuf).
 * The map codec and the stream codec both rebuild points through the constructor that looks the
 * level up through u865au62dfu5c42u7ea7.服务端().
 */
package garmetec.convenient_storage.common.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u51fdu6570.u6574u6570u51fdu6570;

import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import io.netty.buffer.ByteBuf;

import java.util.Collections;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class u4f20u9001u70b9 {
   public static final MapCodec<u4f20u9001u70b9> 表编码工具;
   public static final Codec<u4f20u9001u70b9> 编码工具;
   public static final StreamCodec<ByteBuf, u4f20u9001u70b9> 流编码工具;
   public final int x;
   public final int y;
   public final int z;
   public final int 颜色;
   public final ResourceLocation 命名空间;
   /**
    * Null when the point came from a client-side level, from a FriendlyByteBuf, or from a
    * dimension key the server has no level for; 传送 then does nothing.
    */
   public final ServerLevel 世界;
   /**
    * The only mutable field, so a point can be renamed in place.
    */
   public String 名称;

   public u4f20u9001u70b9(int x, int y, int z, int 颜色, ResourceLocation 命名空间, String 名称) {
      this(x, y, z, 颜色, 命名空间, u865au62dfu5c42u7ea7.服务端().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, 命名空间)), 名称);
   }

   public u4f20u9001u70b9(int x, int y, int z, int 颜色, Level 世界, String 名称) {
      // 客户端世界没有对应的服务端层级
      this(x, y, z, 颜色, 世界.dimension().location(), 世界.isClientSide ? null : (ServerLevel)世界, 名称);
   }

   public u4f20u9001u70b9(int x, int y, int z, int 颜色, ResourceLocation 命名空间, ServerLevel 世界, String 名称) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.颜色 = 颜色;
      this.命名空间 = 命名空间;
      this.世界 = 世界;
      this.名称 = 名称;
   }

   /**
    * Uses the same keys as 表编码工具, so tags written by that codec read back here.
    */
   public static u4f20u9001u70b9 读取(CompoundTag 数据) {
      ResourceLocation 命名空间 = ResourceLocation.parse(数据.getString("dimension"));
      return new u4f20u9001u70b9(数据.getInt("x"), 数据.getInt("y"), 数据.getInt("z"), 数据.getInt("color"), 命名空间, u865au62dfu5c42u7ea7.服务端().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, 命名空间)), 数据.getString("name"));
   }

   /**
    * Reads in the order 流编码工具 writes: four var-ints, the dimension key, then the name.
    */
   public static u4f20u9001u70b9 读取(FriendlyByteBuf 数据) {
      return new u4f20u9001u70b9(数据.readVarInt(), 数据.readVarInt(), 数据.readVarInt(), 数据.readVarInt(), 数据.readResourceLocation(), null, 数据.readUtf());
   }

   public void 传送(Player 玩家) {
      if (this.世界 != null) {
         玩家.resetFallDistance();
         // Adding 0.5 to x and z centres the player on the block, e.g. x = 10 lands at 10.5. The
         // empty flag set makes every coordinate absolute, and the player's current yaw and pitch
         // are kept.
         玩家.teleportTo(this.世界, this.x + 0.5, this.y, this.z + 0.5, Collections.emptySet(), 玩家.getYRot(), 玩家.getXRot());
      }

   }

   @Override
   public String toString() {
      return this.x + ", " + this.y + ", " + this.z;
   }

   static {
      u6574u6570u51fdu6570<u4f20u9001u70b9> x函数 = 点 -> 点.x;
      u6574u6570u51fdu6570<u4f20u9001u70b9> y函数 = 点 -> 点.y;
      u6574u6570u51fdu6570<u4f20u9001u70b9> z函数 = 点 -> 点.z;
      u6574u6570u51fdu6570<u4f20u9001u70b9> 颜色函数 = 点 -> 点.颜色;
      u51fdu6570<u4f20u9001u70b9, ResourceLocation> 命名空间函数 = 点 -> 点.命名空间;
      u51fdu6570<u4f20u9001u70b9, String> 名称函数 = 点 -> 点.名称;
      Function6<Integer, Integer, Integer, Integer, ResourceLocation, String, u4f20u9001u70b9> 构建器 = (x, y, z, 颜色, 命名空间, 名称) -> new u4f20u9001u70b9(x, y, z, 颜色, 命名空间, 名称);
      表编码工具 = u7f16u7801u5668u5de5u5177.映射表(Codec.INT.fieldOf("x").forGetter(x函数), Codec.INT.fieldOf("y").forGetter(y函数), Codec.INT.fieldOf("z").forGetter(z函数), Codec.INT.fieldOf("color").forGetter(颜色函数), ResourceLocation.CODEC.fieldOf("dimension").forGetter(命名空间函数), Codec.STRING.fieldOf("name").forGetter(名称函数), 构建器);
      编码工具 = 表编码工具.codec();
      // The wire order must stay in step with 读取(FriendlyByteBuf), which decodes the same sequence
      // by hand.
      流编码工具 = StreamCodec.composite(ByteBufCodecs.VAR_INT, x函数, ByteBufCodecs.VAR_INT, y函数, ByteBufCodecs.VAR_INT, z函数, ByteBufCodecs.VAR_INT, 颜色函数, ResourceLocation.STREAM_CODEC, 命名空间函数, ByteBufCodecs.STRING_UTF8, 名称函数, 构建器);
   }
}
