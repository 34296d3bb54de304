/*
 * Wraps a detached copy of an entity so it can act as a searchable key that can be shown,
 * described, attacked and spawned again. Keys come from a live entity, a spawn egg, an NBT tag or
 * a network buffer. The wrapped entity is always a fresh instance of the same type that keeps the
 * source's entity ID, made by 复制 or created directly. 序列化 and 读取 come in matching pairs: the NBT
 * form drops position and identity data, and the buffer form carries the type ID, the synched
 * data, the equipment and the entity ID, in that order.
 */
package garmetec.convenient_storage.common.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u7f16u7801u5668.u547du540du7f16u7801u5668;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.lib.u5217u8868.u7b80u5355u5217u8868;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.ExpirableValue;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class u5b9eu4f53u952e implements u53efu641cu7d22 {
   /**
    * Turned off after the first exception in 伤害 or 渲染, so a failing entity is not retried on every
    * call.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger("实体键");
   public static final Codec<u5b9eu4f53u952e> 编码工具;
   public static final StreamCodec<RegistryFriendlyByteBuf, u5b9eu4f53u952e> 流编码工具;
   private static final DecimalFormat 计数器;
   // 序列化时去掉的与位置和身份相关的数据
   private static final List<String> 忽略数据;
   public final Entity 实体;
   private boolean 伤害;
   private boolean 渲染;
   private Component 描述;
   private Component 提示框;
   private static final Multimap<Holder<Attribute>, AttributeModifier> 攻速属性;
   private static final u6587u672cu7f13u5b58u5668 血量提示框;

   /**
    * Fixes a display pose with pitch 0, yaw 180 and body and head turned to 135.
    */
   private u5b9eu4f53u952e(Entity 实体) {
      this.伤害 = true;
      this.渲染 = true;
      this.实体 = 实体;
      实体.setXRot(0.0F);
      实体.setYRot(180.0F);
      实体.setYBodyRot(135.0F);
      实体.setYHeadRot(135.0F);
   }

   /**
    * On a server, first releases every point of interest whose position is held in the entity's
    * brain memories, so the captured entity no longer claims it. The copy lives in the level from
    * u865au62dfu5c42u7ea7.世界 for the source's side. Returns null if copying throws.
    */
   public static u5b9eu4f53u952e 创建(LivingEntity 实体) {
      Level 世界 = 实体.level();
      if (世界 instanceof ServerLevel) {
         // 释放实体记忆中占用的兴趣点
         PoiManager 兴趣点 = ((ServerLevel)世界).getPoiManager();
         for (Optional<? extends ExpirableValue<?>> 兴趣 : 实体.getBrain().getMemories().values()) {
            if (兴趣.isPresent() && 兴趣.get().getValue() instanceof GlobalPos 位置) {
               兴趣点.release(位置.pos());
            }
         }
      }

      try {
         return new u5b9eu4f53u952e(复制(实体, u865au62dfu5c42u7ea7.世界(世界.isClientSide)));
      } catch (RuntimeException 异常) {
         LOGGER.error("无法捕捉实体", 异常);
         return null;
      }
   }

   public static u5b9eu4f53u952e 创建(ItemStack 物品组) {
      // Only spawn eggs give a key; the entity is created from the egg's type and gets the egg's
      // entity data when the stack has any.
      if (物品组.getItem() instanceof SpawnEggItem 物品) {
         Entity 实体 = 物品.getType(物品组).create(u865au62dfu5c42u7ea7.服务端());
         CustomData 数据 = 物品组.get(DataComponents.ENTITY_DATA);
         if (数据 != null) {
            实体.load(数据.getUnsafe());
         }

         return new u5b9eu4f53u952e(实体);
      } else {
         return null;
      }
   }

   public static u5b9eu4f53u952e 读取(CompoundTag 数据) {
      // The type comes from the tag's "id" entry, which 序列化 always writes; an unknown type gives
      // null.
      EntityType<?> 类型 = EntityType.by(数据).orElse(null);
      if (类型 == null) {
         return null;
      } else {
         Entity 实体 = 类型.create(u865au62dfu5c42u7ea7.服务端());
         实体.load(数据);
         return new u5b9eu4f53u952e(实体);
      }
   }

   public static u5b9eu4f53u952e 读取(RegistryFriendlyByteBuf 数据) {
      int ID = 数据.readVarInt();
      // 注册表大小作为空值标记
      if (ID == BuiltInRegistries.ENTITY_TYPE.size()) {
         return null;
      } else {
         Entity 实体 = BuiltInRegistries.ENTITY_TYPE.byId(ID).create(u865au62dfu5c42u7ea7.客户端());
         if (实体 instanceof LivingEntity 生物) {
            // Any health value in the synched data read next overrides this 1.0.
            生物.setHealth(1.0F);
         }

         int 数量 = 数据.readVarInt();
         // The writer sends a var-int count, or one zero byte when it has no list. A var-int 0 is
         // that same single byte, so both cases read as 0 here. Each value is read as its ID byte
         // followed by its payload.
         if (数量 > 0) {
            实体.getEntityData().assignValues(new u7b80u5355u5217u8868<>(数量, 索引 -> SynchedEntityData.DataValue.read(数据, 数据.readByte())));
         }

         if (实体 instanceof LivingEntity) {
            // One optional stack per slot in EquipmentSlot order, as 序列化 writes them. Both sides
            // decide by the same entity type whether this block is present.
            for (EquipmentSlot 栏位 : EquipmentSlot.values()) {
               ((LivingEntity)实体).setItemSlot(栏位, ItemStack.OPTIONAL_STREAM_CODEC.decode(数据));
            }
         }

         实体.setId(数据.readVarInt());
         return new u5b9eu4f53u952e(实体);
      }
   }

   public void 重置ID() {
      // Moves the entity ID up by one, e.g. 41 becomes 42. The ID tooltip already cached in 提示框 is
      // not rebuilt.
      this.实体.setId(this.ID() + 1);
   }

   public EntityType<?> 类() {
      return this.实体.getType();
   }

   private static Multimap<Holder<Attribute>, AttributeModifier> 属性表(ItemStack 物品组) {
      // Groups the item's modifiers by attribute, keeps those whose slot group covers the main
      // hand, and maps each to its modifier.
      return Multimaps.transformValues(Multimaps.filterValues(Multimaps.index(物品组.getAttributeModifiers().modifiers(), ItemAttributeModifiers.Entry::attribute), 条目 -> {
         return 条目.slot().test(EquipmentSlot.MAINHAND);
      }), ItemAttributeModifiers.Entry::modifier);
   }

   /**
    * Swaps the main-hand item while keeping the player's modifiers in step. The old item's
    * modifiers must be removed before the swap, while it is still in hand, and the new item's
    * added after.
    */
   private static void 设置物品组(AttributeMap 属性, Player 玩家, ItemStack 物品组) {
      属性.removeAttributeModifiers(属性表(玩家.getItemInHand(InteractionHand.MAIN_HAND)));
      玩家.setItemInHand(InteractionHand.MAIN_HAND, 物品组);
      属性.addTransientAttributeModifiers(属性表(物品组));
   }

   /**
    * Attacks the wrapped entity as the player, using the item on the cursor and no cooldown. The
    * player's hand item and attributes are put back even after a failure, because the catch does
    * not rethrow.
    */
   public void 伤害(Player 玩家) {
      if (this.伤害 && this.实体 instanceof LivingEntity) {
         LivingEntity 生物 = (LivingEntity)this.实体;
         if (!生物.isDeadOrDying()) {
            ItemStack 物品组 = 玩家.getItemInHand(InteractionHand.MAIN_HAND);
            AttributeMap 属性 = 玩家.getAttributes();
            u865au62dfu5c42u7ea7 世界 = 生物.level() instanceof u865au62dfu5c42u7ea7 ? (u865au62dfu5c42u7ea7)生物.level() : null;

            try {
               // 用光标上的物品攻击，并去掉攻击冷却
               设置物品组(属性, 玩家, 玩家.containerMenu.getCarried());
               // An infinite added attack speed makes the attack cooldown end at once, so each hit
               // lands at full strength.
               属性.addTransientAttributeModifiers(攻速属性);
               if (世界 != null) {
                  世界.临时玩家 = 玩家;
               }

               玩家.attack(生物);
               玩家.swing(InteractionHand.MAIN_HAND);
               // Clearing the entity's invulnerable time lets the next call hit it at once instead
               // of being ignored.
               生物.invulnerableTime = 0;
               // When the hit is fatal, death is played out on a copy in the player's level at the
               // player's position, credited to the player; the stored entity itself stays as it
               // is.
               if (生物.isDeadOrDying()) {
                  LivingEntity 生成实体 = (LivingEntity)复制(生物, 玩家.level());
                  生成实体.setPos(玩家.getX(), 玩家.getY(), 玩家.getZ());
                  ++生成实体.tickCount;
                  生成实体.setLastHurtByPlayer(玩家);
                  生成实体.die(玩家.damageSources().playerAttack(玩家));
               }
            } catch (RuntimeException 异常) {
               LOGGER.warn("无法攻击实体", 异常);
               this.伤害 = false;
            }

            if (世界 != null) {
               世界.临时玩家 = null;
            }

            // The speed modifier comes off before the original item goes back, which leaves the
            // attributes as they were before the attack.
            属性.removeAttributeModifiers(攻速属性);
            设置物品组(属性, 玩家, 物品组);
         }
      }

   }

   /**
    * Places a copy, never the wrapped entity itself, so one key can spawn many entities. Returns
    * false when the level refuses the entity or copying throws.
    */
   public boolean 生成(double x, double y, double z, Level 世界) {
      try {
         Entity 实体 = 复制(this.实体, 世界);
         实体.setPos(x, y, z);
         return 世界.addFreshEntity(实体);
      } catch (RuntimeException 异常) {
         LOGGER.error("无法生成实体", 异常);
         return false;
      }
   }

   public void 设置血量(float 血量) {
      if (this.实体 instanceof LivingEntity) {
         ((LivingEntity)this.实体).setHealth(血量);
      }

   }

   public float 血量() {
      return this.实体 instanceof LivingEntity ? ((LivingEntity)this.实体).getHealth() : 0.0F;
   }

   public Component ID提示框() {
      if (this.提示框 == null) {
         // Built once from the ID at the first call and reused afterwards.
         this.提示框 = Component.translatable("tooltip.convenient_storage.entity.id", this.ID()).withStyle(ChatFormatting.GRAY);
      }

      return this.提示框;
   }

   @OnlyIn(Dist.CLIENT)
   public void 渲染(GuiGraphics GUI, int x, int y) {
      if (this.渲染) {
         try {
            u5ba2u6237u7aef.渲染实体(x, y, 16.0F, 16.0F, GUI, this.实体);
         } catch (RuntimeException 异常) {
            LOGGER.error("无法渲染实体", 异常);
            this.渲染 = false;
         }
      }

   }

   @Override
   public List<Component> 提示框(Player 玩家, boolean 高级) {
      List<Component> 提示框 = new ReferenceArrayList<>();
      提示框.add(this.描述());
      if (this.实体 instanceof LivingEntity 生物) {
         // Both values use one decimal place, e.g. 20 health of 20 max shows as "20.0" and "20.0".
         提示框.add(血量提示框.获取(计数器.format(生物.getHealth()), 计数器.format(生物.getMaxHealth())));
      }

      if (高级) {
         提示框.add(Component.literal(this.命名空间().toString()).withStyle(ChatFormatting.DARK_GRAY));
      }

      return 提示框;
   }

   public ItemStack 物品组() {
      SpawnEggItem 物品 = SpawnEggItem.byId(this.类());
      // Types with no spawn egg fall back to the pig egg; their real type then travels in the
      // attached data.
      ItemStack 物品组 = new ItemStack(物品 == null ? Items.PIG_SPAWN_EGG : 物品);
      if (!this.实体.level().isClientSide) {
         CompoundTag 数据 = this.序列化();
         // Data goes on the egg when no egg matches the type or the tag holds anything besides its
         // "id" entry; a plain egg is left bare.
         if (物品 == null || 数据.size() > 1) {
            CustomData.set(DataComponents.ENTITY_DATA, 物品组, 数据);
         }
      }

      return 物品组;
   }

   public CompoundTag 序列化() {
      // The "id" is written after saving, and the ignored keys removed afterwards, so
      // 读取(CompoundTag) can rebuild the type while the copy carries no position, motion, rotation,
      // dimension or UUID.
      CompoundTag 数据 = this.实体.saveWithoutId(new CompoundTag());
      数据.putString("id", this.命名空间().toString());
      for (String 键 : 忽略数据) {
         数据.remove(键);
      }

      return 数据;
   }

   public void 序列化(RegistryFriendlyByteBuf 数据) {
      // Field order here must match 读取(RegistryFriendlyByteBuf): type ID, synched values,
      // equipment when living, then entity ID.
      数据.writeVarInt(BuiltInRegistries.ENTITY_TYPE.getId(this.类()));
      List<SynchedEntityData.DataValue<?>> 数据表 = this.实体.getEntityData().getNonDefaultValues();
      if (数据表 != null) {
         数据.writeVarInt(数据表.size());
         for (SynchedEntityData.DataValue<?> 值 : 数据表) {
            值.write(数据);
         }
      } else {
         数据.writeByte(0);
      }

      if (this.实体 instanceof LivingEntity) {
         for (EquipmentSlot 栏位 : EquipmentSlot.values()) {
            ItemStack.OPTIONAL_STREAM_CODEC.encode(数据, ((LivingEntity)this.实体).getItemBySlot(栏位));
         }
      }

      数据.writeVarInt(this.ID());
   }

   @Override
   public int ID() {
      return this.实体.getId();
   }

   @Override
   public Component 描述() {
      if (this.描述 == null) {
         this.描述 = this.实体.getName();
      }

      return this.描述;
   }

   @Override
   public ResourceLocation 命名空间() {
      return EntityType.getKey(this.类());
   }

   @Override
   public Stream<? extends TagKey<?>> 引用标签() {
      return this.类().builtInRegistryHolder().tags();
   }

   @Override
   public String toString() {
      return "实体: " + this.实体 + ", ID: " + this.ID();
   }

   /**
    * Copies the state into a new entity of the same type in the given level and keeps the entity
    * ID, so keys made from one entity share its ID.
    */
   private static Entity 复制(Entity 实体, Level 世界) {
      Entity 新实体 = 实体.getType().create(世界);
      新实体.restoreFrom(实体);
      新实体.setId(实体.getId());
      return 新实体;
   }

   static {
      编码工具 = new u547du540du7f16u7801u5668<>(CompoundTag.CODEC.xmap(u5b9eu4f53u952e::读取, u5b9eu4f53u952e::序列化), u6ce8u518c.实体.名称());
      // Encoding goes through u7f16u7801u5668u5de5u5177.排空 with the entity registry size as the
      // null marker; decoding goes to 读取, which maps that marker back to null.
      流编码工具 = StreamCodec.of(u7f16u7801u5668u5de5u5177.排空((键, 数据) -> {
         键.序列化(数据);
      }, BuiltInRegistries.ENTITY_TYPE::size), 数据 -> {
         return 读取(数据);
      });
      计数器 = new DecimalFormat("0.0");
      忽略数据 = List.of("Dimension", "Motion", "Pos", "Rotation", "UUID");
      // An infinite added attack speed, used only for the duration of one 伤害 call.
      攻速属性 = ImmutableMultimap.of(Attributes.ATTACK_SPEED, new AttributeModifier(u5e38u91cf.命名空间("temporary_attack_speed"), Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE));
      血量提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.entity.health", ChatFormatting.RED);
   }
}
