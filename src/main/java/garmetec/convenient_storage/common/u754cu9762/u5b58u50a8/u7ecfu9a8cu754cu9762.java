/*
 * Client-only panel for the 经验 storage page, made of a fixed table of hint widgets. Three pairs of
 * u7ecfu9a8cu6309u94ae buttons, with indices 0 to 2 and true/false variants, sit beside an
 * experience bar. The bar draws the stored level and shows a point progress tooltip. Every widget
 * is shifted horizontally by 偏移().
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u63d0u793a;
import garmetec.convenient_storage.common.u6e32u67d3.u7ecfu9a8cu6309u94ae;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u7ecfu9a8cu754cu9762 implements u5b58u50a8u754cu9762<u7ecfu9a8cu5b58u50a8> {
	private static final int x, y;
	private static final int 渲染x;
	private static final u6587u672cu7f13u5b58u5668 经验进度;
	private static final u9762u677fu63d0u793a[] 提示表;

	static {
		x = 53;
		y = 4;
		// 渲染x is the bar's horizontal center. With a bar width of 100 it is 53 + 50 = 103.
		渲染x = x + (经验条材质.宽度 >> 1);
		经验进度 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.point");
		提示表 = new u9762u677fu63d0u793a[] {
				new u7ecfu9a8cu6309u94ae(58, 0, true, 0).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7ecfu9a8cu6309u94ae(58, 0, false, 0).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7ecfu9a8cu6309u94ae(103, 0, true, 1).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7ecfu9a8cu6309u94ae(103, 0, false, 1).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7ecfu9a8cu6309u94ae(148, 0, true, 2).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7ecfu9a8cu6309u94ae(148, 0, false, 2).偏移(null, u7ecfu9a8cu754cu9762::偏移),
				new u7b80u5355u63d0u793a(x, y, 经验条材质.宽度, y + 经验条材质.高度, null, (GUI, x, y, 高级) -> {
					final var 存储 = u6ce8u518c.经验.get();
					// The bar fill reads the stored points and the points needed each frame from
					// u6ce8u518c.经验.get(), so it tracks live values.
					经验条材质.渲染条(GUI, x, y + 2, 存储.经验点数(), 存储.经验需求());
					// Level 0 draws no number over the bar.
					if (存储.经验等级() != 0) {
						final var 等级字符 = Integer.toString(存储.经验等级());
						final var 中心 = 渲染x - (字体.width(等级字符) >> 1);
						// The digits are drawn four times, offset one pixel up, down, left and
						// right in color 0, and then once at the center in 8322080, which gives
						// the text an outline.
						GUI.drawString(字体, 等级字符, 中心, y - 1, 0, false);
						GUI.drawString(字体, 等级字符, 中心, y + 1, 0, false);
						GUI.drawString(字体, 等级字符, 中心 - 1, y, 0, false);
						GUI.drawString(字体, 等级字符, 中心 + 1, y, 0, false);
						GUI.drawString(字体, 等级字符, 中心, y, 8322080, false);
					}
				}, u7ec4u4ef6u6e32u67d3.单行提示(() -> 经验进度.获取(u6ce8u518c.经验.get().经验点数(), u6ce8u518c.经验.get().经验需求()))).偏移(null, u7ecfu9a8cu754cu9762::偏移) };
	}

	@Override
	public int 页码数(int 行数) {
		// The page count ignores 行数 and equals the current 经验等级 of the screen.
		return 界面().经验等级();
	}

	private static int 偏移() {
		// The offset is half of u9762u677fu5c4fu5e55.偏移坐标(), using an arithmetic shift, so 11
		// becomes 5.
		return u9762u677fu5c4fu5e55.偏移坐标() >> 1;
	}

	@Override
	public u9762u677fu63d0u793a[] 提示表() {
		return 提示表;
	}

	@Override
	public u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 页面() {
		return u6ce8u518c.经验;
	}
}
