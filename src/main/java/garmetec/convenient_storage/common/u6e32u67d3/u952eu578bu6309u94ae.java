/*
 * A client-side slot button that draws the key currently chosen for the open selectable storage,
 * and shows that key's tooltip. It is only active while the menu's storage is a
 * u9009u53d6u5b58u50a8, and that check is what makes the casts in the lookup and tooltip code
 * hold. Clicking it toggles 流体拾取 only for u6d41u4f53u5b58u50a8 storages.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9009u53d6u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
//渲染当前选中键型的按钮
public class u952eu578bu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a, u6ce8u518c {

    /**
     * Fallback tooltip shown when no key is selected.
     */
    public static final Component 选中空= Component.translatable("tooltip.convenient_storage.selected",Component.translatable("block.minecraft.air"));

    public u952eu578bu6309u94ae(int x,int y){
        super(x, y, 格材质);
    }

    @Override
    public boolean 点击(double 鼠标x,double 鼠标y,int 鼠标按键){
        // For any other storage the click returns false, so it is not treated as handled.
        if ((面板菜单().存储() instanceof u6d41u4f53u5b58u50a8)) {
            流体拾取.设置(!流体拾取.获取());
            return true;
        }
        return false;
    }

    @Override
    public void 渲染(GuiGraphics GUI,int 鼠标x,int 鼠标y,float 刻){
        格材质.渲染(GUI, x, y);
        // With nothing selected, only the empty slot texture is drawn.
        u53efu63d0u793au6846 键=选取内容(面板菜单());
        if(键==null){
            return;
        }
        RenderSystem.disableBlend();
        // The key is drawn one pixel inside the slot frame.
        u6e32u67d3u5668.渲染(键,GUI,x+1,y+1);
    }

    private static final u6587u672cu7f13u5b58u5668 选中提示框=new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.selected");
    @Override
    public void 渲染提示框(GuiGraphics GUI,int 鼠标x,int 鼠标y){
        u53efu63d0u793au6846 键=选取内容(面板菜单());
        if(键!=null){
            List<Component> 提示框=获取提示框(键);
            // Wraps the key's first tooltip line in the "selected" text, then lets the storage
            // adjust the whole list for this key.
            提示框.set(0, 选中提示框.获取(提示框.get(0)));
            ((u9009u53d6u5b58u50a8)面板菜单().存储()).修改提示框(提示框,键);
            GUI.renderComponentTooltip(字体,提示框,鼠标x,鼠标y);
        }else{
            GUI.renderTooltip(字体,选中空,鼠标x,鼠标y);
        }
    }

    @Override
    public boolean 有效(){
        // Reads the menu through 屏幕 rather than 面板菜单(). Every other method here casts the storage
        // to u9009u53d6u5b58u50a8 on the assumption that this returned true.
        return 屏幕.get().菜单().存储() instanceof u9009u53d6u5b58u50a8;
    }

    private static u53efu63d0u793au6846 选取内容(u9762u677fu83dcu5355 菜单){
        // Looks up the value stored under the storage's 选取工具 in 选中键型, with null as the default.
        // That null is the "nothing selected" case checked by callers.
        return (u53efu63d0u793au6846) 选中键型.获取().获取(((u9009u53d6u5b58u50a8)菜单.存储()).选取工具(),null);
    }
}
