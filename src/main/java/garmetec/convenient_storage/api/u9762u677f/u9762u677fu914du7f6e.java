package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import com.mojang.serialization.Codec;

/**
 * 面板配置
 */
public interface u9762u677fu914du7f6e {

    /** 获得当前的客户端情况 */
    boolean 客户端();

    /** 菜单空间 */
    u9762u677fu7a7au95f4 空间();

    /** 获得空间名称 */
    String 空间名称();

    /** 逻辑类型存储根 */
    boolean[] 逻辑();

    /** 整数类型存储根 */
    int[] 整数();

    /** 字符串类型存储根 */
    String[] 字符();
    
    /** 自定义类型存储根 */
    <类型> 类型 自定义(int 编号);

    /** 存储是否存在 */
    <类型 extends u9762u677fu5b58u50a8> boolean 存在存储(u9762u677fu9875u9762<类型> 页面);

    /** 功能是否存在 */
    <类型 extends u9762u677fu529fu80fd> boolean 存在功能(u9762u677fu9875u9762<类型> 页面);

    /** 是否置顶高亮 */
    boolean 置顶高亮();

    /** 高亮颜色 */
    int 高亮颜色();

    /**
     * 获得当前页码
     */
    int 页码();

    /**
     * 获取配置数据
     *
     * @param 编码器 配置解析器
     * @param 默认值 默认值
     * @return 配置的实际值
     */
    <类型> 类型 获取选取(Codec<类型> 编码器, 类型 默认值);

    /**
     * 进行配置数据设置
     *
     * @param 编码器 配置解析器
     * @param 值 要设置的数据
     */
    <类型> 类型 设置选取(Codec<类型> 编码器, 类型 值);

    default <类型 extends u68c0u7d22u952e> 类型 获取选取(u68c0u7d22u952eu5de5u5177<类型, ?> 工具) {
        return 获取选取(工具.编码器, 工具.默认值);
    }

    default <类型> 类型 获取选取(Codec<类型> 工具) {
        return 获取选取(工具, null);
    }
}
