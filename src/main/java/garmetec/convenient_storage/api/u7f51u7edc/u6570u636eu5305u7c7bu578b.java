/*
 * Defines reusable packet kinds for a channel. Each instance of a subclass registers itself in the
 * channel's 数据包表 list and takes its index there as ID. It also serves as the StreamCodec that
 * writes and reads its own payload objects. Payloads are inner-class instances made through 创建.
 * The 创建并发送 methods send them to the server or to one ServerPlayer, and 创建并发送执行 sends to the
 * server while also running the handler on the client at once. The u96f6, u4e00, u4e8c, u4e09 and
 * u56db subclasses carry zero to four fields, each written with its own StreamCodec in a fixed
 * order.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.ClientPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * 类型 is the concrete inner payload class of each subclass, so one object is both the codec and the
 * factory for exactly that payload class.
 */
public abstract class u6570u636eu5305u7c7bu578b <类型 extends u6570u636eu5305u7c7bu578b.u57fau7840u6570u636eu5305> implements StreamCodec<RegistryFriendlyByteBuf, 类型> {
    private final int ID;
    /**
     * Handler shared by every payload of this kind, reached through the payload's 处理 method.
     */
    private final IPayloadHandler<类型> 处理;
    private final u6570u636eu5305u9891u9053 频道;

    /**
     * Registration happens in this constructor, so creating an instance is enough to add the kind
     * to the channel, and each further construction adds another entry with a new ID.
     */
    protected u6570u636eu5305u7c7bu578b(u6570u636eu5305u9891u9053 频道, IPayloadHandler<类型> 处理) {
        this.频道 = 频道;
        // ID is the list size taken before the add two lines down, so IDs follow registration
        // order from zero: with two kinds already on the channel this one gets 2 and the list
        // grows to 3.
        this.ID = 频道.数据包表.size();
        this.处理 = 处理;
        频道.数据包表.add(this);
    }

    //基本数据包
    public abstract class u57fau7840u6570u636eu5305 implements CustomPacketPayload, u53efu53d1u9001 {

        /**
         * Every payload of one kind reports the ID of the outer object that made it, which is its
         * index in the channel's 数据包表.
         */
        public int ID() {
            return u6570u636eu5305u7c7bu578b.this.ID;
        }

        /**
         * The cast holds because each subclass binds 类型 to its own inner u6570u636eu5305 class,
         * and those are the only payloads its outer object creates.
         */
        @SuppressWarnings("unchecked")
        public void 处理(IPayloadContext 信息) {
            u6570u636eu5305u7c7bu578b.this.处理.handle((类型) this, 信息);
        }

        @Override
        public void 发送并执行() {
            // Sends first, then runs the same handler locally with a ClientPayloadContext built
            // from the client's packet listener and this payload's type id, so the handler also
            // runs on the client right away.
            发送至服务端();
            处理(new ClientPayloadContext(u5ba2u6237u7aef.游戏.getConnection(), type().id()));
        }

        @Override
        public void 发送至服务端() {
            // Wraps the payload as a vanilla serverbound packet and sends it over the client's
            // connection, so it needs u5ba2u6237u7aef.游戏 to be connected and belongs on the client
            // side.
            u5ba2u6237u7aef.游戏.getConnection().getConnection().send(toVanillaServerbound());
        }

        @Override
        public void 发送至客户端(ServerPlayer 玩家) {
            // Server-side counterpart: sends a clientbound copy to that one player only.
            玩家.connection.send(toVanillaClientbound());
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            // Every payload built on a channel returns the channel's single 类型, whatever its kind;
            // only ID() tells kinds apart.
            return 频道.类型;
        }
    }

    //基本数据包类型
    public static class u96f6 extends u6570u636eu5305u7c7bu578b<u96f6.u6570u636eu5305> {
        /**
         * u96f6 payloads carry no data, so one instance is made here and reused for every 创建 and
         * every decode.
         */
        private final u96f6.u6570u636eu5305 实例;

        public u96f6(u6570u636eu5305u9891u9053 频道, IPayloadHandler<u96f6.u6570u636eu5305> 处理) {
            super(频道, 处理);
            this.实例 = new u6570u636eu5305();
        }

        public u96f6.u6570u636eu5305 创建() {
            return 实例;
        }

        public void 创建并发送() {
            创建().发送至服务端();
        }

        public void 创建并发送(ServerPlayer 玩家) {
            创建().发送至客户端(玩家);
        }

        /**
         * Goes through 发送并执行, so the server gets the packet and the local handler runs too.
         */
        public void 创建并发送执行() {
            创建().发送并执行();
        }

        @Override
        public u6570u636eu5305 decode(RegistryFriendlyByteBuf 数据) {
            // Reads nothing and returns the shared instance, matching encode, which writes
            // nothing.
            return 实例;
        }

        @Override
        public void encode(RegistryFriendlyByteBuf 数据, u6570u636eu5305 实例) {

        }

        public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

        }
    }

    public static class u4e00<A> extends u6570u636eu5305u7c7bu578b<u4e00<A>.u6570u636eu5305> {
        /**
         * Codec for the single field; encode and decode both go through it.
         */
        private final StreamCodec<? super RegistryFriendlyByteBuf, A> A;

        public u4e00(u6570u636eu5305u9891u9053 频道, IPayloadHandler<u4e00<A>.u6570u636eu5305> 处理, StreamCodec<? super RegistryFriendlyByteBuf, A> A) {
            super(频道, 处理);
            this.A = A;
        }

        /**
         * The payload constructor is private, so this method and decode are the only places an
         * u4e01-style payload of this kind is built.
         */
        public u4e00<A>.u6570u636eu5305 创建(A A) {
            return new u6570u636eu5305(A);
        }

        public void 创建并发送(A A) {
            创建(A).发送至服务端();
        }

        public void 创建并发送(ServerPlayer 玩家, A A) {
            创建(A).发送至客户端(玩家);
        }

        public void 创建并发送执行(A A) {
            创建(A).发送并执行();
        }

        @Override
        public u4e00<A>.u6570u636eu5305 decode(RegistryFriendlyByteBuf 数据) {
            // Reads exactly what encode writes, through the same codec, and wraps it in a new
            // payload.
            return new u6570u636eu5305(A.decode(数据));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf 数据, u4e00<A>.u6570u636eu5305 实例) {
            A.encode(数据, 实例.A);
        }

        public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {
            public final A A;

            private u6570u636eu5305(A A) {
                this.A = A;
            }
        }
    }

    /**
     * Same pattern as u4e00, with two fields each carried by its own codec.
     */
    public static class u4e8c<A, B> extends u6570u636eu5305u7c7bu578b<u4e8c<A, B>.u6570u636eu5305> {
        private final StreamCodec<? super RegistryFriendlyByteBuf, A> A;
        private final StreamCodec<? super RegistryFriendlyByteBuf, B> B;

        public u4e8c(u6570u636eu5305u9891u9053 频道, IPayloadHandler<u4e8c<A, B>.u6570u636eu5305> 处理, StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B) {
            super(频道, 处理);
            this.A = A;
            this.B = B;
        }

        public u4e8c<A, B>.u6570u636eu5305 创建(A A, B B) {
            return new u6570u636eu5305(A, B);
        }

        public void 创建并发送(A A, B B) {
            创建(A, B).发送至服务端();
        }

        public void 创建并发送(ServerPlayer 玩家, A A, B B) {
            创建(A, B).发送至客户端(玩家);
        }

        public void 创建并发送执行(A A, B B) {
            创建(A, B).发送并执行();
        }

        @Override
        public u4e8c<A, B>.u6570u636eu5305 decode(RegistryFriendlyByteBuf 数据) {
            // Fields are read in the order A then B; this must match the write order in encode, or
            // B would be decoded from A's bytes.
            return new u6570u636eu5305(A.decode(数据), B.decode(数据));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf 数据, u4e8c<A, B>.u6570u636eu5305 实例) {
            A.encode(数据, 实例.A);
            B.encode(数据, 实例.B);
        }

        public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {
            public final A A;
            public final B B;

            private u6570u636eu5305(A A, B B) {
                this.A = A;
                this.B = B;
            }
        }
    }

    /**
     * Same pattern with three fields.
     */
    public static class u4e09<A, B, C> extends u6570u636eu5305u7c7bu578b<u4e09<A, B, C>.u6570u636eu5305> {
        private final StreamCodec<? super RegistryFriendlyByteBuf, A> A;
        private final StreamCodec<? super RegistryFriendlyByteBuf, B> B;
        private final StreamCodec<? super RegistryFriendlyByteBuf, C> C;

        public u4e09(u6570u636eu5305u9891u9053 频道, IPayloadHandler<u4e09<A, B, C>.u6570u636eu5305> 处理, StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B, StreamCodec<? super RegistryFriendlyByteBuf, C> C) {
            super(频道, 处理);
            this.A = A;
            this.B = B;
            this.C = C;
        }

        public u4e09<A, B, C>.u6570u636eu5305 创建(A A, B B, C C) {
            return new u6570u636eu5305(A, B, C);
        }

        public void 创建并发送(A A, B B, C C) {
            创建(A, B, C).发送至服务端();
        }

        public void 创建并发送(ServerPlayer 玩家, A A, B B, C C) {
            创建(A, B, C).发送至客户端(玩家);
        }

        public void 创建并发送执行(A A, B B, C C) {
            创建(A, B, C).发送并执行();
        }

        @Override
        public u4e09<A, B, C>.u6570u636eu5305 decode(RegistryFriendlyByteBuf 数据) {
            // Reads A, B, C in the same order encode writes them.
            return new u6570u636eu5305(A.decode(数据), B.decode(数据), C.decode(数据));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf 数据, u4e09<A, B, C>.u6570u636eu5305 实例) {
            A.encode(数据, 实例.A);
            B.encode(数据, 实例.B);
            C.encode(数据, 实例.C);
        }

        public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {
            public final A A;
            public final B B;
            public final C C;

            private u6570u636eu5305(A A, B B, C C) {
                this.A = A;
                this.B = B;
                this.C = C;
            }
        }
    }

    /**
     * Same pattern with four fields, the largest kind offered here.
     */
    public static class u56db<A, B, C, D> extends u6570u636eu5305u7c7bu578b<u56db<A, B, C, D>.u6570u636eu5305> {
        private final StreamCodec<? super RegistryFriendlyByteBuf, A> A;
        private final StreamCodec<? super RegistryFriendlyByteBuf, B> B;
        private final StreamCodec<? super RegistryFriendlyByteBuf, C> C;
        private final StreamCodec<? super RegistryFriendlyByteBuf, D> D;

        public u56db(u6570u636eu5305u9891u9053 频道, IPayloadHandler<u56db<A, B, C, D>.u6570u636eu5305> 处理, StreamCodec<? super RegistryFriendlyByteBuf, A> A, StreamCodec<? super RegistryFriendlyByteBuf, B> B, StreamCodec<? super RegistryFriendlyByteBuf, C> C, StreamCodec<? super RegistryFriendlyByteBuf, D> D) {
            super(频道, 处理);
            this.A = A;
            this.B = B;
            this.C = C;
            this.D = D;
        }

        public u56db<A, B, C, D>.u6570u636eu5305 创建(A A, B B, C C, D D) {
            return new u6570u636eu5305(A, B, C, D);
        }

        public void 创建并发送(A A, B B, C C, D D) {
            创建(A, B, C, D).发送至服务端();
        }

        public void 创建并发送(ServerPlayer 玩家, A A, B B, C C, D D) {
            创建(A, B, C, D).发送至客户端(玩家);
        }

        public void 创建并发送执行(A A, B B, C C, D D) {
            创建(A, B, C, D).发送并执行();
        }

        @Override
        public u56db<A, B, C, D>.u6570u636eu5305 decode(RegistryFriendlyByteBuf 数据) {
            // Each codec consumes its own bytes in turn, so the order A, B, C, D here must stay
            // the same as in encode.
            return new u6570u636eu5305(A.decode(数据), B.decode(数据), C.decode(数据), D.decode(数据));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf 数据, u56db<A, B, C, D>.u6570u636eu5305 实例) {
            A.encode(数据, 实例.A);
            B.encode(数据, 实例.B);
            C.encode(数据, 实例.C);
            D.encode(数据, 实例.D);
        }

        /**
         * Fields are public and final; the private constructor leaves 创建 and decode as the only
         * ways to build one.
         */
        public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {
            public final A A;
            public final B B;
            public final C C;
            public final D D;

            private u6570u636eu5305(A A, B B, C C, D D) {
                this.A = A;
                this.B = B;
                this.C = C;
                this.D = D;
            }
        }
    }
}
