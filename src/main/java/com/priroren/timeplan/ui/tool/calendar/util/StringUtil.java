/*
 * Static String helpers that accept null arguments. Each helper's rule for null differs: equals
 * treats two nulls as equal, while equalsIgnoreCase and contains return false whenever the first
 * argument is null.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

/**
 * 功能：字符串工具类
 */
class StringUtil {

    /**
     * 检查字符串是否是空白：<code>null</code>、空字符串<code>""</code>或只有空白字符。
     */
    public static boolean isNullOrEmpty(String str) {
        // trim means a string of only spaces also counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 比较两个字符串是否相同，null和null相同，null和空字符串不同
     */
    public static boolean equals(String str1, String str2) {
        // 如果相同（同一对象，包括null），返回true
        if (str1 == str2)
            return true;
            // 如果str1对象为null，则对象不等，返回false
        else if (str1 == null)
            return false;
        else
            // 如果str1对象不为null，尝试用str1调equals方法判断相等
            return str1.equals(str2);
    }

    /**
     * 忽略大小写比较两个字符串是否相同
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {

        // 提前判断是 防止null 空指针异常
        if (str1 != null) {
            // A null str1 gives false even when str2 is also null, unlike equals.
            return str1.equalsIgnoreCase(str2);
        } else {
            return false;
        }
    }

    // 判断是否包含
    public static boolean contains(String semicolonString, String one) {
        if (semicolonString != null) {
            // Only the first argument is checked, and String.contains throws NullPointerException
            // if one is null.
            return semicolonString.contains(one);
        } else {
            return false;
        }
    }

    public static String getString(String arg) {
        // Turns null into an empty string and returns any other value as is.
        return arg == null ? "" : arg;
    }
}
