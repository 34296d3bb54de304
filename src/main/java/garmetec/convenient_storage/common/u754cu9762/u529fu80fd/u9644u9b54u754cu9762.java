/*
 * Client panel for the enchanting function. It draws a background, three stacked planes of item
 * icons as an isometric block view, and an animated enchanting-table book. It also lists three
 * enchant buttons plus auto and clear buttons as its hints. 重置 rebuilds per-column sets of visible
 * block faces, and 在区域内 hit-tests those sets to store the hovered face in 悬停. 点击 turns 悬停 into a
 * cell, sends a bookshelf packet, then rebuilds and re-hovers. 刻 steps static animation counters
 * that 渲染 blends with the partial tick; all state is static.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5e38u91cf;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u5bb9u5668u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import it.unimi.dsi.fastutil.ints.IntLinkedOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSortedSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EnchantmentNames;
import net.minecraft.client.model.BookModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 附魔功能的客户端界面
 */
@OnlyIn(Dist.CLIENT)
public final class u9644u9b54u754cu9762 implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<u9644u9b54u529fu80fd>, u6309u94aeu63d0u793a {
	public static final u9644u9b54u754cu9762 界面 = new u9644u9b54u754cu9762();
	/**
	 * The hit area is 70 pixels wide, split into ten 7-pixel columns that match the ten entries of
	 * 面集.
	 */
	private static final double x0 = 124, y0 = 7.5, x1 = x0 + 70, y1 = y0 + 70;
	/**
	 * Each set holds packed face codes for one column. Their linked insertion order matters: the
	 * hit test walks backwards, so faces added later (upper planes, later cells) win.
	 */
	private static final IntSortedSet[] 面集 = new IntSortedSet[10];
	private static final ItemStack[][] 平面 = new ItemStack[u9644u9b54u529fu80fd.边长][];
	private static final u9762u677fu63d0u793a[] 提示表;

	static {
		for (var i = 0; i < 面集.length; i++)
			面集[i] = new IntLinkedOpenHashSet();
		// Ground plane: every row is this same array, and every cell holds the same stack.
		var 方块 = new ItemStack[u9644u9b54u529fu80fd.边长];
		Arrays.fill(方块, Items.SMOOTH_STONE.getDefaultInstance());
		Arrays.fill(平面, 方块);
		// The panel itself comes first, then enchant buttons 0 to 2, then the auto and clear
		// buttons.
		提示表 = new u9762u677fu63d0u793a[]{界面, new u9644u9b54u6309u94ae(86, 4, 0), new u9644u9b54u6309u94ae(86, 23, 1), new u9644u9b54u6309u94ae(86, 42, 2),
				new u5bb9u5668u6309u94ae(76, 33, Component.translatable("tooltip.convenient_storage.enchanting.auto"), u6ce8u518c.附魔),
				new u7b80u5355u6309u94ae(76, 42, null, u6570u636eu5305u6ce8u518c.清空附魔, u9644u9b54u754cu9762.清除按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable(
				"tooltip.convenient_storage.enchanting.clear")))};
	}

	/**
	 * An unsigned fraction of 2^32 for one page-turn cycle; 翻页变化 is added to it each tick.
	 */
	private static int 翻页;
	private static int 翻页变化;
	private static int 开启变化;
	/**
	 * Open level from 0 (closed) to 5 (open); 开启变化 is -1, 0 or 1.
	 */
	private static int 开启;
	private static int 悬停;
	private static BookModel 书模型;
	private static RenderType 渲染类型;
	private static final u6587u672cu7f13u5b58u5668 附魔能力 = new u6587u672cu7f13u5b58u5668(
			"tooltip.convenient_storage.enchanting.power");

	@Override
	public boolean 点击(double mouseX, double mouseY, int button) {
		// 悬停 is packed as x<<7 | y<<5 | z<<2 | 方向, the low 10 bits from 顶点坐标.
		var x = 悬停 >>> 7;
		var y = (悬停 >>> 5) & 3;
		var z = (悬停 >>> 2) & 7;
		var 方向 = 悬停 & 3;
		// A right click targets the neighbouring cell the face points at. Odd directions are top
		// faces, so y goes up; direction 0 moves z and direction 2 moves x.
		if ((button & 1) != 0) {
			if ((方向 & 1) != 0) y++;
			else if ((方向 & 2) == 0) z++;
			else x++;
		}
		// --y turns a plane index into a layer index, and (y&1)==y lets only 0 or 1 through. The
		// ground plane (y becomes -1) and a right-clicked top of layer two (2 becomes 3, then 2)
		// send nothing.
		if (x < u9644u9b54u529fu80fd.边长 && z < u9644u9b54u529fu80fd.边长 && (--y & 1) == y) u6570u636eu5305u6ce8u518c.点击书架.创建并发送执行(y, z, x, button);
		// Faces may have changed, so rebuild them and replay the mouse position to refresh 悬停.
		重置();
		屏幕.get().mouseMoved(mouseX, mouseY);
		return false;
	}

	@Override
	public void 刻() {
		// The book just finished closing, so the page state is reset.
		if (开启 == 1 && 开启变化 == -1)
			翻页变化 = 翻页 = 0;
		if (开启 == 0 && 开启变化 == 1)
			翻页变化 = 1 << 30;
		翻页 += 翻页变化;
		// Full speed lasts until 翻页 lands on three quarters and a 1-in-3 roll passes. Any other
		// speed halves each tick, so the flip slows to a stop.
		if (翻页变化 != 1 << 30 || 翻页 == -(1 << 30) && 界面().随机源().nextInt(3) == 0)
			翻页变化 >>>= 1;
		开启 += 开启变化;
		// Step toward 5 while enchantment 0 has entries, otherwise toward 0, and stop at the end.
		开启变化 = 界面().附魔表[0].length == 0 ? 开启 == 0 ? 0 : -1 : 开启 == 5 ? 0 : 1;
	}

	@Override
	public u9762u677fu63d0u793a[] 提示表() {
		return 提示表;
	}

	@Override
	public void 渲染(GuiGraphics GUI, int mouseX, int mouseY, float 刻) {
		附魔背景材质.渲染(GUI, 85, 3);
		var 偏移 = GUI.pose();
		偏移.pushPose();
		渲染平面(平面, GUI);
		偏移.translate(0, -8.5F, 7);
		渲染平面(界面().一层, GUI);
		偏移.translate(0, -8.5F, 7);
		渲染平面(界面().二层, GUI);
		偏移.popPose();

		var 动画刻 = 屏幕刻.getGameTimeDeltaPartialTick(true);
		// Shifting right by one and scaling by 2^-31 maps the unsigned counter to [0,1). For
		// example, 翻页 = 1<<30 gives 0.25.
		var 翻页进度 = (((翻页变化 >>> 1) * 动画刻 + (翻页 >>> 1)) * (float) (1D / (1L << 31)));
		var 打开程度 = (开启变化 * 动画刻 + 开启) * 0.2F;
		var 差值 = 1 - 打开程度;

		Lighting.setupForEntityInInventory();
		偏移.pushPose();
		偏移.translate(55, 17, 100);
		偏移.scale(-40, 40, 40);
		偏移.mulPose(Axis.XP.rotationDegrees(205));
		偏移.translate(差值 * 0.2F, 差值 * 0.1F, 差值 * 0.25F);
		// Fully open gives 90 degrees and closed gives 180.
		偏移.mulPose(Axis.YP.rotationDegrees(90 * (差值 + 1)));

		// The two pages are half a cycle apart.
		渲染书(偏移, GUI.bufferSource(), Mth.clamp(Mth.frac(翻页进度 + 0.25F) * 1.6F - 0.3F, 0, 1),
				Mth.clamp(Mth.frac(翻页进度 + 0.75F) * 1.6F - 0.3F, 0, 1), 打开程度);

		GUI.flush();
		偏移.popPose();
		Lighting.setupFor3DItems();
	}

	@Override
	public void 渲染提示框(GuiGraphics GUI, int mouseX, int mouseY) {
		// 74 decodes to x=2, y=1, z=2, so any face of that block shows the power tooltip.
		if (悬停 >>> 2 == 74)
			GUI.renderTooltip(字体, 附魔能力.获取(界面().附魔能力), mouseX, mouseY);
	}

	@Override
	public u9762u677fu9875u9762<u9644u9b54u529fu80fd> 页面() {
		return u6ce8u518c.附魔;
	}

	@Override
	public boolean 在区域内(double mouseX, double mouseY) {
		if (x0 <= mouseX && mouseX < x1 && y0 <= mouseY && mouseY <= y1) {
			var 相对x = mouseX - x0;
			var 相对y = mouseY - y0;
			var 区域表 = 面集[(int) 相对x / 7];
			var 迭代器 = 区域表.iterator(区域表.lastInt());
			while (迭代器.hasPrevious()) {
				var 点 = 迭代器.previousInt();
				var 位置 = 点 >>> 10;
				// The y offset is doubled so the 3.5-pixel slopes become whole numbers. Adding x
				// shears the slanted face edges to horizontal lines: side faces (even codes) span
				// 17 rows below their position, and top faces are a wedge above it.
				var x = (int) ((点 & 2) == 0 ? 7 - 相对x % 7 : 相对x % 7);
				var y = (int) (相对y * 2) + x;
				if ((点 & 1) == 0 ? 中值(位置, y, 位置 + 17) : 中值(位置 + (x << 1) - 14, y, 位置)) {
					悬停 = 点 & 0b1111111111;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 重建各层方块表面的悬停区域
	 */
	public static void 重置() {
		// The book model is built on first use.
		if (书模型 == null) {
			书模型 = new BookModel(游戏.getEntityModels().bakeLayer(ModelLayers.BOOK));
			渲染类型 = 书模型.renderType(
					ResourceLocation.withDefaultNamespace("textures/entity/enchanting_table_book.png"));
		}
		// Planes must go in order 0, 1, 2, because each removal hides a face that a lower plane or
		// an earlier cell added.
		Arrays.asList(面集).forEach(Set::clear);
		放置方块(平面, 0);
		放置方块(u6ce8u518c.附魔.get().一层, 1);
		放置方块(u6ce8u518c.附魔.get().二层, 2);
	}

	private static void 放置方块(ItemStack[][] 物品集, int y) {
		for (var z = 0; z < 物品集.length; z++) {
			var 物品表 = 物品集[z];
			for (var x = 0; x < 物品表.length; x++)
				if (!物品表[x].isEmpty()) {
					// Column of the cell's vertical centre line. Its left faces go one column
					// left, its right faces in this column.
					int 区域 = x - z + 5;
					var 左半区 = 面集[区域 - 1];
					var 右半区 = 面集[区域];
					// Faces 0 and 2 are the sides and 1 and 3 the top halves. Each new face hides
					// the matching face of the neighbour behind it or the block below.
					左半区.add(顶点坐标(x, y, z, 0));
					右半区.remove(顶点坐标(x, y, z - 1, 0));
					左半区.add(顶点坐标(x, y, z, 1));
					左半区.remove(顶点坐标(x, y - 1, z, 1));
					右半区.add(顶点坐标(x, y, z, 2));
					左半区.remove(顶点坐标(x - 1, y, z, 2));
					右半区.add(顶点坐标(x, y, z, 3));
					右半区.remove(顶点坐标(x, y - 1, z, 3));
				}
		}
	}

	private static int 顶点坐标(int x, int y, int z, int 方向) {
		// Packs screen y (doubled) above 10 bits of x, y, z and direction. For example, x=1, y=0,
		// z=0, direction 0 gives position 55 and code 55<<10 | 1<<7 = 56448.
		return (((((x + z) * 7 - y * 17 + 48) << 3 | x) << 2 | y) << 3 | z) << 2 | 方向;
	}

	private static void 渲染平面(ItemStack[][] 平面, GuiGraphics GUI) {
		var 偏移 = GUI.pose();
		偏移.pushPose();
		for (var 物品表 : 平面) {
			偏移.pushPose();
			for (var 物品组 : 物品表) {
				GUI.renderItem(物品组, 151, 24);
				// Each item shifts 7 right, 3.5 down and 7 forward in depth so later items cover
				// earlier ones; each row then starts 7 left.
				偏移.translate(7, 3.5F, 7);
			}
			偏移.popPose();
			偏移.translate(-7, 3.5F, 7);
		}
		偏移.popPose();
	}

	private static void 渲染书(PoseStack 偏移, MultiBufferSource 来源, float 右进度, float 左进度, float 打开程度) {
		书模型.setupAnim(0, 右进度, 左进度, 打开程度);
		书模型.render(偏移, 来源.getBuffer(渲染类型), LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY, -1);
	}

	private static boolean 中值(int x, int y, int z) {
		return x <= y && y < z;
	}

	@OnlyIn(Dist.CLIENT)
	public static class u9644u9b54u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
		private final int 索引;

		public u9644u9b54u6309u94ae(int x, int y, int 索引) {
			super(x, y, 附魔按钮材质);
			this.索引 = 索引;
		}

		@Override
		public boolean 点击(double mouseX, double mouseY, int button) {
			u6570u636eu5305u6ce8u518c.点击附魔.创建并发送执行(索引);
			return false;
		}

		@Override
		public void 渲染(GuiGraphics GUI, int mouseX, int mouseY, float 刻) {
			var 功能 = u6ce8u518c.附魔.get();
			// With auto on, button 0 refreshes the offers once per frame.
			if (索引 == 0 && 功能.自动附魔) 功能.刷新附魔();
			var 点数 = 功能.经验点数(索引, 游戏.player);
			var 等级 = 功能.花费表[索引];
			if (点数 >= 0) 附魔按钮材质.渲染(GUI, x, y, 鼠标悬停);
			// Frame index is 2 × index, plus 1 when the player can afford it.
			附魔等级材质.渲染(GUI, x + 3, y + 3, (索引 << 1) | (点数 < 0 ? 0 : 1));
			var 字符串 = Integer.toString(等级);
			var 宽度 = 字体.width(字符串);
			// Colour shows whether 经验点数 is positive, zero or negative.
			GUI.drawString(字体, 字符串, x + 30 - 宽度, y + 9, 点数 > 0 ? 0xFFFF60 : 点数 == 0 ? 0x80FF20 : 0x407F10);
			// Only button 0 reseeds, so the other buttons draw from the name sequence it starts.
			if (索引 == 0) EnchantmentNames.getInstance().initSeed(功能.附魔种子);
			GUI.drawWordWrap(字体, EnchantmentNames.getInstance().getRandomName(字体, 14), x + 17, y + 2, 14, 点数 < 0 ?
					0x342F25 : 0x685E4A);
		}

		@Override
		public void 渲染提示框(GuiGraphics GUI, int mouseX, int mouseY) {
			List<Component> 提示框 = new ObjectArrayList<>();
			var 功能 = u6ce8u518c.附魔.get();
			var 点数 = 功能.经验点数(索引, 游戏.player);
			提示框.add(Component.translatable("container.enchant.level.requirement", 功能.花费表[索引]).withStyle(点数 < 0 ?
					ChatFormatting.RED : ChatFormatting.WHITE));
			for (var 实例 : 功能.附魔表[索引]) {
				var 附魔 = 实例.enchantment;
				var 提示 = 附魔.value().description().copy().withStyle(附魔.is(EnchantmentTags.CURSE) ?
						ChatFormatting.RED : ChatFormatting.GRAY);
				// The level numeral is left off only for level 1 of an enchantment whose maximum
				// level is 1.
				if (附魔.value().getMaxLevel() != 1 || 实例.level != 1)
					提示.append(CommonComponents.SPACE).append(u5e38u91cf.罗马数字(Integer.toString(实例.level)));
				提示框.add(提示);
			}
			GUI.renderComponentTooltip(字体, 提示框, mouseX, mouseY);
		}

		@Override
		public boolean 有效() {
			// A button counts as valid only while it has at least one enchantment to offer.
			return u6ce8u518c.附魔.get().附魔表[索引].length != 0;
		}
	}
}
