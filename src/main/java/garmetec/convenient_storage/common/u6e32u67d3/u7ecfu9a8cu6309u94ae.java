/*
 * A client-side button that asks the server, through the 存储经验 packet, to deposit or withdraw
 * experience. 存入 picks the direction and 模式 picks the amount sent as 等级: 1 for mode 0,
 * Integer.MAX_VALUE for mode 2, and the panel's page number plus one for mode 1. Mode 1's 等级 and
 * tooltip are only set when the tooltip is rendered. The other modes fix both in the constructor.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

//存入或取出经验的按钮
@OnlyIn(Dist.CLIENT)
public class u7ecfu9a8cu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {

    /**
     * Indexed by 模式 | direction bit (0 deposit, 1 withdraw), so mode 0 uses slots 0 and 1 and mode
     * 2 uses slots 2 and 3. Mode 1 has no entry here.
     */
    private static final Component[] 提示框表={//4*1
            Component.translatable("tooltip.convenient_storage.experience.deposit.single"),
            Component.translatable("tooltip.convenient_storage.experience.withdraw.single"),
            Component.translatable("tooltip.convenient_storage.experience.deposit.all"),
            Component.translatable("tooltip.convenient_storage.experience.withdraw.all")
    };
    private final boolean 存入;
    private final int 模式;
    private final int 颜色;
    private final String 符号;
    private Component 提示框;
    private int 等级;
    public u7ecfu9a8cu6309u94ae(int x, int y, boolean 存入, int 模式) {
        // Deposit buttons sit 15 below the given y and withdraw buttons 19 above it, so a pair
        // built from one point straddles it.
        super(x, y + (存入 ? 15 : -19), 按钮材质);
        this.存入 = 存入;
        this.模式 = 模式;
        颜色 = 存入 ? 0x80FF20 : 0xFF6060;
        // The sign is repeated 模式+1 times, for example "+" for a mode 0 deposit and "---" for a
        // mode 2 withdrawal.
        符号 = (存入 ? "+" : "-").repeat(模式 + 1).intern();
        if (模式 != 1) {
            // For example, mode 2 withdraw gives 2 | 1 = 3. Mode 1 skips this because its text
            // depends on the current page.
            提示框 = 提示框表[模式 | (存入 ? 0 : 1)];
        }
        等级 = 模式 == 0 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean 点击(double 鼠标x,double 鼠标y,int 鼠标按键){
        // For mode 1, 等级 holds whatever the last tooltip render stored, or Integer.MAX_VALUE if
        // none has run yet.
        u6570u636eu5305u6ce8u518c.存储经验.创建并发送执行(存入,等级);
        return true;
    }

    @Override
    public void 渲染(GuiGraphics GUI,int 鼠标x,int 鼠标y,float 刻){
        按钮材质.渲染(GUI,x,y,鼠标悬停);
        // Centres the symbol on a point 10 pixels right of and below the button origin, using half
        // the text width and half the line height.
        GUI.drawString(字体,符号,x+10-(字体.width(符号) >> 1),y+10-(字体.lineHeight >> 1),颜色);
    }

    private static final u6587u672cu7f13u5b58u5668 存入提示框=new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.deposit.custom");
    private static final u6587u672cu7f13u5b58u5668 取出提示框=new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.withdraw.custom");
    @Override
    public void 渲染提示框(GuiGraphics GUI,int 鼠标x,int 鼠标y){
        if(模式==1){
            // Assigns 等级 as a side effect, so hovering a mode 1 button also sets the amount its
            // click sends.
            提示框=(存入 ? 存入提示框 : 取出提示框).获取(等级=面板配置().页码()+1);
        }
        GUI.renderTooltip(字体,提示框,鼠标x,鼠标y);
    }
}
