/*
 * Client-side panel that lists the entries of 传送表() one page of 面板屏幕().行数() rows at a time, lets
 * the user pick one, and turns each button press into a u6570u636eu5305u6ce8u518c packet carrying
 * an index. The static 选中索引 and 颜色 are shared by every tip in 提示表: the row list writes 选中索引, and
 * 重置 loads the picked entry's name into 名称 and binds a rename responder. Buttons gated by 有效 act
 * on an existing entry, and those gated by 无效 build a new one from 颜色 and the text in 名称.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u4f20u9001u70b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u4f20u9001u5b58u50a8;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u4f20u9001u754cu9762 implements u5b58u50a8u754cu9762<u4f20u9001u5b58u50a8> {
    /**
     * Only the first 16 ChatFormatting constants are colors with a non-null getColor(). OR-ing
     * 0xFF000000 makes each one fully opaque, and both 颜色 and an entry's 颜色 index this table
     * directly.
     */
    private static final int[] 颜色表 = Arrays.stream(ChatFormatting.values()).limit(16).mapToInt(颜色 -> 0xFF000000 | 颜色.getColor()).toArray();
    /**
     * Uses the qualified name because 选中索引 is declared further down, and a simple name in this
     * initializer would be an illegal forward reference. True only while 选中索引 points at an
     * existing entry, so -1 or a complemented value makes it false.
     */
    private static final BooleanSupplier 有效 = () -> u5217u8868.在范围内(传送表(), u4f20u9001u754cu9762.选中索引);
    private static final BooleanSupplier 无效 = u63d0u4f9b.反转(有效);
    private static final Component 传送 = Component.translatable("tooltip.convenient_storage.waypoint.teleport");

    private static final u6587u672cu6309u94ae 名称 = u6587u672cu6309u94ae.边框(109, 19, 82, 空, null);
    /**
     * Up sends the current index and then decrements it, while down increments first and sends the
     * new index; both use 上移传送. Each detaches the old rename responder and then calls 重置 at the
     * updated 选中索引.
     */
    private static final u9762u677fu63d0u793a[] 提示表 = {
        名称,
        new u7b80u5355u6309u94ae(112, -22, 有效, (鼠标x, 鼠标y, 鼠标按键) -> { u6570u636eu5305u6ce8u518c.上移传送.创建并发送执行(u4f20u9001u754cu9762.选中索引--); 名称.setResponder(null); 重置(u4f20u9001u754cu9762.选中索引); }, 上按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(上移)).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u7b80u5355u6309u94ae(112, -11, 有效, (鼠标x, 鼠标y, 鼠标按键) -> { u6570u636eu5305u6ce8u518c.上移传送.创建并发送执行(++u4f20u9001u754cu9762.选中索引); 名称.setResponder(null); 重置(u4f20u9001u754cu9762.选中索引); }, 下按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(下移)).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u7b80u5355u6309u94ae(142, -19, 有效, (鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(u4f20u9001u754cu9762.选中索引), new u9762u677fu6750u8d28(16, 16, ResourceLocation.withDefaultNamespace("textures/item/ender_pearl.png")), u7ec4u4ef6u6e32u67d3.单行提示(传送)).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u7b80u5355u6309u94ae(175, -19, 有效, (鼠标x, 鼠标y, 鼠标按键) -> {
            // 重置 rebinds only if 传送表 still has an entry at this index when it runs.
            u6570u636eu5305u6ce8u518c.移除传送.创建并发送执行(u4f20u9001u754cu9762.选中索引);
            名称.setResponder(null);
            重置(u4f20u9001u754cu9762.选中索引);
        }, 叉材质, u7ec4u4ef6u6e32u67d3.单行提示(移除)).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u7b80u5355u6309u94ae(112, -16, 11, 11, 无效, (鼠标x, 鼠标y, 鼠标按键) -> u4f20u9001u754cu9762.颜色 = (u4f20u9001u754cu9762.颜色 + ((鼠标按键 & 1) == 0 ? 1 : -1)) & 15, (GUI, x, y, 高级) -> {
            // The click above steps 颜色 forward on even button numbers and back on odd ones, and &
            // 15 wraps it, so 15 + 1 gives 0 and 0 - 1 gives 15.
            GUI.renderOutline(x, y, 11, 11, 0xFF868686);
            GUI.fill(x + 1, y + 1, x + 10, y + 10, 颜色表[u4f20u9001u754cu9762.颜色]);
        }, u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.waypoint.color"))).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u7b80u5355u6309u94ae(175, -19, 无效, (鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.添加传送.创建并发送执行(u4f20u9001u754cu9762.选中索引 < 0 ? ~u4f20u9001u754cu9762.选中索引 : u4f20u9001u754cu9762.选中索引, u4f20u9001u754cu9762.颜色, 名称.getValue()), 勾材质, u7ec4u4ef6u6e32u67d3.单行提示(添加)).偏移(null, u9762u677fu5c4fu5e55.偏移),
        new u6309u94aeu63d0u793a() {
            // Top-left of the first row; rows are 18 pixels apart.
            private static final int x = 33, y = 17;
            // 渲染 sets this each frame to whether the pointer was over any row's right-hand button,
            // so 点击 and 渲染提示框 act on the hover state of the last drawn frame.
            private static boolean 覆盖;

            @Override
            public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
                // Example: page 0, GUI top 40 and pointer y 93 give (93 - 17 - 40) / 18 = 2, the
                // third visible row.
                final var 索引 = 面板配置().页码() + ((int) 鼠标y - y - u9762u677fu5c4fu5e55.获取().getGuiTop()) / 18;
                if (!覆盖) {
                    // The responder is detached before the field is cleared, so the empty value is
                    // not tied to the old index's rename.
                    名称.setResponder(null);
                    名称.setValue("");
                    if (选中索引 != 索引) {
                        选中索引 = 索引;
                        重置(索引);
                    } else {
                        // 再次点击同一项时存为补码：取消选中，但保留位置供添加使用
                        选中索引 = ~索引;
                    }
                } else {
                    // Over a row's right-hand button, the click sends 点击传送 for that row instead of
                    // changing the pick.
                    u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(索引);
                }
                // The click counts as handled only when the row holds an entry, so empty rows
                // below the list end fall through.
                return 索引 < 传送表().size();
            }

            @Override
            public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
                // Reset before the loop so the flag reflects only the rows drawn this frame.
                覆盖 = false;
                // Makes the pointer panel-relative so it compares with the row coordinates below.
                鼠标x -= u9762u677fu5c4fu5e55.屏幕x.getAsInt();
                鼠标y -= u9762u677fu5c4fu5e55.屏幕y.getAsInt();
                final var 传送表 = 传送表();
                var 索引 = 面板配置().页码();
                // Stops at the list end or after one page of rows, whichever comes first.
                final var 终点 = Math.min(索引 + 面板屏幕().行数(), 传送表.size());
                var 位置 = y;
                while (索引 < 终点) {
                    // A complemented pick never equals a row index, so no row is drawn pressed.
                    渲染框(GUI, x, 位置, 索引 == 选中索引);
                    final var 点 = 传送表.get(索引);
                    // Clips the scrolling name to 54 pixels, starting 5 pixels in from the row
                    // edge.
                    裁剪(GUI, x + 5, 54);
                    u5ba2u6237u7aef.渲染滚动字幕(GUI, 点.名称, x + 5, 位置 + 5, 54, 颜色表[点.颜色], false);
                    GUI.disableScissor();
                    // The hover area spans x 93 to 105 over the row's full 18-pixel height.
                    final var 当前覆盖 = u5e38u91cf.在矩形内(鼠标x, 鼠标y, 93, 位置, 12, 18);
                    右按钮材质.渲染(GUI, 93, 位置 + 4, 当前覆盖);
                    覆盖 |= 当前覆盖;
                    位置 += 18;
                    索引++;
                }
            }

            @Override
            public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
                if (覆盖) {
                    GUI.renderTooltip(字体, 传送, 鼠标x, 鼠标y);
                }
            }

            @Override
            public boolean 在区域内(double 鼠标x, double 鼠标y) {
                // Covers the 72-wide list column from y 17 down to 18 pixels short of 偏移坐标().
                return u5e38u91cf.在矩形内((int) 鼠标x, (int) 鼠标y, x, y, 72, u9762u677fu5c4fu5e55.偏移坐标() - 18);
            }

            // Draws a 73 by 18 bevel: light top and left edges with dark bottom and right edges,
            // swapped when 按下. The top-right and bottom-left corner pixels are gray.
            private static void 渲染框(GuiGraphics GUI, int x, int y, boolean 按下) {
                final var x1 = x + 72;
                final var y1 = y + 17;
                GUI.hLine(x, x1, y, 按下 ? 0xFF373737 : 0xFFFFFFFF);
                GUI.hLine(x, x1, y1, 按下 ? 0xFFFFFFFF : 0xFF373737);
                GUI.vLine(x, y, y1, 按下 ? 0xFF373737 : 0xFFFFFFFF);
                GUI.vLine(x1, y, y1, 按下 ? 0xFFFFFFFF : 0xFF373737);
                GUI.hLine(x1, x1, y, 0xFF868686);
                GUI.vLine(x, y1, y1, 0xFF868686);
            }
        },
    };
    /**
     * Holds -1 when nothing is picked, an index when a row is picked, or ~index after the same row
     * is clicked twice. The add button decodes a negative value with ~, so -1 becomes position 0
     * and ~3 (-4) becomes 3.
     */
    private static int 选中索引 = -1;
    /**
     * Starts at WHITE's ordinal, which indexes 颜色表 because the table keeps ChatFormatting's order.
     */
    private static int 颜色 = ChatFormatting.WHITE.ordinal();

    @Override
    public u9762u677fu63d0u793a[] 提示表() {
        return 提示表;
    }

    private static void 裁剪(GuiGraphics GUI, int x, int 宽度) {
        final var y = u9762u677fu5c4fu5e55.屏幕y.getAsInt();
        // x is shifted to screen space before it is reused for the right edge, so the clip is 宽度
        // wide and 偏移坐标() tall from 屏幕y.
        GUI.enableScissor(x += u9762u677fu5c4fu5e55.屏幕x.getAsInt(), y, x + 宽度, y + u9762u677fu5c4fu5e55.偏移坐标());
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
        // A null result leads to a fallback: the level dimension and player block position read
        // from 游戏.
        final var 点 = u5217u8868.获取(传送表(), 选中索引);
        final var 存储高度 = u9762u677fu5c4fu5e55.偏移坐标();
        裁剪(GUI, 110, 80);
        // >>> 1 halves the panel height, and the two lines sit at half minus 2 and half plus 8.
        u5ba2u6237u7aef.渲染滚动字幕(GUI, (点 == null ? 游戏.level.dimension().location() : 点.命名空间).toString(), 110, (存储高度 >>> 1) - 2, 80, -1, true);
        u5ba2u6237u7aef.渲染滚动字幕(GUI, 点 == null ? 游戏.player.blockPosition().toShortString() : 点.toString(), 110, (存储高度 >>> 1) + 8, 80, -1, true);
        GUI.disableScissor();
    }

    @Override
    public u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 页面() {
        return u6ce8u518c.传送;
    }

    @Override
    public int 页码数(int 行数) {
        // Can be zero or negative when the list fits, e.g. 5 entries and 7 rows give -2.
        return 传送表().size() - 行数;
    }

    /**
     * Does nothing for an out-of-range index. Callers detach the previous responder first, and the
     * new one is attached only after the stored name is written, capturing 索引 for every later
     * edit.
     */
    private static void 重置(int 索引) {
        final var 传送表 = 传送表();
        if (u5217u8868.在范围内(传送表, 索引)) {
            final var 点 = 传送表.get(索引);
            名称.setValue(点.名称);
            名称.setResponder(值 -> u6570u636eu5305u6ce8u518c.命名传送.创建并发送执行(索引, 值));
        }
    }

    private static List<u4f20u9001u70b9> 传送表() {
        return u6ce8u518c.传送点.获取().传送表();
    }
}
