/*
 * Wraps one Codec and one StreamCodec for a type and derives new pairs from them: mapped types,
 * lists, dispatched subtypes and registry-backed values. Most derivations build fresh instances.
 * Only the list pair and the display name are stored lazily, so 列表 returns the same object on
 * later calls. 命名 mutates and returns the instance itself, and toString reads that name.
 */
package garmetec.convenient_storage.api.u7f16u7801u5668;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u7f13u5b58u8868;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class u7f16u7801u5de5u5177u96c6<类型> implements u590du5408u7f16u7801u5668<类型> {
    public static final u7f16u7801u5de5u5177u96c6<ItemStack> 物品组 = new u7f16u7801u5de5u5177u96c6<>(ItemStack.OPTIONAL_CODEC, ItemStack.OPTIONAL_STREAM_CODEC);
    public final Codec<类型> 编码工具;
    public final StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具;
    private String 名称;
    private u7f16u7801u5de5u5177u96c6<List<类型>> 列表工具;
    public static final u7f16u7801u5de5u5177u96c6<ResourceLocation> 命名空间 = new u7f16u7801u5de5u5177u96c6<>(ResourceLocation.CODEC, ResourceLocation.STREAM_CODEC);

    public static <类型 extends u53efu6ce8u518c>
    u7f16u7801u5de5u5177u96c6<类型> 注册(Function<ResourceLocation, 类型> 命名空间函数, Function<Integer, 类型> ID函数) {
        // Tags store a resource location looked up through 命名空间函数, failing with an error result
        // when it returns null. The network side sends a VarInt that ID函数 turns into an instance.
        return new u7f16u7801u5de5u5177u96c6<>(ResourceLocation.CODEC.comapFlatMap(命名空间 -> {
            类型 实例 = 命名空间函数.apply(命名空间);
            return 实例 == null
                    ? DataResult.error(() -> 命名空间 + "对应的实例为null")
                    : DataResult.success(实例);
        }, u53efu6ce8u518c.命名空间函数), ByteBufCodecs.VAR_INT.map(ID函数, u53efu6ce8u518c.ID函数));
    }

    public u7f16u7801u5de5u5177u96c6(
            Codec<类型> 编码工具,
            StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具
    ) {
        this.编码工具 = 编码工具;
        this.流编码工具 = 流编码工具;
    }

    public <新类型> u8868u7f16u7801u5de5u5177u96c6<新类型> 分表(
            Function<? super 新类型, ? extends 类型> 类型,
            Function<? super 类型, ? extends u8868u7f16u7801u5de5u5177u96c6<? extends 新类型>> 编码
    ) {
        // Splits each per-key tool into its map codec and its stream codec, then delegates to the
        // three-argument form.
        return 分表(类型, 编码.andThen(工具 -> 工具.表编码工具), 编码.andThen(工具 -> 工具.流编码工具));
    }

    public <新类型> u8868u7f16u7801u5de5u5177u96c6<新类型> 分表(
            Function<? super 新类型, ? extends 类型> 类型,
            Function<? super 类型, ? extends MapCodec<? extends 新类型>> 表编码,
            Function<? super 类型, ? extends StreamCodec<? super RegistryFriendlyByteBuf, ? extends 新类型>> 流编码
    ) {
        // The key taken by 类型 is written with this pair's codecs and selects the subtype codec.
        // cast narrows the buffer type so dispatch can be called.
        return new u8868u7f16u7801u5de5u5177u96c6<>(编码工具.dispatchMap(类型, 表编码), 流编码工具.<RegistryFriendlyByteBuf>cast().dispatch(类型, 流编码));
    }

    public u7f16u7801u5de5u5177u96c6<List<类型>> 列表() {
        // Built on the first call and reused afterwards. Because the name concatenates this, an
        // unnamed instance gets its default name fixed here through toString.
        if (列表工具 == null) 列表工具 = new u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.列表(编码工具), u7f16u7801u5668u5de5u5177.列表(流编码工具)).命名("列表: [" + this + "]");
        return 列表工具;
    }

    public u7f16u7801u5de5u5177u96c6<类型> 命名(String 名称) {
        // Changes shared state, so naming a static pair such as 物品组 renames it for every user.
        this.名称 = 名称;
        return this;
    }

    public <新类型> u7f16u7801u5de5u5177u96c6<新类型> 映射(Function<? super 类型, ? extends 新类型> 构建, Function<? super 新类型, ? extends 类型> 读取) {
        return new u7f16u7801u5de5u5177u96c6<>(编码工具.xmap(构建, 读取), 流编码工具.map(构建, 读取));
    }

    public MapCodec<类型> 字段(String 键) {
        return this.编码工具.fieldOf(键);
    }

    /**
     * Holds one pair per registry, sized from the registry count. Tags use the registry key, while
     * the network uses the registry's integer ids.
     */
    private static final u7f13u5b58u8868<Registry<?>, u7f16u7801u5de5u5177u96c6<?>> 注册工具 = new u7f13u5b58u8868<>(
            BuiltInRegistries.REGISTRY.size(),
            注册 -> new u7f16u7801u5de5u5177u96c6<>(ResourceLocation.CODEC.xmap(((Registry) 注册)::get, ((Registry) 注册)::getKey), ByteBufCodecs.idMapper((Registry) 注册))
    );

    public static <类型> u7f16u7801u5de5u5177u96c6<类型> 注册(Registry<类型> 注册) {
        // The unchecked cast holds because the stored pair was built from this same registry.
        return (u7f16u7801u5de5u5177u96c6<类型>) 注册工具.获取(注册);
    }

    @Override
    public Codec<类型> 编码工具() {
        return 编码工具;
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具() {
        return 流编码工具;
    }

    @Override
    public String toString() {
        // Computed once; a later 命名 call replaces it.
        if (名称 == null) 名称 = "表编码工具集: [" + 编码工具 + ", " + 流编码工具 + "]";
        return 名称;
    }
}
