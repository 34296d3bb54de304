/*
 * Declares the mod's network packets as constant fields of an interface, so each one is created on
 * the shared 频道 when the auto-load scan initialises the interface. The first group handles client
 * requests on the server; each handler works on the scope it is built with, such as the player's
 * settings, the open menu, or a function or storage page of that menu. The second group pushes
 * state to the client, mostly on the main thread. The space packet instead waits on the network
 * thread until the client virtual level exists. Two static helpers pack and unpack boolean arrays
 * eight to a byte.
 */
package garmetec.convenient_storage.common.u7f51u7edc;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu8bb0u5f55;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f51u7edc.u5904u7406u5668;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u81eau52a8u529fu80fd;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u529fu80fdu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u5b9eu4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u914du65b9u754cu9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9009u62e9u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u914du7f6eu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_storage.lib.u5de5u5177.u81eau52a8u52a0u8f7d;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * 数据包注册
 * <br><br>
 * 页面与配置的数据包集合, 在api的数据包之后注册
 */
@u81eau52a8u52a0u8f7d
public interface u6570u636eu5305u6ce8u518c extends garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c {
    //客户至服务
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 设置上限 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> 配置.空间().合成上限(数据.A)), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<String> 重新命名 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 锻造) -> 锻造.重命名(数据.A), u6ce8u518c.锻造), ByteBufCodecs.STRING_UTF8);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 设置类型 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 记录) -> 记录.设置记录器(数据.A), u6ce8u518c.记录), ByteBufCodecs.VAR_INT);
    //左键记录选中的配方, 其它按键记录全部候选配方
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 记录配方 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> {
        // Recording needs both the recipe storage in the menu and a function that implements
        // u53efu8bb0u5f55; any nonzero value asks for all candidates, and each recipe is added
        // with a fresh u914du65b9u4fe1u606f.
        if (菜单.存在存储(u6ce8u518c.配方) && 菜单.功能() instanceof u53efu8bb0u5f55 可记录)
            可记录.记录(数据.A != 0).forEach(记录 -> 菜单.空间().存储(u6ce8u518c.配方).添加(记录, new u914du65b9u4fe1u606f()));
    }), ByteBufCodecs.VAR_INT);
    //左键先移入物品栏, 其余存入物品页面
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 清空栏位 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> 菜单.清空栏位(数据.A == 0)), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 切换配方 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> {
        // Ignored unless the open function is a u9009u62e9u529fu80fd, so the packet does nothing
        // for other functions.
        if (菜单.功能() instanceof u9009u62e9u529fu80fd<?> 功能) 功能.切换配方(数据.A);
    }), ByteBufCodecs.VAR_INT);
    //书架存回物品页面, 第一层中心(第12格)的附魔台保留
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 清空附魔 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 附魔) -> {
        // The 50 indices cover two 5 by 5 layers: index / 25 picks the layer, index / 5 % 5 the
        // row and index % 5 the column. For example, 37 is layer 1, row 2, column 2, and 12 is
        // layer 0, row 2, column 2, the kept centre.
        for (int 索引 = 0; 索引 < 50; 索引++) {
            ItemStack[] 行 = 附魔.层(索引 / 25)[索引 / 5 % 5];
            if (索引 != 12 && !行[索引 % 5].isEmpty()) {
                菜单.空间().物品().存入(行[索引 % 5], 菜单.玩家());
                行[索引 % 5] = ItemStack.EMPTY;
            }
        }
        // 刷新 runs once after all slots have been emptied rather than once per block.
        附魔.刷新();
    }, u6ce8u518c.附魔), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Integer> 设置位置 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 记录) -> 记录.设置位置(数据.A, 数据.B), u6ce8u518c.记录), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT);
    //切制功能没有选择的设置方法
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击切制 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 切制) -> {
        // Out-of-range choices are dropped before 选择 is written, so this handler never sets 选择
        // outside 输出表; 刷新 runs before 同步 so the synced state reflects the new choice.
        if (数据.A >= 0 && 数据.A < 切制.输出表.length) {
            切制.选择 = 数据.A;
            切制.刷新(false);
            切制.同步();
        }
    }, u6ce8u518c.切制), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击附魔 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 附魔) -> 附魔.附魔(数据.A, 菜单.玩家()), u6ce8u518c.附魔), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 升级效果 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 信标) -> 信标.升级(数据.A), u6ce8u518c.信标), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 上移传送 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> u6ce8u518c.传送点.获取(配置).上移(数据.A)), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击传送 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> u6ce8u518c.传送点.获取(菜单.配置()).传送(数据.A, 菜单.玩家())), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 移除传送 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> u6ce8u518c.传送点.获取(配置).移除(数据.A)), ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u96f6 点击配置 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> {
        if (菜单.功能() instanceof u914du7f6eu529fu80fd 功能) {
            // The cast to u6570u636eu529fu80fd syncs the flipped state and throws a
            // ClassCastException if a u914du7f6eu529fu80fd is not also a u6570u636eu529fu80fd.
            功能.反转();
            ((u6570u636eu529fu80fd) 功能).同步();
        }
    }));
    u6570u636eu5305u7c7bu578b.u4e8c<Boolean, Integer> 存储经验 = 频道.创建(u5904u7406u5668.存储((数据, 菜单, 经验) -> {
        if (数据.A) 经验.存入(数据.B, 菜单.玩家());
        else 经验.取出(数据.B, 菜单.玩家());
    }, u6ce8u518c.经验), ByteBufCodecs.BOOL, ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, String> 添加传送 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> u6ce8u518c.传送点.获取(菜单.配置()).添加(数据.A, 数据.B, 菜单.玩家(), 数据.C)), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, ByteBufCodecs.STRING_UTF8);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, String> 命名传送 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> u6ce8u518c.传送点.获取(配置).命名(数据.A, 数据.B)), ByteBufCodecs.VAR_INT, ByteBufCodecs.STRING_UTF8);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 点击信标 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 信标) -> 信标.点击(数据.A == 0, 数据.B, 菜单), u6ce8u518c.信标), ByteBufCodecs.VAR_INT, ByteBufCodecs.BOOL);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 改变等级 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 信标) -> 信标.改变等级(数据.A, 数据.B), u6ce8u518c.信标), ByteBufCodecs.VAR_INT, ByteBufCodecs.BOOL);
    //层, z, x, 按键: 左键取下方块(指针为空时拿到指针上, 否则存入物品页面), 右键把指针上的方块放到空位; 第一层中心的附魔台不能取下
    u6570u636eu5305u7c7bu578b.u56db<Integer, Integer, Integer, Integer> 点击书架 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 附魔) -> {
        if (数据.B < 0 || 数据.B >= u9644u9b54u529fu80fd.边长 || 数据.C < 0 || 数据.C >= u9644u9b54u529fu80fd.边长) return;
        ItemStack[] 行 = 附魔.层(数据.A)[数据.B];
        ItemStack 方块 = 行[数据.C], 指针 = 菜单.getCarried();
        // Bit 0 of the button value selects the action: even values take a block and odd values
        // place one, e.g. button 0 takes and button 1 places.
        if ((数据.D & 1) == 0) {
            // The protected position, layer 0 row 2 column 2, is the same cell as index 12 that
            // 清空附魔 keeps.
            if (方块.isEmpty() || 数据.A == 0 && 数据.B == 2 && 数据.C == 2) return;
            if (指针.isEmpty()) 菜单.setCarried(方块);
            else 菜单.空间().物品().存入(方块, 菜单.玩家());
            行[数据.C] = ItemStack.EMPTY;
        } else if (方块.isEmpty() && 指针.getItem() instanceof BlockItem) 行[数据.C] = 指针.split(1);
        附魔.刷新();
    }, u6ce8u518c.附魔), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e09<u914du65b9u8bb0u5f55, Integer, Integer> 设置配方 = 频道.创建(u5904u7406u5668.存储((数据, 菜单, 配方) -> 配方.设置(数据.A, 数据.B, 数据.C), u6ce8u518c.配方), u914du65b9u8bb0u5f55.编码集.流编码工具, ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e09<u914du65b9u8bb0u5f55, Integer, ClickType> 点击配方 = 频道.创建(u5904u7406u5668.存储((数据, 菜单, 配方) -> 配方.点击(数据.A, 数据.B, 数据.C, 菜单), u6ce8u518c.配方), u914du65b9u8bb0u5f55.编码集.流编码工具, ByteBufCodecs.VAR_INT, 点击方式);
    u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, ClickType> 点击实体 = 频道.创建(u5904u7406u5668.存储((数据, 菜单, 实体) -> 实体.点击(数据.A, 数据.B, 数据.C, 菜单), u6ce8u518c.实体), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, 点击方式);
    u6570u636eu5305u7c7bu578b.u56db<u7269u54c1u952e, u7269u54c1u952e, Integer, ClickType> 点击拾取 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> u6ce8u518c.拾取内容.获取(配置).点击(数据.A, 数据.B, 数据.C, 数据.D)), u7269u54c1u952e.编码集.流编码工具, u7269u54c1u952e.编码集.流编码工具, ByteBufCodecs.VAR_INT, 点击方式);
    u6570u636eu5305u7c7bu578b.u56db<Integer, Integer, Integer, ClickType> 点击魔咒 = 频道.创建(u5904u7406u5668.存储((数据, 菜单, 魔咒) -> 魔咒.点击(数据.A, 数据.B, 数据.C, 数据.D, 菜单), u6ce8u518c.魔咒), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, 点击方式);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, u68c0u7d22u952e> 设置原料 = 频道.创建(u5904u7406u5668.功能((数据, 菜单, 记录) -> 记录.设置键(数据.A, 数据.B), u6ce8u518c.记录), ByteBufCodecs.VAR_INT, u68c0u7d22u952e.编码集.流编码工具);
    //存入指针上的物品, 再从物品页面取出指定的物品放到指针上
    u6570u636eu5305u7c7bu578b.u4e8c<u7269u54c1u952e, Integer> 转移物品 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> {
        // The cursor stack is stored first so its items count toward the withdrawal. Up to the
        // requested amount is then taken from the page and the shortfall is topped up from
        // matching inventory stacks. For example, a request for 64 with 40 stored takes 40 from
        // the page and then 24 from the inventory.
        var 物品 = 菜单.空间().物品();
        物品.存入(菜单.getCarried(), 菜单.玩家());
        int 数量 = 物品.取出(数据.A, 数据.B);
        //物品页面不够时从玩家物品栏补足
        for (var 物品组 : 菜单.物品栏().items)
            if (数量 < 数据.B && 数据.A.符合(物品组)) 数量 += 物品组.split(数据.B - 数量).getCount();
        菜单.setCarried(数据.A.创建组(数量));
    }), u7269u54c1u952e.编码集.流编码工具, ByteBufCodecs.VAR_INT);
    //true为功能页面的顺序
    u6570u636eu5305u7c7bu578b.u4e8c<Boolean, Integer> 配置顺序 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> (数据.A ? u6ce8u518c.功能顺序 : u6ce8u518c.存储顺序).获取(配置).上移(数据.B)), ByteBufCodecs.BOOL, ByteBufCodecs.VAR_INT);
    //打开玩家带着的面板(物品栏按钮与打开面板按键)
    u6570u636eu5305u7c7bu578b.u96f6 打开面板 = 频道.创建(u5904u7406u5668.玩家((数据, 玩家) -> u81eau52a8u529fu80fd.打开面板(玩家)));
    //把栏位的物品存入物品页面, 负数为容器的全部栏位(箱子按钮与存储物品按键)
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 存储栏位 = 频道.创建(u5904u7406u5668.玩家((数据, 玩家) -> u81eau52a8u529fu80fd.存储栏位(玩家, 数据.A)), ByteBufCodecs.VAR_INT);
    //服务至客户
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 同步上限 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u5ba2u6237u7aef.空间.get().合成上限(数据.A);
        u529fu80fdu754cu9762.设置上限(数据.A);
    }), ByteBufCodecs.VAR_INT);
    //实体键为null时移除
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, u5b9eu4f53u952e> 同步实体 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        var 存储表 = u6ce8u518c.实体.get().存储表;
        if (数据.B == null) 存储表.remove((int) 数据.A);
        else 存储表.put((int) 数据.A, 数据.B);
        //按当前搜索更新实体界面的搜索结果
        if (数据.B != null && u5ba2u6237u7aef.搜索(数据.B)) u5b9eu4f53u754cu9762.搜索结果.add((int) 数据.A);
        else u5b9eu4f53u754cu9762.搜索结果.remove((int) 数据.A);
    }), ByteBufCodecs.VAR_INT, u5b9eu4f53u952e.流编码工具);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Float> 同步血量 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        var 键 = u6ce8u518c.实体.get().存储表.get((int) 数据.A);
        // Health updates for an id the client does not hold yet are dropped.
        if (键 != null) 键.设置血量(数据.B);
    }), ByteBufCodecs.VAR_INT, StreamCodec.<ByteBuf, Float>of(ByteBuf::writeFloat, ByteBuf::readFloat));
    u6570u636eu5305u7c7bu578b.u4e00<Long> 同步经验 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> u6ce8u518c.经验.get().设置(数据.A)), ByteBufCodecs.VAR_LONG);
    /**
     * writeByteArray prefixes the length, so readByteArray gets back an array of the same size.
     */
    StreamCodec<FriendlyByteBuf, byte[]> 字节组 = StreamCodec.<FriendlyByteBuf, byte[]>of(FriendlyByteBuf::writeByteArray, FriendlyByteBuf::readByteArray);
    //能量页的总量, 以总量的字节写入
    u6570u636eu5305u7c7bu578b.u4e00<byte[]> 同步能量 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> u6ce8u518c.能量.get().设置(数据.A)), 字节组);
    u6570u636eu5305u7c7bu578b.u4e8c<Item, Integer> 同步耐久 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> u6ce8u518c.物品.get().设置耐久(数据.A, 数据.B)), u7269u54c1u952e.物品编码集.流编码工具, ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e8c<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 同步配方 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u6ce8u518c.配方.get().添加(数据.A, 数据.B);
        // The recipe joins the search results only if it matches the current search, while 移除配方
        // removes it from both the storage and the results without checking.
        if (u5ba2u6237u7aef.搜索(数据.A)) u914du65b9u754cu9762.搜索结果.add(数据.A);
    }), u914du65b9u8bb0u5f55.编码集.流编码工具, u914du65b9u4fe1u606f.编码集.流编码工具);
    u6570u636eu5305u7c7bu578b.u4e00<u914du65b9u8bb0u5f55> 移除配方 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u6ce8u518c.配方.get().移除(数据.A);
        u914du65b9u754cu9762.搜索结果.remove(数据.A);
    }), u914du65b9u8bb0u5f55.编码集.流编码工具);
    u6570u636eu5305u7c7bu578b.u4e8c<u914du65b9u8bb0u5f55, Integer> 同步进度 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        var 信息 = u6ce8u518c.配方.get().存储表.get(数据.A);
        // Progress for an unknown recipe is ignored.
        if (信息 != null) 信息.进度 = 数据.B;
    }), u914du65b9u8bb0u5f55.编码集.流编码工具, ByteBufCodecs.VAR_INT);
    //魔咒存储没有设置总量的方法: 先移除, 再按位重新创建(创建时调用更新), 总量为零时不再创建
    u6570u636eu5305u7c7bu578b.u4e8c<Holder<Enchantment>, byte[]> 同步魔咒 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        var 魔咒 = u6ce8u518c.魔咒.get();
        // The loop visits 位 from 位数() - 1 down to 0 and, for each index where 位(位) is true,
        // creates the entry and adds that bit. For example, if 位数() is 3 and only 位(2) and 位(0)
        // are true, bits 2 and then 0 are added.
        var 总量 = new u53efu53d8u6574u6570(数据.B);
        魔咒.移除(数据.A);
        for (int 位 = 总量.位数(); --位 >= 0;) if (总量.位(位)) 魔咒.创建(数据.A).加位(位);
    }), StreamCodec.<RegistryFriendlyByteBuf, Holder<Enchantment>>of(
        (缓冲, 附魔) -> 缓冲.writeVarInt(缓冲.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getId(附魔.value())),
        缓冲 -> 缓冲.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(缓冲.readVarInt()).get()
    ), 字节组);
    //逻辑规则为按注册顺序由低到高的位
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, int[]> 同步规则 = 频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        // Bit i of 数据.A sets the i-th boolean rule, e.g. 0b101 turns rules 0 and 2 on and rule 1
        // off.
        for (int 索引 = 0; 索引 < u53efu540cu6b65u89c4u5219.逻辑注册表.size(); 索引++)
            u865au62dfu5c42u7ea7.游戏规则.getRule(u53efu540cu6b65u89c4u5219.逻辑注册表.get(索引)).set((数据.A >>> 索引 & 1) != 0, null);
        // The int loop stops at the shorter of the received array and the registered list.
        for (int 索引 = 0; 索引 < Math.min(数据.B.length, u53efu540cu6b65u89c4u5219.整数注册表.size()); 索引++)
            u865au62dfu5c42u7ea7.游戏规则.getRule(u53efu540cu6b65u89c4u5219.整数注册表.get(索引)).set(数据.B[索引], null);
    }), ByteBufCodecs.VAR_INT, 整数组);
    //登录时发送玩家的配置
    u6570u636eu5305u7c7bu578b.u4e00<u9762u677fu914du7f6e> 同步配置 = 频道.创建(u5904u7406u5668.同步(数据 -> u5ba2u6237u7aef.配置.set(数据.A)), u9762u677fu914du7f6e.流编码工具);
    /**
     * Uses its own subclass because this payload needs a 创建 that encodes the space into a buffer.
     */
    u7a7au95f4u6570u636eu5305 同步空间 = new u7a7au95f4u6570u636eu5305();

    //空间数据包: 空间在服务端写成字节缓冲(单人游戏不经编码时客户端也得到自己的副本), 在网络线程等到客户端虚拟层级创建后再解码
    final class u7a7au95f4u6570u636eu5305 extends u6570u636eu5305u7c7bu578b.u4e00<RegistryFriendlyByteBuf> {
        private u7a7au95f4u6570u636eu5305() {
            super(频道, u5904u7406u5668.同步(数据 -> {
                try {
                    // Blocks on the monitor of u5ba2u6237u7aef.配置 until the client virtual level
                    // exists; if the thread is interrupted, the packet is dropped without
                    // decoding.
                    synchronized (u5ba2u6237u7aef.配置) {
                        while (u865au62dfu5c42u7ea7.客户端() == null) u5ba2u6237u7aef.配置.wait();
                    }
                } catch (InterruptedException 异常) {
                    return;
                }
                // The decoded space goes into the settings object already set by 同步配置, so that
                // packet must arrive first; the buffer is released after decoding.
                var 空间 = new u9762u677fu7a7au95f4(数据.A);
                ((u9762u677fu914du7f6e) u5ba2u6237u7aef.配置.get()).空间 = 空间;
                u5ba2u6237u7aef.空间.set(空间);
                u529fu80fdu754cu9762.设置上限(空间.合成上限());
                数据.A.release();
            }), 数据包);
        }

        public u6570u636eu5305 创建(u9762u677fu7a7au95f4 空间) {
            // The unpooled buffer carries the space's registry access so registry-bound codecs can
            // encode; the space is encoded once into it and the buffer becomes the payload.
            var 缓冲 = new RegistryFriendlyByteBuf(Unpooled.buffer(), 空间.注册());
            u9762u677fu7a7au95f4.流编码工具.encode(缓冲, 空间);
            return 创建(缓冲);
        }
    }

    //逻辑表按位打包, 长度由两端的配置表得知
    static void 写入逻辑表(FriendlyByteBuf 数据, boolean[] 逻辑表) {
        // Entries are packed lowest bit first: the inner loop walks each chunk backwards and
        // shifts left, so entry 索引 lands in bit 0. For example, {true, false, true} becomes byte
        // 0b101 = 5, and a tail shorter than eight fills only the low bits.
        for (int 索引 = 0; 索引 < 逻辑表.length; 索引 += 8) {
            int 字节 = 0;
            for (int 位 = Math.min(8, 逻辑表.length - 索引); --位 >= 0;) 字节 = 字节 << 1 | (逻辑表[索引 + 位] ? 1 : 0);
            数据.writeByte(字节);
        }
    }

    static void 读取逻辑表(FriendlyByteBuf 数据, boolean[] 逻辑表) {
        // Reading mirrors that order: a new byte is read every eighth entry and shifted right once
        // per entry, so the array length must match the writer's; byte 5 restores {true, false,
        // true}.
        for (int 索引 = 0, 字节 = 0; 索引 < 逻辑表.length; 索引++, 字节 >>>= 1) {
            if ((索引 & 7) == 0) 字节 = 数据.readUnsignedByte();
            逻辑表[索引] = (字节 & 1) != 0;
        }
    }
}
