/*
 * Parses date-time strings with SimpleDateFormat into epoch milliseconds, which difftime subtracts
 * to give a gap in seconds.
 */
package com.priroren.timeplan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static long difftime(String t1,String t2)throws ParseException{
        // With second-precision strings the millisecond difference divides exactly; t1 before t2
        // gives a negative result, so 10:00:00 minus 10:01:30 on the same day gives -90.
        return (stringToLong(t1,"yyyy-MM-dd HH:mm:ss") - stringToLong(t2,"yyyy-MM-dd HH:mm:ss"))/1000;
    }

    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date); // date类型转成long类型
        }
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

}
