package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Storage over a tooltip-capable 类型. It exposes a Codec for that type and a hook, empty by
 * default, for editing tooltip lines during filtering.
 */
public interface u9009u53d6u5b58u50a8<类型 extends u53efu63d0u793au6846> extends u9762u677fu5b58u50a8 {

  /**
   * 在使用筛选功能时改变提示内容
   *
   * @param 提示列表 提示内容
   * @param 类型  表项类型
   */
  default void 修改提示框(List<Component> 提示列表, 类型 类型) {
  }

  Codec<类型> 选取工具();
}
