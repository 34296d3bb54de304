/*
 * Mutable int holder read as an IntSupplier; it reads 0 until set.
 */
package garmetec.convenient_storage.lib.u5de5u5177;

import java.util.function.IntSupplier;

/** 可变的整数容器 */
public class u6574u6570u5bb9u5668 implements IntSupplier {
	private int 值;

	/** 设置值 */
	public void 设置(int 值) {
		this.值 = 值;
	}

	/** 获取值 */
	@Override
	public int getAsInt() {
		return 值;
	}
}
