/*
 * Client-only registration of the panels for the function pages. Each page is passed to the API's
 * u529fu80fdu754cu9762.注册 with a background draw callback (or null) and the widgets to show.
 * Static state is kept across frames: a shared rename box, two remembered stack hash codes that
 * tell when the forging stacks change, and 12 cutting buttons that a slider pages together. 设置上限
 * writes a limit received from elsewhere into the shared limit field without sending it back. 注册全部
 * fills the cutting buttons before the slider can page them, then has u9644u9b54u754cu9762,
 * u4fe1u6807u754cu9762 and u8bb0u5f55u754cu9762 register themselves.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u5207u5236u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u5bb9u5668u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u6edau52a8u6ed1u5757;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u63d0u793a;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u953bu9020u529fu80fd;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u529fu80fdu754cu9762 implements u5ba2u6237u7aef, u6ce8u518c {
    /**
     * Cached translation for the smelting speed tooltip; 获取 is called with the current speed each
     * time the tooltip is built.
     */
    private static final u6587u672cu7f13u5b58u5668 烧炼速度 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.smelting.speed");
    private static final Component 修复命名 = Component.translatable("container.repair");
    private static final u6587u672cu7f13u5b58u5668 经验消耗 = new u6587u672cu7f13u5b58u5668("container.repair.cost");
    private static final Component 升级装备 = Component.translatable("container.upgrade");
    private static final u6587u672cu7f13u5b58u5668 燃料总量 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.brewing.fuel");
    /**
     * Built once with 0 as its argument and reused by the charging tooltip whenever the energy
     * change is exactly zero.
     */
    private static final Component 能量无变化 = Component.translatable("tooltip.convenient_storage.charging.energy_per_tick", 0);
    /**
     * Shared rename box for the forging page; its validity supplier is true only while forging
     * slot 0 holds an item.
     */
    private static final u6587u672cu6309u94ae 文本框 = new u6587u672cu6309u94ae(88, 25, 99, u529fu80fdu754cu9762.空, 85, 21, 110, 16, () -> !u529fu80fdu754cu9762.锻造.get().getItem(0).isEmpty());
    /**
     * Last seen hashCode of the forging input (slot 0) and output (slot 2), so the rename box is
     * rewritten only when a stack changes.
     */
    private static final AtomicInteger 锻造物品组 = new AtomicInteger();
    private static final AtomicInteger 锻造输出组 = new AtomicInteger();
    /**
     * Filled by 注册全部 as a 4 by 3 grid; the slider callback iterates it, so it must be filled
     * before any paging happens.
     */
    private static final u5207u5236u6309u94ae[] 切制按钮表 = new u5207u5236u6309u94ae[12];
    /**
     * The callback moves every cutting button to the same page. Max page is (outputs - 9) >> 2,
     * because subtraction binds tighter than the shift, clamped at 0: 20 outputs give 11 >> 2 = 2,
     * and 9 or fewer give 0.
     */
    private static final u6edau52a8u6ed1u5757 切制滑块 = new u6edau52a8u6ed1u5757(141, 4, 73, 3, 81, 56, 39, 0, 页码 -> {
        for (final u5207u5236u6309u94ae 按钮 : u529fu80fdu754cu9762.切制按钮表) {
            按钮.翻页(页码);
        }
    }, () -> Math.max(u529fu80fdu754cu9762.切制.get().输出表.length - 9 >> 2, 0));
    private static final IntConsumer 回应 = u6570u636eu5305u6ce8u518c.设置上限::创建并发送;

    /**
     * Returns early when the box already shows this number; otherwise it writes the number without
     * triggering a send, then hands 回应 back to 整数变化.
     */
    public static void 设置上限(final int 上限)
    {
        final String 上限字符 = Integer.toString(上限);
        if (上限字符.equals(u6587u672cu6309u94ae.上限文本.getValue()))
            return;
        // 暂时移除回应, 避免写入数值时再次发送
        u6587u672cu6309u94ae.上限文本.setResponder(null);
        u6587u672cu6309u94ae.上限文本.setValue(上限字符);
        // Sets the default EditBox text colour so the incoming value shows in the normal colour.
        u6587u672cu6309u94ae.上限文本.setTextColor(0xFFE0E0E0);
        u6587u672cu6309u94ae.整数变化(u6587u672cu6309u94ae.上限文本, 回应);
    }

    public static void 注册全部() {
        u6587u672cu6309u94ae.上限文本.setTooltip(Tooltip.create(Component.translatable("tooltip.convenient_storage.craft_all.limit")));
        // Crafting page: background at (116, 17) plus clear, select, limit and record buttons.
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.合成, u529fu80fdu754cu9762.合成背景材质.组件(116, 17),
            u7b80u5355u6309u94ae.清除按钮(113, 3), u7b80u5355u6309u94ae.选择按钮(113, 12, u529fu80fdu754cu9762.合成), u6587u672cu6309u94ae.合成上限(132, 3), u7b80u5355u6309u94ae.记录按钮(113, 50));
        // Smelting page has no background callback. While 烧炼时长 is positive the bar shows the
        // remaining time, e.g. 时长 200 and progress 50 draw 150 of 200; otherwise the plain texture
        // is drawn, flagged when the speed is 0.
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.烧炼, null,
            new u7b80u5355u63d0u793a(107, 23, u529fu80fdu754cu9762.燃烧条材质.宽度, u529fu80fdu754cu9762.燃烧条材质.高度, null, (GUI, 横坐标, 纵坐标, 高级) -> {
                final int 时长 = u529fu80fdu754cu9762.烧炼时长.整数值();
                if (时长 > 0)
                    u529fu80fdu754cu9762.燃烧条材质.渲染纵向条(GUI, 横坐标, 纵坐标, 时长 - u529fu80fdu754cu9762.烧炼.get().烧炼进度, 时长);
                else u529fu80fdu754cu9762.燃烧条材质.渲染(GUI, 横坐标, 纵坐标, 烧炼.get().烧炼速度 == 0);
            }, u7ec4u4ef6u6e32u67d3.单行提示(() -> u529fu80fdu754cu9762.烧炼速度.获取(u529fu80fdu754cu9762.烧炼.get().烧炼速度))),
            u7b80u5355u6309u94ae.清除按钮(33, 3),
            new u5bb9u5668u6309u94ae(33, 12, Component.translatable("tooltip.convenient_storage.smelting.refill"), u529fu80fdu754cu9762.烧炼));
        // A packet goes out only when 重命名 on the forging container returns true.
        文本框.setResponder(文本 -> {
            if (u529fu80fdu754cu9762.锻造.get().重命名(文本))
                u6570u636eu5305u6ce8u518c.重新命名.创建并发送(文本);
        });
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.锻造, (GUI, 鼠标x, 鼠标y, 高级) -> {
                final u953bu9020u529fu80fd 容器 = u529fu80fdu754cu9762.锻造.get();
                GUI.drawString(u529fu80fdu754cu9762.字体, u529fu80fdu754cu9762.修复命名, 86, 7, 0x404040, false);
                final ItemStack 输入组 = 容器.getItem(0);
                // 输入物品变化时重置文本框
                if (u529fu80fdu754cu9762.锻造物品组.getAndSet(输入组.hashCode()) != 输入组.hashCode())
                    u529fu80fdu754cu9762.文本框.setValue(输入组.isEmpty() ? "" : 输入组.getHoverName().getString());
                u529fu80fdu754cu9762.锻造背景材质.渲染(GUI, 43, 8);
                u529fu80fdu754cu9762.文本框材质.渲染(GUI, 85, 21, u529fu80fdu754cu9762.文本框.有效());
                final ItemStack 输出组 = 容器.getItem(2);
                // The marker is drawn when exactly one of "container empty" and "output empty"
                // holds, e.g. inputs present but no result.
                if (容器.isEmpty() != 输出组.isEmpty())
                    u529fu80fdu754cu9762.无效材质.渲染(GUI, 131, 41);
                // Without a result there is no cost to show.
                if (输出组.isEmpty())
                    return;
                // A changed result copies its display name into the box only if the box already
                // has text or the result carries a custom name.
                if (u529fu80fdu754cu9762.锻造输出组.getAndSet(输出组.hashCode()) != 输出组.hashCode() && (!u529fu80fdu754cu9762.文本框.getValue().isEmpty() || 输出组.has(DataComponents.CUSTOM_NAME)))
                    u529fu80fdu754cu9762.文本框.setValue(输出组.getHoverName().getString());
                final Component 文本 = u529fu80fdu754cu9762.经验消耗.获取(容器.经验消耗());
                final int 文本宽度 = u529fu80fdu754cu9762.字体.width(文本);
                // The cost label is right-aligned at x 192: a text width of 40 gives a shaded box
                // from 150 to 194 and text starting at 152.
                GUI.fill(190 - 文本宽度, 58, 194, 69, 0x4f000000);
                // Green when the cost is within the player's level, yellow when above it but
                // within 经验.get().经验等级(), red when above both.
                GUI.drawString(u529fu80fdu754cu9762.字体, 文本, 192 - 文本宽度, 59, 容器.经验消耗() > 游戏.player.experienceLevel ? 容器.经验消耗() > u529fu80fdu754cu9762.经验.get()
                    .经验等级() ? 0xff6060 : 0xffff60 : 0x80ff20);
            },
            u529fu80fdu754cu9762.文本框);
        // Upgrade page: background, title, and 盔甲架展示 rendered at (159, 29) with a scale of 100/3.
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.升级, (GUI, 鼠标x, 鼠标y, 高级) -> {
                u529fu80fdu754cu9762.升级背景材质.渲染(GUI, 43, 1);
                GUI.drawString(u529fu80fdu754cu9762.字体, u529fu80fdu754cu9762.升级装备, 80, 8, 0x404040, false);
                u5ba2u6237u7aef.渲染实体(159f, 29f, 100f / 3f, 100f / 3f, GUI, u529fu80fdu754cu9762.升级.get().盔甲架展示);
            }, u7b80u5355u6309u94ae.清除按钮(90, 30), u7b80u5355u6309u94ae.选择按钮(81, 30, u529fu80fdu754cu9762.升级), u6587u672cu6309u94ae.合成上限(78, 17),
            u7b80u5355u6309u94ae.记录按钮(72, 30));
        // 4 列 3 行的切制按钮
        for (int y = 4, 索引 = 0; 索引 < 12; y += 切制按钮材质.高度) {
            // 索引 advances inside this loop, so the outer test stops after three rows of four; x
            // restarts at 74 on each row and y steps by one button height.
            for (int 列 = 0, 横坐标 = 74; 列 < 4; ++列, 横坐标 += 切制按钮材质.宽度)
                u529fu80fdu754cu9762.切制按钮表[索引] = new u5207u5236u6309u94ae(横坐标, y, 索引++);
        }
        // Copies the 12 buttons into a 14-slot array of the widget type; slots 12 and 13 start
        // null and are filled with the slider and the record button.
        final u9762u677fu63d0u793a[] 切制提示 = Arrays.copyOf(u529fu80fdu754cu9762.切制按钮表, 14, u9762u677fu63d0u793a[].class);
        切制提示[12] = u529fu80fdu754cu9762.切制滑块;
        切制提示[13] = u7b80u5355u6309u94ae.记录按钮(188, 50);
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.切制, (GUI, 鼠标x, 鼠标y, 高级) -> u529fu80fdu754cu9762.切制背景材质.渲染(GUI, 73, 3), 切制提示);
        // Brewing page: a progress bar out of 400 and a bar that cycles every 12 steps, e.g.
        // progress 25 draws 12 - 1 = 11 of 12.
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.酿造, (GUI, 鼠标x, 鼠标y, 高级) -> {
                final int 酿造进度 = u529fu80fdu754cu9762.酿造.get().酿造进度;
                u529fu80fdu754cu9762.酿造背景材质.渲染(GUI, 44, 7);
                u529fu80fdu754cu9762.酿造进度材质.渲染纵向条(GUI, 124, 6, 酿造进度, 400);
                u529fu80fdu754cu9762.酿造条材质.渲染纵向条(GUI, 90, 0, 12 - 酿造进度 % 12, 12);
            }, new u5bb9u5668u6309u94ae(33, 3, Component.translatable("tooltip.convenient_storage.brewing.continuous"), u529fu80fdu754cu9762.酿造),
            u7b80u5355u63d0u793a.条状(85, 32, u529fu80fdu754cu9762.酿造燃料材质, () -> u529fu80fdu754cu9762.酿造.get().燃料总量, u7ec4u4ef6u6e32u67d3.单行提示(() -> u529fu80fdu754cu9762.燃料总量.获取(u529fu80fdu754cu9762.酿造.get().燃料总量))));
        u9644u9b54u754cu9762.界面.注册();
        u4fe1u6807u754cu9762.界面.注册();
        // Charging page: "+" and "-" labels and a tooltip with the total energy and the per-tick
        // change.
        garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(u529fu80fdu754cu9762.充能, (GUI, 鼠标x, 鼠标y, 高级) -> {
            GUI.drawCenteredString(u529fu80fdu754cu9762.字体, "+", 69, 26, 0x80FF20);
            GUI.drawCenteredString(u529fu80fdu754cu9762.字体, "-", 159, 26, 0xFF6060);
        }, new u7b80u5355u63d0u793a(106, 4, null, u529fu80fdu754cu9762.充能背景材质,
            u7ec4u4ef6u6e32u67d3.多行提示(() -> {
                final long 能量变化 = u529fu80fdu754cu9762.充能.get().能量变化;
                final u53efu53d8u6574u6570 总量 = u529fu80fdu754cu9762.能量.get().总量();
                // Shift shows the full 总量, otherwise its 缩略字符 form. A change of zero uses the
                // prebuilt line, a positive change gets a "+" prefix in green, and a negative one
                // is red with its own minus sign.
                return List.of(Component.translatable("tooltip.convenient_storage.charging.energy", Screen.hasShiftDown() ? 总量 : 总量.缩略字符()),
                    能量变化 == 0 ? 能量无变化 : 能量变化 > 0 ? Component.translatable("tooltip.convenient_storage.charging.energy_per_tick", "+" + 能量变化).withStyle(ChatFormatting.GREEN) : Component
                        .translatable("tooltip.convenient_storage.charging.energy_per_tick", 能量变化).withStyle(ChatFormatting.RED));
            })));
        u8bb0u5f55u754cu9762.界面.注册();
    }

}
