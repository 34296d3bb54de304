/*
 * A drawing callback that receives the mouse position and a `高级` flag, mostly used to show
 * tooltips. The static factories build one from a single component, a component pair, a list, or a
 * supplier of either. `同时` chains two callbacks into one.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@FunctionalInterface
public interface u7ec4u4ef6u6e32u67d3 extends u5ba2u6237u7aef {
	/**
	 * A no-op callback for widgets that have nothing to show.
	 */
	u7ec4u4ef6u6e32u67d3 空 = (GUI, 鼠标x, 鼠标y, 高级) -> {};
	void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, boolean 高级);
	static u7ec4u4ef6u6e32u67d3 单行提示(Component 提示框) {
		return (GUI, 鼠标x, 鼠标y, 高级) -> GUI.renderTooltip(字体, 提示框, 鼠标x, 鼠标y);
	}
	static u7ec4u4ef6u6e32u67d3 单行提示(Component 提示框, Component 高级提示框) {
		// `高级` picks the second component, otherwise the first.
		return (GUI, 鼠标x, 鼠标y, 高级) -> GUI.renderTooltip(字体, 高级 ? 高级提示框 : 提示框, 鼠标x, 鼠标y);
	}
	static u7ec4u4ef6u6e32u67d3 单行提示(Supplier<Component> 提示框) {
		// The supplier is called on every render, so the text follows the current state.
		return (GUI, 鼠标x, 鼠标y, 高级) -> GUI.renderTooltip(字体, 提示框.get(), 鼠标x, 鼠标y);
	}
	static u7ec4u4ef6u6e32u67d3 多行提示(List<Component> 提示框) {
		return (GUI, 鼠标x, 鼠标y, 高级) -> GUI.renderComponentTooltip(字体, 提示框, 鼠标x, 鼠标y);
	}
	static u7ec4u4ef6u6e32u67d3 多行提示(Supplier<List<Component>> 提示框) {
		return (GUI, 鼠标x, 鼠标y, 高级) -> GUI.renderComponentTooltip(字体, 提示框.get(), 鼠标x, 鼠标y);
	}
	/**
	 * `一` draws first, then `二` draws over it with the same arguments.
	 */
	static u7ec4u4ef6u6e32u67d3 同时(u7ec4u4ef6u6e32u67d3 一, u7ec4u4ef6u6e32u67d3 二) {
		return (GUI, 鼠标x, 鼠标y, 高级) -> {
			一.渲染(GUI, 鼠标x, 鼠标y, 高级);
			二.渲染(GUI, 鼠标x, 鼠标y, 高级);
		};
	}
}
