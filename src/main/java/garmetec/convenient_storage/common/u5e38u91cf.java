/*
 * Adds Roman numeral symbols and static helpers to the API constants. One pair of piecewise
 * formulas converts between experience points and levels, and another helper renders a decimal
 * digit string as Roman numerals.
 */
package garmetec.convenient_storage.common;

public interface u5e38u91cf extends garmetec.convenient_storage.api.u5e38u91cf {
    char[] 罗马数字 = {'I', 'V', 'X', 'L', 'C', 'D', 'M'};

    static double 计算经验等级(long 经验值) {
        // Inverts 计算经验值 piecewise. 353 and 1508 points are where levels 17 and 32 begin, so 160
        // points give sqrt(169) - 3 = 10.
        return 经验值 < 353 ? Math.sqrt(经验值 + 9) - 3 : 经验值 < 1508 ? (Math.sqrt(40d * 经验值 - 7839) + 81) / 10
            : (Math.sqrt(72d * 经验值 - 54215) + 325) / 18;
    }

    static long 计算经验值(int 等级) {
        // Each quadratic meets the next at its boundary: level 15 gives 315 from both the first
        // and second branches.
        return 等级 < 15 ? 等级 * ((long) 等级 + 6) : 等级 < 30 ? (等级 * (5L * 等级 - 81) >> 1) + 360
            : (等级 * (9L * 等级 - 325) >> 1) + 2220;
    }

    static String 罗马数字(String 整数) {
        // Only values up to 3999 convert, so the thousands digit never needs index 7; longer
        // strings return unchanged.
        if (整数.length() < 4 || 整数.length() <= 4 && 整数.charAt(0) <= '3') {
            StringBuilder 构建器 = new StringBuilder();
            for (int 索引 = 0; 索引 < 整数.length(); 索引++) {
                // The digit's position from the right is doubled, so units map to I/V/X and tens
                // to X/L/C. For "49", this builds XL then IX.
                int 数字 = 整数.length() - 索引 - 1 << 1;
                char 余数 = 整数.charAt(索引);
                if (余数 == '4') {
                    构建器.append(u5e38u91cf.罗马数字[数字]).append(u5e38u91cf.罗马数字[数字 + 1]);
                } else if (余数 == '9') {
                    构建器.append(u5e38u91cf.罗马数字[数字]).append(u5e38u91cf.罗马数字[数字 + 2]);
                } else {
                    if (余数 >= '5') {
                        构建器.append(u5e38u91cf.罗马数字[数字 + 1]);
                        余数 -= 5;
                    }
                    while (余数-- > '0') {
                        构建器.append(u5e38u91cf.罗马数字[数字]);
                    }
                }
            }
            return 构建器.toString();
        } else {
            return 整数;
        }
    }
}
