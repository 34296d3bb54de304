/*
 * Base class for entries kept in an ordered list. Each holds its list index, its registry ID and a
 * name string derived once from that ID. The static function fields let collections read the index
 * or the registry ID without a lambda.
 */
package garmetec.convenient_storage.api.u63a5u53e3;

import garmetec.convenient_storage.lib.u51fdu6570.u6574u6570u51fdu6570;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/**
 * 可注册，注册在有序列表中的对象，拥有索引ID与命名空间
 */
public abstract class u53efu6ce8u518c {
    /** 获取ID的函数 */
    public static final u6574u6570u51fdu6570<u53efu6ce8u518c> ID函数 = u53efu6ce8u518c::ID;
    /** 获取命名空间的函数 */
    public static final Function<u53efu6ce8u518c, ResourceLocation> 命名空间函数 = u53efu6ce8u518c::命名空间;
    private final int ID;
    private final ResourceLocation 命名空间;
    private final String 名称;

    /**
     * @param ID 在所属列表中的索引
     * @param 命名空间 注册ID
     */
    protected u53efu6ce8u518c(int ID, ResourceLocation 命名空间) {
        this.ID = ID;
        this.命名空间 = 命名空间;
        // The name is fixed at construction from the ID's string form and returned by both 名称 and
        // toString.
        this.名称 = 命名空间.toString();
    }

    /** 在所属列表中的索引 */
    public int ID() {
        return ID;
    }

    /** 注册ID */
    public ResourceLocation 命名空间() {
        return 命名空间;
    }

    /** 唯一的名称，用作存储的键 */
    public String 名称() {
        return 名称;
    }

    @Override
    public String toString() {
        return 名称;
    }
}
