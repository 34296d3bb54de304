/*
 * Checks the level-to-points conversion by round trips at levels on both sides of 15/16 and 30/31,
 * plus two fixed totals. It also checks Roman numerals up to 3999, and that 4000 comes back as the
 * input digits.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import garmetec.convenient_storage.common.u5e38u91cf;

import org.junit.jupiter.api.Test;

/**
 * 常量测试: 经验等级与经验值互换, 罗马数字
 */
class u5e38u91cfu6d4bu8bd5 {
    @Test
    void 经验等级与经验值() {
        for (int 等级 : new int[]{0, 1, 14, 15, 16, 29, 30, 31, 100}) {
            assertEquals(等级, (int) Math.round(u5e38u91cf.计算经验等级(u5e38u91cf.计算经验值(等级))), "等级 " + 等级);
        }
        assertEquals(315, u5e38u91cf.计算经验值(15));
        assertEquals(1395, u5e38u91cf.计算经验值(30));
    }

    @Test
    void 罗马数字() {
        assertEquals("IV", u5e38u91cf.罗马数字("4"));
        assertEquals("XIX", u5e38u91cf.罗马数字("19"));
        assertEquals("MMMCMXCIX", u5e38u91cf.罗马数字("3999"));
        assertEquals("4000", u5e38u91cf.罗马数字("4000"));
    }
}
