/*
 * Pads an int with leading zeros to two digits, so 7 gives "07" while 12 and 123 stay unchanged.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import java.text.DecimalFormat;

/**
 * 功能：数字辅助工具类
 */

class NumberHelper {

    public static String LeftPad_Tow_Zero(int data) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(data);
    }

}
