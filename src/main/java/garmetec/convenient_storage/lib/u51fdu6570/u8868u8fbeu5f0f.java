/*
 * IntSupplier type with a factory whose expression returns the same value on every call.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import java.util.function.IntSupplier;

/** 整数表达式 */
@FunctionalInterface
public interface u8868u8fbeu5f0f extends IntSupplier {
	/** 常数表达式 */
	static u8868u8fbeu5f0f 常数(int 值) {
		return () -> 值;
	}
}
