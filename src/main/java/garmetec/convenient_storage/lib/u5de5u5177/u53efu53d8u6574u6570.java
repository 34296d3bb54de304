/*
 * Holds an unsigned integer of any size as 32-bit words, lowest first, which may carry high zero
 * words after growth or subtraction. It changes only by adding or subtracting a single power of
 * two, and each such step carries or borrows across words. 值 and 字节 drop high zero words or bytes,
 * and the matching constructors rebuild from them. Comparisons, hashing and number conversions
 * look only at the value, clamping where a primitive is too small.
 */
package garmetec.convenient_storage.lib.u5de5u5177;

import java.math.BigInteger;
import java.util.Arrays;

/** 任意大小的可变无符号整数 */
public class u53efu53d8u6574u6570 extends Number implements Comparable<u53efu53d8u6574u6570> {
	private static final String[] 单位符号 = {"", "K", "M", "B", "T", "Qa", "Qi"};
	private static final BigInteger 千 = BigInteger.valueOf(1000);
	private static final BigInteger 万 = BigInteger.valueOf(10_000);

	/** 由低到高的32位字 */
	private int[] 字;

	/** 创建零 */
	public u53efu53d8u6574u6570() {
		字 = new int[0];
	}

	/** 由值()的结果重建 */
	public u53efu53d8u6574u6570(int[] 值) {
		字 = 值.clone();
	}

	/** 由字节()的结果重建 */
	public u53efu53d8u6574u6570(byte[] 字节) {
		字 = new int[(字节.length + 3) >>> 2];
		// Byte i lands in word i/4 at bit 8*(i%4), so 5 bytes fill 2 words.
		for (int 索引 = 0; 索引 < 字节.length; 索引++) 字[索引 >>> 2] |= (字节[索引] & 0xFF) << ((索引 & 3) << 3);
	}

	/** 加上2的位次方 */
	public void 加位(int 位) {
		// Bit 37 starts in word 1 with an addend of 32; a carry moves on with an addend of 1,
		// growing the array when needed.
		for (int 索引 = 位 >>> 5, 加数 = 1 << (位 & 31); ; 索引++, 加数 = 1) {
			if (索引 >= 字.length) 字 = Arrays.copyOf(字, 索引 + 1);
			// 结果小于加数时发生了进位
			if (Integer.compareUnsigned(字[索引] += 加数, 加数) >= 0) return;
		}
	}

	/** 不小于2的位次方时减去它并返回true，否则不变并返回false */
	public boolean 减位(int 位) {
		// A value with no more bits than the position is below 2^位 and stays unchanged. Otherwise
		// a higher nonzero word exists, so the borrow loop stops inside the array.
		if (位数() <= 位) return false;
		for (int 索引 = 位 >>> 5, 减数 = 1 << (位 & 31); ; 索引++, 减数 = 1) {
			final int 原值 = 字[索引];
			字[索引] = 原值 - 减数;
			// 原值小于减数时需要借位
			if (Integer.compareUnsigned(原值, 减数) >= 0) return true;
		}
	}

	/** 是否为零 */
	public boolean 零() {
		return 位数() == 0;
	}

	/** 二进制位数，零为0 */
	public int 位数() {
		// Words [0, 1] give (1 + 1) * 32 - 31 = 33 bits.
		for (int 索引 = 字.length; --索引 >= 0; ) if (字[索引] != 0) return (索引 + 1 << 5) - Integer.numberOfLeadingZeros(字[索引]);
		return 0;
	}

	/** 第位个二进制位是否为1 */
	public boolean 位(int 位) {
		final int 索引 = 位 >>> 5;
		// Java masks an int shift count to its low 5 bits, so shifting by 位 reads bit 位 % 32 of
		// the word.
		return 索引 < 字.length && (字[索引] >>> 位 & 1) != 0;
	}

	/** 有效的32位字数 */
	private int 字数() {
		return 位数() + 31 >>> 5;
	}

	/** 由低到高的32位字 */
	public int[] 值() {
		return Arrays.copyOf(字, 字数());
	}

	/** 由低到高的字节 */
	public byte[] 字节() {
		// A 9-bit value gives 2 bytes.
		final byte[] 字节 = new byte[位数() + 7 >>> 3];
		for (int 索引 = 0; 索引 < 字节.length; 索引++) 字节[索引] = (byte) (字[索引 >>> 2] >>> ((索引 & 3) << 3));
		return 字节;
	}

	/** 独立的副本 */
	public u53efu53d8u6574u6570 复制() {
		return new u53efu53d8u6574u6570(值());
	}

	/** 带单位的简短十进制文本 */
	public String 缩略字符() {
		BigInteger 数字 = 大整数();
		int 单位 = 0;
		// Divides by 1000 while the number is above 10,000, at most six times; 1,234,567 becomes
		// 1234 with unit K.
		for (; 单位 < 单位符号.length - 1 && 数字.compareTo(万) > 0; 单位++) 数字 = 数字.divide(千);
		// 1234 then prints as 1.2M. A number below 1000, or one at the last unit, prints whole
		// with its unit. The format uses the default locale's decimal mark.
		return 数字.compareTo(千) < 0 || 单位 == 单位符号.length - 1 ?
				数字 + 单位符号[单位] :
				String.format("%.1f%s", 数字.floatValue() / 1000.0f, 单位符号[单位 + 1]);
	}

	private BigInteger 大整数() {
		BigInteger 数字 = BigInteger.ZERO;
		// Builds from the top word down, shifting 32 bits each step.
		for (int 索引 = 字.length; --索引 >= 0; ) 数字 = 数字.shiftLeft(32).or(BigInteger.valueOf(字[索引] & 0xFFFFFFFFL));
		return 数字;
	}

	/** 超过int上限时为Integer.MAX_VALUE */
	@Override
	public int intValue() {
		return (int) Math.min(longValue(), Integer.MAX_VALUE);
	}

	/** 超过long上限时为Long.MAX_VALUE */
	@Override
	public long longValue() {
		// At 63 bits or fewer, the value fits in the two lowest words.
		if (位数() > 63) return Long.MAX_VALUE;
		long 值 = 0;
		for (int 索引 = Math.min(字.length, 2); --索引 >= 0; ) 值 = 值 << 32 | 字[索引] & 0xFFFFFFFFL;
		return 值;
	}

	/** 近似的浮点值 */
	@Override
	public float floatValue() {
		return 大整数().floatValue();
	}

	/** 近似的浮点值 */
	@Override
	public double doubleValue() {
		return 大整数().doubleValue();
	}

	/** 按数值比较 */
	@Override
	public int compareTo(u53efu53d8u6574u6570 其他) {
		int 结果 = Integer.compare(位数(), 其他.位数());
		// Equal bit counts give both sides the same trimmed word count, so the loop stays within
		// the other array.
		for (int 索引 = 字数(); 结果 == 0 && --索引 >= 0; ) 结果 = Integer.compareUnsigned(字[索引], 其他.字[索引]);
		return 结果;
	}

	/** 完整的十进制文本 */
	@Override
	public String toString() {
		return 大整数().toString();
	}

	/** 按数值判断相等 */
	@Override
	public boolean equals(Object 对象) {
		return this == 对象 || 对象 instanceof u53efu53d8u6574u6570 整数 && compareTo(整数) == 0;
	}

	/** 按数值计算哈希 */
	@Override
	public int hashCode() {
		int 哈希 = 0;
		// Uses only trimmed words, so equal values with extra zero words hash alike.
		for (int 索引 = 字数(); --索引 >= 0; ) 哈希 = 31 * 哈希 + 字[索引];
		return 哈希;
	}
}
