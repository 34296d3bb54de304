/*
 * Checks both halves of the panel's client–server exchange: storage and config after a restart,
 * slot clicks moving items both ways, clearing function slots, the craft limit, the experience
 * buttons, config and game-rule sync, switching spaces when the menu closes, and the one-tick
 * delay before server changes reach the client. Server state is read through 配置(), and client
 * state through u5ba2u6237u7aef.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u4e8bu4ef6.u8bbeu7f6eu7a7au95f4;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;

import java.util.List;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

/**
 * 网络测试: 服务端与客户端经数据包往来, 存档跨重启保留
 */
class u7f51u7edcu6d4bu8bd5 extends u6e38u620f {
    private static final u7269u54c1u952e 红石 = u7269u54c1u952e.创建(Items.REDSTONE);

    private u9762u677fu914du7f6e 配置() {
        return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
    }

    private void 打开面板(ItemStack 面板) {
        玩家.setItemInHand(InteractionHand.MAIN_HAND, 面板);
        玩家.gameMode.useItem(玩家, 玩家.level(), 面板, InteractionHand.MAIN_HAND);
        // The tick delivers the opened menu to the client.
        服务器.tick();
    }

    @Test
    void 重启后存储与配置仍在() {
        玩家.getInventory().setItem(1, new ItemStack(Items.REDSTONE, 20));
        打开面板(new ItemStack(u9762u677fu7269u54c1.存储面板));
        // A shift-click on menu slot 1 moves the 20 redstone into storage.
        玩家.containerMenu.clicked(1, 0, ClickType.QUICK_MOVE, 玩家);
        u6ce8u518c.高亮颜色.设置(配置(), 7);
        //未经刻同步, 客户端只能在重新登录时得到存储与配置
        服务器.stop();
        服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        玩家 = 服务器.join("测试员");
        assertEquals(20, 配置().空间().物品().精确总量(红石));
        assertEquals(7, u6ce8u518c.高亮颜色.获取(配置()));
        assertEquals(20, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
        assertEquals(7, u6ce8u518c.高亮颜色.获取(u5ba2u6237u7aef.配置.get()));
    }

    @Test
    void 客户端点击存取物品() {
        玩家.getInventory().setItem(1, new ItemStack(Items.REDSTONE, 20));
        打开面板(new ItemStack(u9762u677fu7269u54c1.存储面板));
        // This is the same shift-click in packet form, sent from the client.
        u6570u636eu5305u6ce8u518c.点击栏位.创建并发送(1, 0, ClickType.QUICK_MOVE);
        服务器.tick();
        assertTrue(玩家.getInventory().getItem(1).isEmpty());
        assertEquals(20, 配置().空间().物品().精确总量(红石));
        assertEquals(20, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
        // A shift-click on the stored redstone key moves all 20 back to the inventory.
        u6570u636eu5305u6ce8u518c.点击存储.创建并发送(u6ce8u518c.物品, 红石, 0, ClickType.QUICK_MOVE);
        服务器.tick();
        assertEquals(0, 配置().空间().物品().精确总量(红石));
        assertEquals(0, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
        assertEquals(20, 玩家.getInventory().items.stream().filter(物品组 -> 物品组.is(Items.REDSTONE)).mapToInt(ItemStack::getCount).sum());
    }

    @Test
    void 清空功能栏位() {
        玩家.getInventory().setItem(1, new ItemStack(Items.REDSTONE, 20));
        打开面板(new ItemStack(u9762u677fu7269u54c1.存储面板));
        //右键快速移动放入合成栏, 清空时0先回物品栏, 1存入物品页面
        玩家.containerMenu.clicked(1, 1, ClickType.QUICK_MOVE, 玩家);
        assertTrue(玩家.getInventory().getItem(1).isEmpty());
        u6570u636eu5305u6ce8u518c.清空栏位.创建并发送(0);
        服务器.tick();
        assertEquals(20, 玩家.getInventory().getItem(1).getCount());
        assertEquals(0, 配置().空间().物品().精确总量(红石));
        玩家.containerMenu.clicked(1, 1, ClickType.QUICK_MOVE, 玩家);
        u6570u636eu5305u6ce8u518c.清空栏位.创建并发送(1);
        服务器.tick();
        assertEquals(20, 配置().空间().物品().精确总量(红石));
        assertTrue(玩家.getInventory().getItem(1).isEmpty());
    }

    @Test
    void 设置合成上限() {
        打开面板(new ItemStack(u9762u677fu7269u54c1.存储面板));
        u6570u636eu5305u6ce8u518c.设置上限.创建并发送(5);
        服务器.tick();
        assertEquals(5, 配置().空间().合成上限());
        assertEquals(5, u5ba2u6237u7aef.空间.get().合成上限());
    }

    @Test
    void 经验按钮存取经验() {
        var 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        // The storage component list limits this panel to the experience page.
        面板.set(u9762u677fu7269u54c1.存储组件, List.of(u6ce8u518c.经验));
        玩家.experienceLevel = 10;
        打开面板(面板);
        // true with 3 stores three levels: 10 drops to 7, and the stored points are points(10) -
        // points(7).
        u6570u636eu5305u6ce8u518c.存储经验.创建并发送执行(true, 3);
        服务器.tick();
        assertEquals(7, 玩家.experienceLevel);
        long 经验值 = 配置().空间().经验().经验值();
        assertEquals(garmetec.convenient_storage.common.u5e38u91cf.计算经验值(10) - garmetec.convenient_storage.common.u5e38u91cf.计算经验值(7), 经验值);
        assertEquals(经验值, u5ba2u6237u7aef.空间.get().经验().经验值());
        // false with 1 takes one level back, so 7 becomes 8.
        u6570u636eu5305u6ce8u518c.存储经验.创建并发送执行(false, 1);
        服务器.tick();
        assertEquals(8, 玩家.experienceLevel);
    }

    @Test
    void 客户端配置到达服务端() {
        u6ce8u518c.自动合并.设置(true);
        u6ce8u518c.高亮颜色.设置(0x12345678);
        u6ce8u518c.搜索内容.设置("红石");
        u6570u636eu5305u6ce8u518c.配置逻辑.创建并发送(-1, true);
        // One tick carries the client-set values to the server.
        服务器.tick();
        assertTrue(u6ce8u518c.自动合并.获取(配置()));
        assertEquals(0x12345678, u6ce8u518c.高亮颜色.获取(配置()));
        assertEquals("红石", u6ce8u518c.搜索内容.获取(配置()));
    }

    @Test
    void 游戏规则同步到客户端() {
        //如同远程客户端, 其规则从默认值开始
        u865au62dfu5c42u7ea7.游戏规则 = new GameRules();
        服务器.getGameRules().getRule(u6ce8u518c.限制面板.规则).set(false, 服务器);
        // A rule changed on the server reaches the client on the next tick.
        服务器.tick();
        assertFalse(u6ce8u518c.限制面板.逻辑值());
        服务器.leave();
        u865au62dfu5c42u7ea7.游戏规则 = new GameRules();
        // The client rules are reset again and this rule changes while the player is away, so the
        // join alone must deliver both values.
        服务器.getGameRules().getRule(u6ce8u518c.最大范围.规则).set(3, 服务器);
        玩家 = 服务器.join("测试员");
        assertEquals(3, u6ce8u518c.最大范围.整数值());
        assertFalse(u6ce8u518c.限制面板.逻辑值());
    }

    @Test
    void 关闭菜单切换空间() {
        var 原空间 = 配置().空间();
        原空间.物品().存入(new ItemStack(Items.REDSTONE, 5), 玩家);
        打开面板(new ItemStack(u9762u677fu7269u54c1.存储面板));
        // The new space name takes effect only when the menu closes.
        配置().空间名称 = "共享";
        List<u8bbeu7f6eu7a7au95f4> 事件表 = new java.util.ArrayList<>();
        // Collects every space-setting event fired during the close; exactly one is expected.
        NeoForge.EVENT_BUS.addListener(u8bbeu7f6eu7a7au95f4.class, 事件表::add);
        Minecraft.getInstance().screen.onClose();
        服务器.tick();
        var 新空间 = u5e38u91cf.空间表.get("共享");
        assertSame(新空间, 配置().空间());
        assertTrue(新空间.玩家列表().contains(玩家));
        assertFalse(原空间.玩家列表().contains(玩家));
        assertEquals(1, 事件表.size());
        // The client now sees the new space, which holds none of the 5 redstone.
        assertEquals(0, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
    }

    @Test
    void 服务端改动在下一刻同步() {
        配置().空间().物品().存入(new ItemStack(Items.REDSTONE, 7), 玩家);
        // A server-side deposit is not visible on the client until the next tick.
        assertEquals(0, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
        服务器.tick();
        assertEquals(7, u5ba2u6237u7aef.空间.get().物品().精确总量(红石));
    }
}
