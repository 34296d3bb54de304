// Stand-in for JEI 19 (mezz.jei.api.gui.drawable.IDrawableStatic): holds only what Convenient Storage calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
