/*
 * Groups several packet kinds under one custom payload type and registers them with NeoForge for
 * the play protocol. Each kind is built through one of the 创建 overloads, which pass this channel,
 * a handler and zero to four stream codecs to a nested u6570u636eu5305u7c7bu578b class. On the
 * wire, a packet is a var-int ID followed by whatever its kind's codec writes, and decoding
 * resolves that ID through 数据包表. Received payloads are handled by calling their own 处理 method.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;
import garmetec.convenient_storage.lib.u5217u8868.u5f15u7528u5217u8868;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

import org.apache.maven.artifact.versioning.ArtifactVersion;

//创建数据包
@SuppressWarnings("unused")
public final class u6570u636eu5305u9891u9053 {
    /**
     * During decoding, the var-int read from the buffer is passed to this table to select the
     * packet kind's codec, so the value each packet returns from ID must be a key this table
     * resolves.
     */
    public final u5217u8868<u6570u636eu5305u7c7bu578b<?>> 数据包表 = new u5f15u7528u5217u8868<>();
    /**
     * The single payload type shared by every packet kind on this channel, named by the
     * ResourceLocation given to the constructor.
     */
    public final CustomPacketPayload.Type<u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> 类型;

    public u6570u636eu5305u9891u9053(ResourceLocation 命名空间) {
        this.类型 = new CustomPacketPayload.Type<>(命名空间);
    }

    /**
     * The raw Function cast lets 数据包表 serve as the ID-to-codec lookup that dispatch needs.
     * Registration covers only the PLAY protocol, passes false for the optional flag, and uses the
     * version's string form as the channel version. Returns this so calls can be chained.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public u6570u636eu5305u9891u9053 注册(ArtifactVersion 版本) {
        // 先写入数据包在表中的序号, 再按序号选用对应的数据包类型编解码
        NetworkRegistry.register(类型, ByteBufCodecs.VAR_INT.cast().dispatch(u6570u636eu5305u7c7bu578b.u57fau7840u6570u636eu5305::ID, (Function) 数据包表),
                (payload, context) -> payload.处理(context), Collections.singletonList(ConnectionProtocol.PLAY), Optional.empty(), 版本.toString(), false);
        return this;
    }

    /**
     * Resolves the version of the loaded mod with this ID; Optional.get() throws
     * NoSuchElementException when no such mod is loaded.
     */
    public u6570u636eu5305u9891u9053 注册(String ModID) {
        return 注册(ModList.get().getModContainerById(ModID).get().getModInfo().getVersion());
    }

    /**
     * Builds a packet kind that carries no codec fields, only its handler.
     */
    public u6570u636eu5305u7c7bu578b.u96f6 创建(IPayloadHandler<u6570u636eu5305u7c7bu578b.u96f6.u6570u636eu5305> 处理) {
        return new u6570u636eu5305u7c7bu578b.u96f6(this, 处理);
    }

    /**
     * The overloads with one to four codecs build the matching nested kind, passing the codecs on
     * in the order they are given.
     */
    public <A> u6570u636eu5305u7c7bu578b.u4e00<A> 创建(IPayloadHandler<u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305> 处理, StreamCodec<? super RegistryFriendlyByteBuf, A> A) {
        return new u6570u636eu5305u7c7bu578b.u4e00<>(this, 处理, A);
    }

    public <A, B> u6570u636eu5305u7c7bu578b.u4e8c<A, B> 创建(IPayloadHandler<u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305> 处理,
                                                StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B) {
        return new u6570u636eu5305u7c7bu578b.u4e8c<>(this, 处理, A, B);
    }

    public <A, B, C> u6570u636eu5305u7c7bu578b.u4e09<A, B, C> 创建(IPayloadHandler<u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305> 处理,
                                                        StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B, StreamCodec<? super RegistryFriendlyByteBuf, C> C) {
        return new u6570u636eu5305u7c7bu578b.u4e09<>(this, 处理, A, B, C);
    }

    public <A, B, C, D> u6570u636eu5305u7c7bu578b.u56db<A, B, C, D> 创建(IPayloadHandler<u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305> 处理,
                                                                StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B,
                                                                StreamCodec<? super RegistryFriendlyByteBuf, C> C, StreamCodec<? super RegistryFriendlyByteBuf, D> D) {
        return new u6570u636eu5305u7c7bu578b.u56db<>(this, 处理, A, B, C, D);
    }
}
