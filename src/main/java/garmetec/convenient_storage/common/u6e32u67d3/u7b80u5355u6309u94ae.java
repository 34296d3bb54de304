/*
 * Implements a clickable panel button that passes each click, with its mouse position and button,
 * to a held action and always reports the click as consumed. The constructors either take that
 * action directly or build one that sends a packet. When no size is given, it comes from the
 * texture's width and height. Static factories provide the record and clear buttons, each one a
 * single shared instance placed through 偏移, and a recipe-switch button whose tooltip reads the
 * recipe count from its page.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9009u62e9u529fu80fd;

import java.util.function.BooleanSupplier;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u7b80u5355u6309u94ae extends u7b80u5355u63d0u793a implements u6309u94aeu63d0u793a {

    private final u9762u677fu6309u94ae 按钮;

    public u7b80u5355u6309u94ae(int x, int y, BooleanSupplier 条件, u6570u636eu5305u7c7bu578b.u4e00<Integer> 数据包, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 材质.宽度, 材质.高度, 条件, 数据包, 材质, 提示);
    }

    public u7b80u5355u6309u94ae(int x, int y, BooleanSupplier 条件, u9762u677fu6309u94ae 按钮, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 材质.宽度, 材质.高度, 条件, 按钮, 材质, 提示);
    }

    // 点击时把鼠标按键作为数据包内容发送
    public u7b80u5355u6309u94ae(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u6570u636eu5305u7c7bu578b.u4e00<Integer> 数据包, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
        this(x, y, 宽度, 高度, 条件, u9762u677fu6309u94ae.鼠标按键(数据包::创建并发送执行), 材质, 提示);
    }

    public u7b80u5355u6309u94ae(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u9762u677fu6309u94ae 按钮, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
        super(x, y, 宽度, 高度, 条件, 材质, 提示);
        this.按钮 = 按钮;
    }

    /**
     * The button shows only while the menu of the current screen reports 存在存储 for u6ce8u518c.配方.
     * The screen is read again each time the condition runs.
     */
    private static final u7b80u5355u6309u94ae 记录按钮 = new u7b80u5355u6309u94ae(0, 0, ()->u7b80u5355u6309u94ae.屏幕.get().菜单().存在存储(u6ce8u518c.配方), u6570u636eu5305u6ce8u518c.记录配方, 记录按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.recording.record")));

    public static u6309u94aeu63d0u793a 记录按钮(int x, int y) {
        // Returns the one shared record button passed through 偏移 with x and y, not a new button
        // for each call.
        return 记录按钮.偏移(x, y);
    }

    private static final u7ec4u4ef6u6e32u67d3 清空栏位 = u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.utility.clear"));
    private static final u7b80u5355u6309u94ae 清除按钮 = new u7b80u5355u6309u94ae(0, 0, null, u6570u636eu5305u6ce8u518c.清空栏位, 清除按钮材质, 清空栏位);

    public static u6309u94aeu63d0u793a 清除按钮(int x, int y) {
        return 清除按钮.偏移(x, y);
    }

    /**
     * Fixed texts cover zero and one recipe, so the formatting cache is used only for two or more
     * recipes.
     */
    private static final Component 无配方 = Component.translatable("tooltip.convenient_storage.switch_recipe", 0, 0);
    private static final Component 单配方 = Component.translatable("tooltip.convenient_storage.switch_recipe", 1, 1);
    private static final u6587u672cu7f13u5b58u5668 配方 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.switch_recipe");

    @SuppressWarnings("DataFlowIssue")
    public static u7b80u5355u6309u94ae 选择按钮(int x, int y, u9762u677fu9875u9762<? extends u9009u62e9u529fu80fd<?>> 页面) {
        // The tooltip lambda reads the page's container each time it runs, so the text follows the
        // current recipe count and selection.
        return new u7b80u5355u6309u94ae(x, y, null, u6570u636eu5305u6ce8u518c.切换配方, 切换按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(() -> {
            u9009u62e9u529fu80fd<?> 容器 = 页面.get();
            int 配方数量 = 容器.配方数量();
            // The selection is shown one-based: selection 2 out of 5 recipes gives the arguments 3
            // and 5.
            return 配方数量 == 0 ? 无配方 : (配方数量 == 1 ? 单配方 : 配方.获取(容器.配方选择+1, 配方数量));
        }));
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        按钮.点击(鼠标x, 鼠标y, 鼠标按键);
        // The click is reported as handled whatever the action did.
        return true;
    }
}
