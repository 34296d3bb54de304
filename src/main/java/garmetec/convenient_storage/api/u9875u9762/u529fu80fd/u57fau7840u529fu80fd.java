/*
 * Abstract base for panel features. It keeps the u9762u677fu7a7au95f4 passed at construction and
 * forwards random source, level, registry access and the item, fluid and experience storages to
 * it. The 有效 flag is recomputed by each 标签变化 call by comparing the target tab with the owning
 * page's ID. Item helpers parse ItemStacks from NBT through the space's registry access and fall
 * back to ItemStack.EMPTY instead of null.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import java.util.Arrays;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 功能管理器&lt;br&gt;
 * 继承本类应该将非静态字段标记为final
 */
public abstract class u57fau7840u529fu80fd implements u9762u677fu529fu80fd {

  /**
   * Zero-length and never written, so one instance can be shared wherever an empty item array is
   * needed.
   */
  public static final ItemStack[] 空物品表 = new ItemStack[0];

  private final u9762u677fu7a7au95f4 空间;

  /**
   * Starts true, so a feature counts as 有效 before the first 标签变化 call.
   */
  private boolean 有效 = true;

  protected u57fau7840u529fu80fd(u9762u677fu7a7au95f4 空间) {
    this.空间 = 空间;
  }

  /**
   * @return 随机数生成器
   */
  public final RandomSource 随机源() {
    return 空间.随机源();
  }

  protected final Level 世界() {
    return 空间.世界();
  }

  /**
   * @return 注册中心
   */
  protected final RegistryAccess 注册() {
    return 空间.注册();
  }

  /**
   * @return 物品类型存储
   */
  protected final u7269u54c1u5b58u50a8 物品() {
    return 空间.物品();
  }

  /**
   * @return 流体类型存储
   */
  protected final u6d41u4f53u5b58u50a8 流体() {
    return 空间.流体();
  }

  /**
   * @return 经验存储
   */
  protected final u7ecfu9a8cu5b58u50a8 经验() {
    return 空间.经验();
  }

  /**
   * 切换标签时调用&lt;br&gt;
   * 默认使本功能和其它标签对应的功能暂停工作
   *
   * @param 标签页 前往的标签编号
   */
  @Override
  public void 标签变化(int 标签页) {
    // For example, moving to tab 2 makes 有效 true only if 页面().ID() is 2; moving to any other tab
    // makes it false.
    有效 = 标签页 == 页面().ID();
  }

  /**
   * @return 页面空间
   */
  @Override
  public u9762u677fu7a7au95f4 空间() {
    return 空间;
  }

  /**
   * @return 当功能所属页面正在显示时返回true
   */
  @Override
  public boolean 有效() {
    return 有效;
  }

  /**
   * 默认不进行任何操作
   *
   * @param 数据 序列化数据
   */
  @Override
  public void 序列化(RegistryFriendlyByteBuf 数据) {
  }

  /**
   * 尝试从nbt创建物品
   *
   * @param 数据 序列化的物品
   * @return 非物品与读取错误返回空物品
   */
  public ItemStack 读取物品(Tag 数据) {
    // parse yields an Optional; non-item data or a read error gives ItemStack.EMPTY.
    return ItemStack.parse(注册(), 数据).orElse(ItemStack.EMPTY);
  }

  /**
   * 根据数组长度尝试根据nbt列表给出物品&lt;br&gt;
   * 不足的物品将被填充为空物品
   *
   * @param 数据   序列化的物品列表
   * @param 物品表 写入物品的表
   */
  public void 读取物品表(Tag 数据, ItemStack[] 物品表) {
    // Anything that is not a list of compound tags leaves every slot of 物品表 as ItemStack.EMPTY.
    if (!(数据 instanceof ListTag 列表) || 列表.getElementType() != Tag.TAG_COMPOUND) {
      Arrays.fill(物品表, ItemStack.EMPTY);
    } else {
      var 物品 = 列表.listIterator();
      var 注册 = 注册();
      // The array length decides how many entries are read. With 3 slots and a list of 5, only the
      // first 3 are parsed. With a list of 1, slots 1 and 2 become EMPTY. An entry that fails to
      // parse also becomes EMPTY.
      for (int 索引 = 0; 索引 < 物品表.length; 索引++) {
        物品表[索引] = 物品.hasNext() ? ItemStack.parse(注册, 物品.next()).orElse(ItemStack.EMPTY) : ItemStack.EMPTY;
      }
    }
  }

  /**
   * Fills with ItemStack.EMPTY so callers never see null slots; a negative 长度 throws
   * NegativeArraySizeException.
   */
  public static ItemStack[] 默认物品表(int 长度) {
    ItemStack[] 物品表 = new ItemStack[长度];
    Arrays.fill(物品表, ItemStack.EMPTY);
    return 物品表;
  }
}
