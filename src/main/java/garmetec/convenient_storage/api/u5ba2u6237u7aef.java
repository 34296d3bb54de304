/*
 * Shared client-side state and drawing helpers for the storage screens, kept as static fields and
 * methods of one interface. Three atomic references hold the current 面板空间, 面板配置 and 面板屏幕, and the
 * default accessors read them, so implementers reach that state without holding it themselves.
 * Client singletons, key mappings and the search list are captured once as constants. The static
 * helpers play UI sounds, test an object against every registered search, and draw blocks,
 * scrolling text, stretched frames, slot labels, durability bars, textured quads, entities and
 * items through a GuiGraphics pose. The rest of the file declares shared text components, colours
 * and textures.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceList;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Interface fields are static and final, so every client object below is read from
 * Minecraft.getInstance() once, when this interface is first initialized; that must happen only
 * after the client instance exists.
 */
@OnlyIn(Dist.CLIENT)
public interface u5ba2u6237u7aef {
    // Global
    AtomicReference<u9762u677fu7a7au95f4> 空间 = new AtomicReference<>();
    AtomicReference<u9762u677fu914du7f6e> 配置 = new AtomicReference<>();
    AtomicReference<u9762u677fu5c4fu5e55> 屏幕 = new AtomicReference<>();
    // Client
    Minecraft 游戏 = Minecraft.getInstance();
    DeltaTracker 屏幕刻 = 游戏.getTimer();
    Font 字体 = 游戏.font;
    Options 选项 = 游戏.options;
    /**
     * The second argument to forUI is the pitch, so the click plays at normal pitch and the pling
     * an octave higher; the same two instances are replayed on every call.
     */
    SoundInstance 按钮音效 = SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1);
    SoundInstance 点击音效 = SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING, 2);
    SoundManager 音效 = 游戏.getSoundManager();
    /**
     * Atlas of block and item sprites, the usual source of TextureAtlasSprite arguments for 渲染平面.
     */
    TextureAtlas 方块图集 = 游戏.getModelManager().getAtlas(InventoryMenu.BLOCK_ATLAS);
    Tesselator 镶嵌工具 = Tesselator.getInstance();
    ItemRenderer 物品渲染 = 游戏.getItemRenderer();
    ItemModelShaper 物品模型 = 物品渲染.getItemModelShaper();
    BlockRenderDispatcher 方块渲染 = 游戏.getBlockRenderer();
    EntityRenderDispatcher 实体渲染 = 游戏.getEntityRenderDispatcher();
    MobEffectTextureManager 效果材质 = 游戏.getMobEffectTextures();
    // Game
    KeyMapping 打开面板 = new KeyMapping("key.convenient_storage.open", KeyConflictContext.IN_GAME, InputConstants.UNKNOWN, "category.convenient_storage");
    /**
     * Both mappings start unbound (InputConstants.UNKNOWN), so the player must assign keys; the
     * open key is active only in game with no screen, the store key only while a GUI screen is
     * open.
     */
    KeyMapping 存储物品 = new KeyMapping("key.convenient_storage.store", KeyConflictContext.GUI, InputConstants.UNKNOWN, "category.convenient_storage");
    // Tool
    ReferenceList<u641cu7d22u5b9eu4f8b> 搜索表 = new ReferenceArrayList<>();
    /**
     * Array lengths come from the counts that u9762u677fu9875u9762 reports; every entry starts
     * null until filled.
     */
    u5b58u50a8u754cu9762<?>[] 存储界面表 = new u5b58u50a8u754cu9762<?>[u9762u677fu9875u9762.存储数()];
    u529fu80fdu754cu9762<?>[] 功能界面表 = new u529fu80fdu754cu9762<?>[u9762u677fu9875u9762.功能数()];

    // ----------------------------------------------- Access -----------------------------------------------

    default List<Component> 获取提示框(u53efu63d0u793au6846 实例) {
        // Passes the current player, which is null when no world is loaded, and whether advanced
        // tooltips are switched on in options.
        return 实例.提示框(游戏.player, 选项.advancedItemTooltips);
    }

    default void 设置提示框(List<FormattedCharSequence> 提示框) {
        // Requires an open screen, since 游戏.screen is null when none is shown; the tooltip shows
        // only on the next render pass.
        游戏.screen.setTooltipForNextRenderPass(提示框);
    }

    default u9762u677fu83dcu5355 面板菜单() {
        // Goes through 面板屏幕(), so 屏幕 must already hold a screen.
        return 面板屏幕().菜单();
    }

    default u9762u677fu7a7au95f4 面板空间() {
        return 空间.get();
    }

    default u9762u677fu914du7f6e 面板配置() {
        return 配置.get();
    }

    default u9762u677fu5c4fu5e55 面板屏幕() {
        return 屏幕.get();
    }

    // ----------------------------------------------- Tool -----------------------------------------------

    static void 按钮音效() {
        音效.play(按钮音效);
    }

    static void 点击音效() {
        音效.play(点击音效);
    }

    /**
     * Predicate view of the static 搜索 method, for use in streams and filters.
     */
    Predicate<u53efu641cu7d22> 搜索 = u5ba2u6237u7aef::搜索;

    static boolean 搜索(u53efu641cu7d22 实例) {
        // Any-match over the registered searches: the first one that accepts the object ends the
        // loop, and an empty 搜索表 rejects everything.
        for (u641cu7d22u5b9eu4f8b 搜索 : 搜索表) {
            if (搜索.搜索(实例)) return true;
        }
        return false;
    }

    // ----------------------------------------------- Util -----------------------------------------------

    static void 渲染方块(GuiGraphics GUI, BlockState 方块, float x, float y) {
        // Translating to z 50 lifts the block above the flat GUI layer; the scale makes one block
        // unit 10 pixels, flips y because GUI y grows downward, and flips z to keep depth
        // ordering. The 30° tilt about X and 45° turn about Y give the usual isometric item view.
        var 偏移 = GUI.pose();
        偏移.pushPose();
        偏移.translate(x, y, 50);
        偏移.scale(10, -10, -10);
        偏移.mulPose(Axis.XP.rotationDegrees(30));
        偏移.mulPose(Axis.YP.rotationDegrees(45));
        方块渲染.renderSingleBlock(方块, 偏移, GUI.bufferSource(), LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
        // Flushing before popPose draws the buffered block with this pose still applied.
        GUI.flush();
        偏移.popPose();
    }

    /**
     * Text wider than the box slides back and forth; narrower text is drawn still, either
     * left-aligned or centred.
     */
    static void 渲染滚动字幕(GuiGraphics GUI, String 文本, int x, int y, int 宽度, int 颜色, boolean 中心) {
        int 文本宽度 = 字体.width(文本);
        if (文本宽度 > 宽度) {
            // 差值 is the overflow plus 2 pixels of margin.
            int 差值 = 文本宽度 - 宽度 + 2;
            GUI.pose().pushPose();
            // The inner sine swings between −1 and 1 with a period of 差值 / 2 seconds (π·4e-9·t/差值
            // with t in nanoseconds). The outer sin(π/2·s) keeps that range but lingers at the
            // ends, and ·0.5 − 0.5 maps it to −1..0. The shift therefore runs from −差值 to 0: text
            // 120 wide in a box of 100 gives 差值 22, so it moves up to 22 pixels left over an
            // 11-second cycle.
            GUI.pose().translate((Math.sin(Math.PI / 2 * Math.sin(Math.PI * 4e-9 * System.nanoTime() / 差值)) * .5 - .5) * 差值, 0, 0);
            GUI.drawString(字体, 文本, x + 1, y, 颜色);
            GUI.pose().popPose();
        } else {
            // >>> binds looser than −, so this halves the free space: width 100 and text 60 start
            // at x + 20.
            GUI.drawString(字体, 文本, 中心 ? x + (宽度 - 文本宽度 >>> 1) : x, y, 颜色);
        }
    }

    ResourceLocation 窗口材质 = u5e38u91cf.命名空间("textures/gui/background/window.png");

    /**
     * Nine-slice frame from a 16×16 texture with 4-pixel corners and an 8-pixel middle band.
     * Corners are drawn at true size, and edges and centre are stretched by scaling the pose. For
     * a 40×24 frame, 右 = x + 36, 下 = y + 20, the horizontal edges scale by 4 to 32 pixels, the
     * vertical edges by 2 to 16 pixels, and the centre fills 32×16. Width and height are expected
     * to be at least 8.
     */
    static void 渲染框(GuiGraphics GUI, int x, int y, int 宽度, int 高度) {
        int 右 = x + 宽度 - 4;
        int 下 = y + 高度 - 4;
        GUI.blit(窗口材质, x, y, 0, 0, 4, 4, 16, 16);
        GUI.blit(窗口材质, 右, y, 12, 0, 4, 4, 16, 16);
        GUI.blit(窗口材质, x, 下, 0, 12, 4, 4, 16, 16);
        GUI.blit(窗口材质, 右, 下, 12, 12, 4, 4, 16, 16);
        var 偏移 = GUI.pose();
        偏移.pushPose();
        // Scaling acts around the pose origin, so the translation moves the origin to the strip
        // start and the strips are then drawn at x 0; their y stays unscaled because the y factor
        // is 1.
        偏移.translate(x + 4, 0, 0);
        float x倍数 = (宽度 - 8) / 8f, y倍数 = (高度 - 8) / 8f;
        偏移.scale(x倍数, 1, 1);
        GUI.blit(窗口材质, 0, y, 4, 0, 8, 4, 16, 16);
        GUI.blit(窗口材质, 0, 下, 4, 12, 8, 4, 16, 16);
        偏移.popPose();
        偏移.pushPose();
        // Same approach for the left and right strips, this time moving only the y origin and
        // scaling only y.
        偏移.translate(0, y + 4, 0);
        偏移.scale(1, y倍数, 1);
        GUI.blit(窗口材质, x, 0, 0, 4, 4, 8, 16, 16);
        GUI.blit(窗口材质, 右, 0, 12, 4, 4, 8, 16, 16);
        偏移.popPose();
        偏移.pushPose();
        偏移.translate(x + 4, y + 4, 0);
        偏移.scale(x倍数, y倍数, 1);
        GUI.blit(窗口材质, 0, 0, 4, 4, 8, 8, 16, 16);
        偏移.popPose();
    }

    /**
     * Right-aligns the text so it ends at x + 17, one pixel past a 16-pixel slot, and sits at y +
     * 9; z 200 keeps it in front of items drawn in the slot. Text 6 pixels wide starts at x + 11.
     */
    static void 渲染栏位文本(GuiGraphics GUI, int x, int y, String 文本, int 颜色) {
        GUI.pose().pushPose();
        GUI.pose().translate(0, 0, 200);
        GUI.drawString(字体, 文本, x - 字体.width(文本) + 17, y + 9, 颜色);
        GUI.pose().popPose();
    }

    /**
     * A 13×2 black bar sits 2 pixels in from the slot's left edge and 13 down, with a 1-pixel
     * coloured bar on top. Its length is round(进度·13/上限), and its hue runs from 0 (red) at empty
     * to 1/3 (green) at full. With 进度 50 and 上限 100 the bar is 7 pixels long and its hue is 1/6
     * (yellow). 上限 must be positive.
     */
    static void 渲染耐久条(GuiGraphics GUI, Slot 格, int 进度, int 上限) {
        int 进度x = 格.x + 2;
        int 进度y = 格.y + 13;
        GUI.fill(RenderType.guiOverlay(), 进度x, 进度y, 进度x + 13, 进度y + 2, -16777216);
        // OR-ing with -16777216 (0xFF000000) forces full alpha onto the RGB result.
        GUI.fill(RenderType.guiOverlay(), 进度x, 进度y, 进度x + Math.round(进度 * (13f / 上限)), 进度y + 1, Mth.hsvToRgb(进度 / (上限 * 3f), 1, 1) | -16777216);
    }

    /**
     * Draws one quad with the sprite's atlas UVs, tinted by 颜色 as ARGB, with positions transformed
     * by 矩阵 at z 0. Blending is on only for this draw, and the shader and texture stay set
     * afterwards.
     */
    static void 渲染平面(float x0, float x1, float y0, float y1, int 颜色, Matrix4f 矩阵, TextureAtlasSprite 材质) {
        RenderSystem.setShaderTexture(0, 材质.atlasLocation());
        RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
        float u0 = 材质.getU0(), u1 = 材质.getU1(), v0 = 材质.getV0(), v1 = 材质.getV1();
        RenderSystem.enableBlend();
        // Vertices run x0y0, x0y1, x1y1, x1y0, one quad in QUADS mode; buildOrThrow fails if
        // nothing was added.
        var 渲染工具 = 镶嵌工具.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
        渲染工具.addVertex(矩阵, x0, y0, 0).setColor(颜色).setUv(u0, v0);
        渲染工具.addVertex(矩阵, x0, y1, 0).setColor(颜色).setUv(u0, v1);
        渲染工具.addVertex(矩阵, x1, y1, 0).setColor(颜色).setUv(u1, v1);
        渲染工具.addVertex(矩阵, x1, y0, 0).setColor(颜色).setUv(u1, v0);
        BufferUploader.drawWithShader(渲染工具.buildOrThrow());
        RenderSystem.disableBlend();
    }

    /**
     * Tilts 25° about X and turns 180° about Z, which flips the entity upright in GUI space where
     * y points down.
     */
    Quaternionf 角度 = new Quaternionf().rotationXYZ(25 * Mth.DEG_TO_RAD, 0, 180 * Mth.DEG_TO_RAD);

    /**
     * Fits an entity into a box: the origin moves to the box's bottom centre, x and y scale to
     * 0.75 of the box size, and z scales by minus 0.75 of the mean of width and height. A 40×60
     * box gives scales 30, 45 and −37.5.
     */
    static void 渲染实体(float x, float y, float 宽度, float 高度, GuiGraphics GUI, Entity 实体) {
        var 偏移 = GUI.pose();
        偏移.pushPose();
        偏移.translate(x + 宽度 / 2f, y + 高度, 50);
        偏移.scale(宽度 * 0.75f, 高度 * 0.75f, (宽度 + 高度) * -0.375f);
        偏移.mulPose(角度);
        // Inventory lighting and the disabled shadow last only for this draw; both are switched
        // back afterwards, and the lighting returns to the 3D item setup rather than to whatever
        // was active before.
        Lighting.setupForEntityInInventory();
        实体渲染.setRenderShadow(false);
        // Draws at the pose origin with yaw 0 and partial tick 1.
        实体渲染.render(实体, 0, 0, 0, 0, 1, 偏移, GUI.bufferSource(), LightTexture.FULL_BRIGHT);
        GUI.flush();
        实体渲染.setRenderShadow(true);
        Lighting.setupFor3DItems();
        偏移.popPose();
    }

    /**
     * 文本 replaces the stack-size label in the decorations.
     */
    static void 渲染物品(int x, int y, GuiGraphics GUI, ItemStack 物品组, String 文本) {
        GUI.renderItem(物品组, x, y);
        GUI.renderItemDecorations(字体, 物品组, x, y, 文本);
    }

    /**
     * Draws at the current pose origin with no offset, so the caller must translate and scale the
     * pose first; flushing draws the item before the caller changes the pose.
     */
    static void 渲染物品(GuiGraphics GUI, ItemStack 物品组) {
        物品渲染.render(物品组, ItemDisplayContext.GUI, false, GUI.pose(), GUI.bufferSource(), LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY, 物品模型.getItemModel(物品组));
        GUI.flush();
    }

    // ----------------------------------------------- Constant -----------------------------------------------

    // Text
    Component 空 = CommonComponents.EMPTY;
    /**
     * Bold green and bold red labels for on/off states, built from the vanilla option strings.
     */
    Component 开 = Component.translatable("options.on").withStyle(ChatFormatting.BOLD, ChatFormatting.GREEN);
    Component 关 = Component.translatable("options.off").withStyle(ChatFormatting.BOLD, ChatFormatting.RED);
    Component 添加 = Component.translatable("tooltip.convenient_storage.add");
    Component 移除 = Component.translatable("tooltip.convenient_storage.remove");
    Component 上移 = Component.translatable("tooltip.convenient_storage.move_up");
    Component 下移 = Component.translatable("tooltip.convenient_storage.move_down");
    // Color
    int 红色 = 0xFF6060;
    /**
     * Colours are 0xRRGGBB with no alpha byte.
     */
    int 黄色 = 0xFFFF60;
    int 绿色 = 0x80FF20;
    // Texture
    u9762u677fu6750u8d28 合成背景材质 = new u9762u677fu6750u8d28(55, 26, u5e38u91cf.命名空间("textures/gui/background/crafting.png"));
    u9762u677fu6750u8d28 锻造背景材质 = new u9762u677fu6750u8d28(107, 48, u5e38u91cf.命名空间("textures/gui/background/forging.png"));
    u9762u677fu6750u8d28 升级背景材质 = new u9762u677fu6750u8d28(82, 55, u5e38u91cf.命名空间("textures/gui/background/smithing.png"));
    u9762u677fu6750u8d28 切制背景材质 = new u9762u677fu6750u8d28(113, 56, u5e38u91cf.命名空间("textures/gui/background/cutting.png"));
    u9762u677fu6750u8d28 酿造背景材质 = new u9762u677fu6750u8d28(97, 55, u5e38u91cf.命名空间("textures/gui/background/brewing.png"));
    u9762u677fu6750u8d28 附魔背景材质 = new u9762u677fu6750u8d28(34, 59, u5e38u91cf.命名空间("textures/gui/background/enchanting.png"));
    u9762u677fu6750u8d28 充能背景材质 = new u9762u677fu6750u8d28(18, 54, u5e38u91cf.命名空间("textures/gui/background/charging.png"));
    u9762u677fu6750u8d28 背景材质 = new u9762u677fu6750u8d28(194, 163, u5e38u91cf.命名空间("textures/gui/tablet/background.png"));
    u9762u677fu6750u8d28 存储行材质 = new u9762u677fu6750u8d28(194, 18, u5e38u91cf.命名空间("textures/gui/tablet/storage_line.png"));
    u9762u677fu6750u8d28 记录按钮材质 = new u9762u677fu6750u8d28(7, 7, 2, u5e38u91cf.命名空间("textures/gui/tablet/record_button.png"));
    u9762u677fu6750u8d28 选项按钮材质 = new u9762u677fu6750u8d28(10, 10, 2, u5e38u91cf.命名空间("textures/gui/tablet/option_button.png"));
    u9762u677fu6750u8d28 切换按钮材质 = new u9762u677fu6750u8d28(7, 7, 2, u5e38u91cf.命名空间("textures/gui/tablet/switch_button.png"));
    u9762u677fu6750u8d28 清除按钮材质 = new u9762u677fu6750u8d28(7, 7, 2, u5e38u91cf.命名空间("textures/gui/tablet/clear_button.png"));
    u9762u677fu6750u8d28 容器配置材质 = new u9762u677fu6750u8d28(7, 7, 3, u5e38u91cf.命名空间("textures/gui/tablet/container_config_button.png"));
    u9762u677fu6750u8d28 搜索框材质 = new u9762u677fu6750u8d28(194, 26, u5e38u91cf.命名空间("textures/gui/tablet/search_box.png"));
    u9762u677fu6750u8d28 整理按钮材质 = new u9762u677fu6750u8d28(7, 7, 2, u5e38u91cf.命名空间("textures/gui/tablet/sort_button.png"));
    u9762u677fu6750u8d28 转移按钮材质 = new u9762u677fu6750u8d28(7, 7, 2, u5e38u91cf.命名空间("textures/gui/tablet/transfer_button.png"));
    u9762u677fu6750u8d28 按钮材质 = new u9762u677fu6750u8d28(20, 20, 2, u5e38u91cf.命名空间("textures/gui/widget/button.png"));
    u9762u677fu6750u8d28 叉材质 = new u9762u677fu6750u8d28(15, 15, u5e38u91cf.命名空间("textures/gui/widget/cross.png"));
    u9762u677fu6750u8d28 格材质 = new u9762u677fu6750u8d28(18, 18, u5e38u91cf.命名空间("textures/gui/widget/slot.png"));
    u9762u677fu6750u8d28 勾材质 = new u9762u677fu6750u8d28(15, 15, u5e38u91cf.命名空间("textures/gui/widget/tick.png"));
    u9762u677fu6750u8d28 滚动条材质 = new u9762u677fu6750u8d28(12, 15, u5e38u91cf.命名空间("textures/gui/widget/scroll_bar.png"));
    u9762u677fu6750u8d28 经验条材质 = new u9762u677fu6750u8d28(121, 5, 2, u5e38u91cf.命名空间("textures/gui/widget/experience_bar.png"));
    u9762u677fu6750u8d28 燃烧条材质 = new u9762u677fu6750u8d28(14, 14, 2, u5e38u91cf.命名空间("textures/gui/widget/fuel.png"));
    u9762u677fu6750u8d28 左标签材质 = new u9762u677fu6750u8d28(30, 30, 2, u5e38u91cf.命名空间("textures/gui/widget/left_tab.png"));
    u9762u677fu6750u8d28 右标签材质 = new u9762u677fu6750u8d28(30, 30, 2, u5e38u91cf.命名空间("textures/gui/widget/right_tab.png"));
    u9762u677fu6750u8d28 上按钮材质 = new u9762u677fu6750u8d28(11, 11, 2, u5e38u91cf.命名空间("textures/gui/widget/up_button.png"));
    u9762u677fu6750u8d28 下按钮材质 = new u9762u677fu6750u8d28(11, 11, 2, u5e38u91cf.命名空间("textures/gui/widget/down_button.png"));
    u9762u677fu6750u8d28 左按钮材质 = new u9762u677fu6750u8d28(11, 11, 2, u5e38u91cf.命名空间("textures/gui/widget/left_button.png"));
    u9762u677fu6750u8d28 右按钮材质 = new u9762u677fu6750u8d28(11, 11, 2, u5e38u91cf.命名空间("textures/gui/widget/right_button.png"));
    u9762u677fu6750u8d28 选择按钮材质 = new u9762u677fu6750u8d28(18, 18, 4, u5e38u91cf.命名空间("textures/gui/widget/select_button.png"));
    u9762u677fu6750u8d28 无效材质 = new u9762u677fu6750u8d28(15, 15, u5e38u91cf.命名空间("textures/gui/forging/cross.png"));
    u9762u677fu6750u8d28 文本框材质 = new u9762u677fu6750u8d28(110, 16, 2, u5e38u91cf.命名空间("textures/gui/forging/edit_box.png"));
    u9762u677fu6750u8d28 切制按钮材质 = new u9762u677fu6750u8d28(16, 18, 3, u5e38u91cf.命名空间("textures/gui/cutting/button.png"));
    u9762u677fu6750u8d28 酿造进度材质 = new u9762u677fu6750u8d28(7, 27, 2, u5e38u91cf.命名空间("textures/gui/brewing/progress.png"));
    u9762u677fu6750u8d28 酿造燃料材质 = new u9762u677fu6750u8d28(20, 6, 2, u5e38u91cf.命名空间("textures/gui/brewing/fuel.png"));
    u9762u677fu6750u8d28 酿造条材质 = new u9762u677fu6750u8d28(11, 32, 2, u5e38u91cf.命名空间("textures/gui/brewing/bar.png"));
    u9762u677fu6750u8d28 附魔按钮材质 = new u9762u677fu6750u8d28(32, 19, 2, u5e38u91cf.命名空间("textures/gui/enchanting/button.png"));
    u9762u677fu6750u8d28 附魔等级材质 = new u9762u677fu6750u8d28(13, 11, 6, u5e38u91cf.命名空间("textures/gui/enchanting/level.png"));
}
