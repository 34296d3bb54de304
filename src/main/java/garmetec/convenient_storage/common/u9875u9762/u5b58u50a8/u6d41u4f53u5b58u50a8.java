/*
 * Stores fluids by key and adds an item-storage view that shows filled buckets as items, backed by
 * stored empty buckets plus stored fluid. Clicks in the menu use NeoForge fluid handlers: left
 * clicks fill the held container from storage, other clicks drain it into storage, and failed
 * clicks select the fluid. Once a deposit brings a fluid to at least 无限体积 and the key reports 无限
 * for the world, the fluid is marked; a throw turns a -1 amount back into 无限体积. Both constructors
 * register the bucket view with the space's item storage.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u952eu578bu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import com.electronwill.nightconfig.core.utils.TransformingSet;
import com.google.common.base.Predicates;
import com.google.common.collect.Sets;
import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.common.SoundAction;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class u6d41u4f53u5b58u50a8 extends u952eu578bu5b58u50a8<u6d41u4f53u952e, FluidStack> implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8 {
    /**
     * Threshold for calling 添加无限 after a deposit, and the amount a -1 entry is reset to by 移除无限.
     */
    private static final int 无限体积 = 2000;

    private static final u7269u54c1u952e 桶 = u7269u54c1u952e.创建(Items.BUCKET);

    // Exposes filled buckets as items, backed by empty buckets plus stored fluid
    private final u5916u90e8u5b58u50a8<u7269u54c1u952e, ItemStack> 桶类 = new u5916u90e8u5b58u50a8<>() {
        private static final ResourceLocation ID = u5e38u91cf.命名空间("bucket");

        @Override
        public ResourceLocation ID() {
            return ID;
        }

        private static boolean 有效物品(u7269u54c1u952e 键) {
            // The milk bucket is tested separately so it is accepted even when it fails the
            // BucketItem test; the plain empty bucket is always rejected.
            return (键.物品() instanceof BucketItem && 键.物品() != Items.BUCKET) || 键.物品() == Items.MILK_BUCKET;
        }

        @Override
        public int 存入(u7269u54c1u952e 键, int 量) {
            if (有效物品(键)) {
                u6d41u4f53u952e 流体 = 键.流体键();
                if (!流体.空()) {
                    u6d41u4f53u5b58u50a8.this.物品.存入(桶, 量);
                    u6d41u4f53u5b58u50a8.this.存入(流体, FluidType.BUCKET_VOLUME * 量);
                    return 量;
                }
            }
            return 0;
        }

        @Override
        public boolean 存在(u7269u54c1u952e 键) {
            if (有效物品(键)) {
                u6d41u4f53u952e 流体 = 键.流体键();
                if (!流体.空()) {
                    // A filled bucket exists only if both an empty bucket and at least one full
                    // bucket of fluid are stored.
                    return 物品.存在(桶) && u6d41u4f53u5b58u50a8.this.存在(流体, FluidType.BUCKET_VOLUME);
                }
            }
            return false;
        }

        @Override
        public int 取出(u7269u54c1u952e 键, int 量) {
            if (有效物品(键)) {
                u6d41u4f53u952e 流体 = 键.流体键();
                if (!流体.空()) {
                    // The request is first capped by the number of empty buckets held; the result
                    // of 成桶取出 is then used as the count of empty buckets removed and returned.
                    // Asking for 5 with 3 empty buckets withdraws at most 3.
                    return 物品.取出(桶, u6d41u4f53u5b58u50a8.this.成桶取出(流体, Math.min(物品.安全总量(桶), 量)));
                }
            }
            return 0;
        }

        @Override
        public long 精确总量(u7269u54c1u952e 键) {
            if (有效物品(键)) {
                u6d41u4f53u952e 流体 = 键.流体键();
                if (!流体.空()) {
                    long 总量 = u6d41u4f53u5b58u50a8.this.精确总量(流体);
                    // The smaller of empty buckets and whole buckets of fluid, with -1 treated as
                    // unbounded fluid: 2500 mB and 4 empty buckets gives min(4, 2500 / 1000) = 2.
                    return Math.min(物品.精确总量(桶), 总量 == -1 ? Long.MAX_VALUE : (总量 / FluidType.BUCKET_VOLUME));
                }
            }
            return 0;
        }

        @Override
        public Set<u7269u54c1u952e> 存储集() {
            // A live view of fluid keys holding at least one bucket, mapped to item keys; the last
            // function turns item keys back into fluid keys for lookups.
            return 物品.存在(桶) ? new TransformingSet<>(Sets.filter(
                    u6d41u4f53u5b58u50a8.this.存储集(), 键 -> u6d41u4f53u5b58u50a8.this.安全总量(键) >= FluidType.BUCKET_VOLUME), u6d41u4f53u952e::物品键, u7269u54c1u952e::流体键, 实例 -> 实例 instanceof u7269u54c1u952e 键 ? 键.流体键() : 实例
            ) : Collections.emptySet();
        }

        @Override
        public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
            return u6ce8u518c.物品工具;
        }
    };

    private final garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 物品;

    public u6d41u4f53u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
        super(数据, 空间);
        物品 = 空间.物品();
        物品.添加存储(桶类, 16);
    }

    public u6d41u4f53u5b58u50a8(RegistryFriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        super(数据, 空间);
        物品 = 空间.物品();
        物品.添加存储(桶类, 16);
    }

    /**
     * Returns the new cursor stack, or null when a non-left click drained nothing so the caller
     * selects the fluid instead.
     */
    private ItemStack 点击(u6d41u4f53u952e 键, int 鼠标按键, ItemStack 物品组, Player 玩家) {
        IFluidHandlerItem 流体容器 = FluidUtil.getFluidHandler(物品组).orElse(null);
        // A stack without a fluid handler gives null, which both 填充 and 倒出 reject, so control
        // falls through.
        if (鼠标按键 == 0 ? 填充(流体容器, 键, 玩家) : 倒出(流体容器, 键::符合, 玩家)) {
            return 流体容器.getContainer();
        }
        if (鼠标按键 != 0) {
            return null;
        }
        if (物品组.isEmpty() && 存在(键, FluidType.BUCKET_VOLUME)) {
            ItemStack 流体桶 = 键.流体桶();
            // 流体桶 is empty for fluids with no bucket item; the empty bucket and fluid are taken
            // only after that check passes.
            if (!流体桶.isEmpty() && 物品.取出(桶, 1, 玩家) > 0) {
                取出(键, FluidType.BUCKET_VOLUME, 玩家);
                流体音效(玩家, 键);
                return 流体桶;
            }
        }
        return 物品组;
    }

    @Override
    public u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 页面() {
        return u6ce8u518c.流体;
    }

    @Override
    public ItemStack 存入(ItemStack 物品组, Player 玩家) {
        IFluidHandlerItem 流体容器 = FluidUtil.getFluidHandler(物品组).orElse(null);
        // The always-false predicate sends every drained fluid through the overload that takes the
        // player.
        return 倒出(流体容器, Predicates.alwaysFalse(), 玩家) ? 流体容器.getContainer() : 物品组;
    }

    @Override
    public boolean 填充(IFluidHandler 流体容器, u6d41u4f53u952e 键, Player 玩家) {
        if (流体容器 == null || 键.空()) {
            return false;
        }
        int 总量 = 安全总量(键);
        if (总量 == 0) {
            return false;
        }
        // The whole stored amount is offered and only what the container accepts is withdrawn:
        // 3000 mB offered to an empty bucket withdraws 1000.
        int 体积 = 流体容器.fill(键.创建组(总量), IFluidHandler.FluidAction.EXECUTE);
        if (体积 > 0) {
            取出(键, 体积, 玩家);
            流体音效(玩家, 键);
            return true;
        }
        return false;
    }

    @Override
    public boolean 倒出(IFluidHandler 流体容器, Predicate<FluidStack> 置顶, Player 玩家) {
        if (流体容器 == null) {
            return false;
        }
        // Drains everything the container holds in one executed call; fluid passing 置顶 is stored
        // without the player, the rest with it.
        FluidStack 流体组 = 流体容器.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.EXECUTE);
        if (流体组.isEmpty()) {
            return false;
        }
        if (置顶.test(流体组)) {
            存入(流体组);
        } else {
            存入(流体组, 玩家);
        }
        流体音效(玩家, SoundActions.BUCKET_EMPTY, 流体组.getFluid());
        return true;
    }

    @Override
    public void 移除无限(u6d41u4f53u952e 键) {
        // Only a -1 amount is changed, and the new value is synced.
        if (内置存储.精确总量(键) == -1) {
            内置存储.设置(键, 无限体积);
            同步(键, 无限体积);
        }
    }

    @Override
    public void 存入(u6d41u4f53u952e 键, int 量, Player 玩家) {
        super.存入(键, 量, 玩家);
        // Checked after every deposit, so crossing 无限体积 with a fluid whose key reports 无限 for the
        // space's world calls 添加无限.
        if (内置存储.精确总量(键) >= 无限体积 && 键.无限(空间().世界())) {
            添加无限(键);
        }
    }

    @Override
    public void 点击(u6d41u4f53u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        switch (点击方式) {
            // The button value is used as the inventory slot index, and that slot's container is
            // always filled, as with a left click.
            case SWAP -> 菜单.物品栏().setItem(鼠标按键, 点击(键, 0, 菜单.物品栏().getItem(鼠标按键), 菜单.玩家()));
            case PICKUP, PICKUP_ALL -> {
                ItemStack 物品组 = 点击(键, 鼠标按键, 菜单.getCarried(), 菜单.玩家());
                if (物品组 == null) {
                    选择流体(键, 菜单);
                } else {
                    菜单.setCarried(物品组);
                }
            }
            case QUICK_MOVE -> {
                // The empty bucket and fluid are consumed only if the menu actually moved the
                // filled bucket somewhere.
                if (存在(键, FluidType.BUCKET_VOLUME) && 物品.存在(桶) && 菜单.移动物品(键.流体桶()) > 0) {
                    物品.取出(桶, 1, 菜单.玩家());
                    取出(键, FluidType.BUCKET_VOLUME, 菜单.玩家());
                    流体音效(菜单.玩家(), 键);
                }
            }
            case THROW -> 移除无限(键);
            default -> 选择流体(键, 菜单);
        }
    }

    private static final Component 流体拾取关 = Component.translatable("tooltip.convenient_storage.fluid.pick.off")
            .withStyle(ChatFormatting.BOLD, ChatFormatting.RED);
    private static final Component 流体拾取开 = Component.translatable("tooltip.convenient_storage.fluid.pick.on")
            .withStyle(ChatFormatting.BOLD, ChatFormatting.GREEN);

    @Override
    public void 修改提示框(List<Component> 提示框, u6d41u4f53u952e 键) {
        提示框.add(CommonComponents.EMPTY);
        // The second line shows the current 流体拾取 setting in green when on and red when off.
        提示框.add(u6ce8u518c.流体拾取.获取() ? 流体拾取开 : 流体拾取关);
    }

    @Override
    public u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 序列化工具() {
        return u6ce8u518c.流体工具;
    }

    @Override
    public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
        // Shift-moving any stack only drains its fluid into storage; the mouse button is ignored.
        return 存入(物品组, 玩家);
    }

    @Override
    public Codec<u6d41u4f53u952e> 选取工具() {
        return u6d41u4f53u952e.编码集;
    }

    private static void 流体音效(Player 玩家, u6d41u4f53u952e 流体键) {
        流体音效(玩家, SoundActions.BUCKET_FILL, 流体键.流体());
    }

    private static void 流体音效(Player 玩家, SoundAction 行为, Fluid 流体) {
        SoundEvent 音效 = 流体.getFluidType().getSound(行为);
        // Some fluid types define no sound for an action, so null is skipped.
        if (音效 != null) {
            玩家.playSound(音效);
        }
    }

    private void 选择流体(u6d41u4f53u952e 键, u9762u677fu83dcu5355 菜单) {
        // The click sound plays only when 设置选取 returns a key different from 键.
        if (!键.equals(菜单.配置().<u6d41u4f53u952e>设置选取(u6d41u4f53u952e.编码集, 键))) {
            u5e38u91cf.点击音效(菜单.玩家());
        }
    }
}
