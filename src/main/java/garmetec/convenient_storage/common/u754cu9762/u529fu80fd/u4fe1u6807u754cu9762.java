/*
 * A client-side panel for the beacon function page. It draws a scaled 3D model of a beacon above
 * up to four square layers of base blocks, taken in order from the page's item stacks. Clicking
 * the panel sends the 点击信标 packet with the mouse button and shift state. Six effect buttons store
 * their index in the shared static 选中效果, and the tick button's action reads that value when
 * pressed and sends it with 升级效果. Scrolling an effect button sends 改变等级 for that effect. Tooltips
 * show the layer count with progress toward the next layer, and each effect's name with its level
 * values.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class u4fe1u6807u754cu9762 implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<u4fe1u6807u529fu80fd>, u6ce8u518c, u6309u94aeu63d0u793a {

    public static final u4fe1u6807u754cu9762 界面=new u4fe1u6807u754cu9762();

    /**
     * Arguments are x, y, the layer the beacon must exceed, and the index into 效果表. For example,
     * the last button needs at least 4 layers.
     */
    private static final u4fe1u6807u6309u94ae[] 按钮表={
        new u4fe1u6807u6309u94ae( 33, 3,0,0),
        new u4fe1u6807u6309u94ae( 51, 3,0,1),
        new u4fe1u6807u6309u94ae( 69, 3,1,2),
        new u4fe1u6807u6309u94ae( 33,21,1,3),
        new u4fe1u6807u6309u94ae( 51,21,2,4),
        new u4fe1u6807u6309u94ae( 69,21,3,5)
    };
    /**
     * Lists.asList puts the panel first, then the tick button, then the six effect buttons. The
     * lambda reads 选中效果 at click time, not when this array is built.
     */
    private static final u9762u677fu63d0u793a[] 提示表=Lists.asList(界面,new u7b80u5355u6309u94ae(52, 41, null, u9762u677fu6309u94ae.执行(()-> u6570u636eu5305u6ce8u518c.升级效果.创建并发送执行(u4fe1u6807u754cu9762.选中效果)), 勾材质, u7ec4u4ef6u6e32u67d3.空), 按钮表).toArray(空提示);
    /**
     * Shared by every effect button and the tick button's action, so only one effect is selected
     * at a time.
     */
    private static int 选中效果;

    @Override
    public boolean 点击(double 鼠标x,double 鼠标y,int 鼠标按键){
        u6570u636eu5305u6ce8u518c.点击信标.创建并发送执行(鼠标按键,Screen.hasShiftDown());
        // Returns false even though a packet was sent.
        return false;
    }

    @Override
    public u9762u677fu63d0u793a[] 提示表(){
        return 提示表;
    }

    @Override
    public u6edau52a8u63d0u793a[] 滑块表(){
        // Only the six effect buttons take scroll input.
        return 按钮表;
    }

    private static final ItemStack 信标物品= Items.BEACON.getDefaultInstance();
    @Override
    public void 渲染(GuiGraphics GUI,int 鼠标x,int 鼠标y,float 刻){
        PoseStack 偏移=GUI.pose();
        偏移.pushPose();
        // Moves the model to (160,14), lifts it toward the viewer, flips the y axis and scales it
        // up by 12.
        偏移.translate(160, 14, 100);
        偏移.mulPose(new Matrix4f().scaling(1, -1, 1));
        偏移.scale(12, 12, 12);
        u5ba2u6237u7aef.渲染物品(GUI,信标物品);
        Iterator<ItemStack> 迭代器=信标().iterator();
        ItemStack 物品组=ItemStack.EMPTY;
        int 数量=0;
        // Layers have side lengths 3, 5, 7 and 9, which gives 164 positions in total.
        for(int 层=0;层<4;层++){
            int 边长=(层<<1)+3;
            // Each layer starts a little lower and further back than the one before, so wider
            // layers stay centred under the beacon.
            偏移.translate(0, -0.09375F, -1.3125F);
            偏移.pushPose();
            for(int z=0;z<边长;z++){
                偏移.pushPose();
                for(int x=0;x<边长;x++){
                    // Each stack is drawn as many times as its count before the next one is taken.
                    // Stacks with a count of 0 are skipped. For example, a stack of 10 fills all 9
                    // places of layer 0 and the first place of layer 1.
                    while(--数量<0){
                        if(!迭代器.hasNext()){
                            // These three pops undo the row, layer and outer pushes, which keeps
                            // the pose stack balanced when the blocks run out partway through.
                            偏移.popPose();
                            偏移.popPose();
                            偏移.popPose();
                            return;
                        }
                        物品组=迭代器.next();
                        数量=物品组.getCount();
                    }
                    u5ba2u6237u7aef.渲染物品(GUI,物品组);
                    // Step to the next block along the row.
                    偏移.translate(-0.4375F, -0.21875F, 0.4375F);
                }
                偏移.popPose();
                // Starts the next row from the row's saved origin, stepped along the other
                // diagonal.
                偏移.translate(0.4375F, -0.21875F, 0.4375F);
            }
            偏移.popPose();
        }
        偏移.popPose();
    }

    /**
     * Indexed by layer count from 0 to 4. The colour changes at each step.
     */
    private static final Component[] 等级提示框={
        Component.translatable("tooltip.convenient_storage.level",0).withStyle(ChatFormatting.WHITE),
        Component.translatable("tooltip.convenient_storage.level",1).withStyle(ChatFormatting.GREEN),
        Component.translatable("tooltip.convenient_storage.level",2).withStyle(ChatFormatting.BLUE),
        Component.translatable("tooltip.convenient_storage.level",3).withStyle(ChatFormatting.DARK_PURPLE),
        Component.translatable("tooltip.convenient_storage.level",4).withStyle(ChatFormatting.GOLD)
    };
    @Override
    public void 渲染提示框(GuiGraphics GUI,int 鼠标x,int 鼠标y){
        int 层数=信标().层数();
        if(层数==4){
            // At the full four layers only the level line is shown. Below that, a second line
            // compares 方块数 for the current count with 需求表 at the same index, so 层数 must stay
            // within 0 to 4.
            GUI.renderTooltip(字体,等级提示框[层数],鼠标x,鼠标y);
        }else{
            GUI.renderComponentTooltip(字体,List.of(
                等级提示框[层数],
                Component.literal(信标().方块数(层数)+"/"+u4fe1u6807u529fu80fd.需求表[层数]).withStyle(ChatFormatting.GRAY)
            ),鼠标x,鼠标y);
        }
    }

    @Override
    public boolean 在区域内(double 鼠标x,double 鼠标y){
        // The mouse position is truncated to int before the rectangle test.
        return u5e38u91cf.在矩形内((int)鼠标x,(int)鼠标y,112,7,96,60);
    }

    @Override
    public u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 页面(){
        return u6ce8u518c.信标;
    }

    private static u4fe1u6807u529fu80fd 信标(){
        return 信标.get();
    }


    @OnlyIn(Dist.CLIENT)
    private static class u4fe1u6807u6309u94ae extends u52a8u6001u63d0u793a<u4fe1u6807u6309u94ae> implements u6309u94aeu63d0u793a, u6edau52a8u63d0u793a {

        /**
         * An effect button can only be clicked while the beacon has more layers than this value.
         */
        private final int 层;
        private final int 索引;
        private final Component 提示框;
        private final Holder<MobEffect> 效果;

        private u4fe1u6807u6309u94ae(int x,int y,int 层,int 索引){
            super(x, y, 18, 18);
            this.层 = 层;
            // Sets 索引 inside the 效果表 lookup, so the effect always matches the button's index.
            this.效果 = u4fe1u6807u529fu80fd.效果表[this.索引 = 索引];
            提示框=Component.translatable(效果.value().getDescriptionId());
        }

        private boolean 可点击(){
            return u4fe1u6807u754cu9762.信标().层数()>层;
        }

        @Override
        public boolean 点击(double 鼠标x,double 鼠标y,int 鼠标按键){
            if(可点击()){
                u4fe1u6807u754cu9762.选中效果=索引;
                return true;
            }
            return false;
        }

        @Override
        public boolean 滚动(double 滚动量x,double 滚动量y){
            // Negative vertical scroll is sent as true. This is sent whether or not the button can
            // be clicked.
            u6570u636eu5305u6ce8u518c.改变等级.创建并发送执行(索引,滚动量y<0);
            return true;
        }

        @Override
        public void 渲染(GuiGraphics GUI,int 鼠标x,int 鼠标y,float 刻){
            GUI.pose().pushPose();
            GUI.pose().translate(x(), y(), 0);
            // Texture state 3 means locked. Otherwise it is 2 when this effect is selected, 1 when
            // hovered and 0 otherwise.
            选择按钮材质.渲染(GUI,0,0,可点击() ? u4fe1u6807u754cu9762.选中效果==索引 ? 2 : 鼠标悬停 ? 1 : 0 : 3);
            // Shrinks the 18-pixel effect sprite to about 14.7 pixels, drawn about 1.6 pixels
            // inside the frame.
            GUI.pose().scale(0.8181818F, 0.8181818F, 1.0F);
            GUI.blit(2, 2, 0, 18, 18, 效果材质.get(效果));
            GUI.pose().popPose();
        }

        private static final u6587u672cu7f13u5b58u5668 等级=new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.beacon.level");
        @Override
        public void 渲染提示框(GuiGraphics GUI,int 鼠标x,int 鼠标y){
            // The second line formats this effect's entries from 使用等级表 and 等级表.
            GUI.renderComponentTooltip(字体,List.of(提示框, 等级.获取(u4fe1u6807u754cu9762.信标().使用等级表[索引], u4fe1u6807u754cu9762.信标().等级表[索引])),鼠标x,鼠标y);
        }
    }
}
