/*
 * A client-only side tab for the panel screen. Right tabs switch the function view and left tabs
 * switch the storage view. Each tab stores the chosen tab index in an integer setting, 功能页 or 存储页,
 * and that setting also picks the drawn texture. 页码变化 must run when the tab page turns, so that
 * only tabs on the shown page are valid.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6807u7b7eu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {

    private final boolean 选择;
    private final Component 提示框;
    private final int 标签页;
    private final int 页码;
    private final int 映射;
    private final ItemStack 图标;
    private final u9762u677fu6750u8d28 材质;
    private final u6574u6570u914du7f6e 配置;
    private boolean 有效;

    // 选择为真时是右侧功能标签，否则是左侧存储标签
    public u6807u7b7eu6309u94ae(boolean 选择, int 标签页, int 位置, int 页码, int 当前页码, u9762u677fu83dcu5355 菜单, u9762u677fu9875u9762<?> 页面) {
        // Right tabs sit at x 216 and left tabs at x 0, each 30 by 30 and spaced 34 apart from y
        // 17. Position 2 gives y 85.
        super(选择 ? 216 : 0, 位置 * 34+17, 30, 30);
        this.选择 = 选择;
        this.标签页 = 标签页;
        this.页码 = 页码;
        this.提示框 = 页面.提示框;
        this.图标 = 页面.图标.get();
        this.配置 = 选择 ? u6ce8u518c.功能页 : u6ce8u518c.存储页;
        // The menu maps the tab index to the index used in 功能界面表 or 存储界面表.
        this.映射 = 选择 ? 菜单.功能映射(标签页) : 菜单.存储映射(标签页);
        this.材质 = 选择 ? 右标签材质 : 左标签材质;
        this.有效 = 页码 == 当前页码;
    }

    public void 页码变化(int 页码) {
        有效 = this.页码 == 页码;
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        // The setting is written first, so the next draw already shows this tab as selected.
        配置.设置(标签页);
        if (选择) {
            屏幕().功能 = 功能界面表[映射];
            // Every function slot is told the new mapping, not only the one being shown.
            for (int 索引 = 0; 索引 < u9762u677fu9875u9762.功能数(); ++索引) {
                面板菜单().空间().功能(索引).标签变化(映射);
            }
        } else {
            屏幕().存储 = 存储界面表[映射];
            屏幕().滑块.更新页码();
        }
        return true;
    }

    @Override
    public boolean 有效() {
        return 有效;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // The flag is true for every tab except the one stored in the setting.
        材质.渲染(GUI, x, y, 配置.获取() != 标签页);
        GUI.renderItem(图标, x+7, y+7);
    }

    @SuppressWarnings("resource")
    @Override public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.renderTooltip(字体, 提示框, 鼠标x, 鼠标y);
    }

    private static u9762u677fu5c4fu5e55 屏幕() {
        // The cast throws ClassCastException if the current screen is not the panel screen type.
        return (u9762u677fu5c4fu5e55) 屏幕.get();
    }
}
