/*
 * Feature that sends its state to clients. Subclasses implement 写入 and 读取 as the two matching
 * halves of one buffer format. Server code calls 同步 to raise a pending flag. On the next 刻 a
 * packet from 获取数据包 is handed to 空间().同步数据 and the flag is cleared, so several requests within one
 * tick produce a single packet.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import io.netty.buffer.Unpooled;

import net.minecraft.network.RegistryFriendlyByteBuf;

/**
 * 将数据包发送给客户端&lt;br&gt;
 */
public abstract class u6570u636eu529fu80fd extends u57fau7840u529fu80fd {

  private boolean 同步;

  protected u6570u636eu529fu80fd(u9762u677fu7a7au95f4 空间) {
    super(空间);
  }

  /**
   * 将要发给客户端的数据添加到数据包
   *
   * @param 数据包 缓冲区
   */
  public abstract void 写入(RegistryFriendlyByteBuf 数据包);

  /**
   * 将收到的数据包转化为所需数据
   *
   * @param 数据包 缓冲区
   */
  public abstract void 读取(RegistryFriendlyByteBuf 数据包);

  /**
   * @return 数据包
   */
  public final u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305 获取数据包() {
    // A fresh unpooled buffer carries the registry access so registry-dependent encoders inside 写入
    // can work.
    var 数据包 = new RegistryFriendlyByteBuf(Unpooled.buffer(), 注册());
    写入(数据包);
    return u6570u636eu5305u6ce8u518c.同步数据.创建(页面(), 数据包);
  }

  /**
   * 设置需要同步数据（在服务端）
   */
  public final void 同步() {
    同步 = true;
  }

  /**
   * 设置需要同步数据（在服务端）
   *
   * @param 条件 为true时设置需要同步
   * @return {@code 条件} 的值
   */
  public final boolean 同步(boolean 条件) {
    // The OR-assign means passing false never cancels a pending request. Returning 条件 lets the
    // call sit inline in an if test.
    同步 |= 条件;
    return 条件;
  }

  /**
   * Subclasses that override 刻 without calling super.刻() stop sending sync packets.
   */
  @Override
  public void 刻() {
    if (同步) {
      空间().同步数据(this, 获取数据包());
      同步 = false;
    }
  }
}
