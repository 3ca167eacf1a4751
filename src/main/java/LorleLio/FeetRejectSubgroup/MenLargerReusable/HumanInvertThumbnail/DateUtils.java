/*
 * Static helpers for time checks and conversions, built on System.currentTimeMillis,
 * SimpleDateFormat and Calendar. Day and month comparisons read YEAR together with DAY_OF_YEAR or
 * MONTH from a Calendar in the default time zone. isYesterday and isToday reuse isSameDay. Day
 * shifting goes through addOneDay and subtractOneDay, which change the Calendar passed in. Parse
 * failures are printed and turned into 0 or false rather than thrown.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */

public class DateUtils {

    /** 默认时间模式 **/
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * True only while fewer than expireTime milliseconds have passed since createTime. For
     * example, created 5000 ms ago with expireTime 5000 gives false, because the check is strict.
     */
    public static boolean isWithinTime(long expireTime, long createTime) {
        return System.currentTimeMillis() - createTime < expireTime;
    }

    public static boolean isWithinTimeToLive(long cacheTime, long timeToLive) {
        return System.currentTimeMillis() - cacheTime < timeToLive;
    }

    /**
     * Returns 0 for null or empty text and for text the pattern can't parse, so 0 also signals
     * failure. Locale.US keeps month and day names the same whatever the device locale.
     */
    public static long parseToMillis(String timeStr, String pattern) {
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        Date date = null;
        try {
            date = sdf.parse(timeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 是否为同一天
     * @param timeInMillis 毫秒
     * @param otherTimeInMillis 毫秒
     * @return 是否
     */
    public static boolean isSameDay(long timeInMillis, long otherTimeInMillis) {
        // The default time zone decides where each day starts, so two instants can share a day in
        // one zone and not in another.
        Calendar calendar = Calendar.getInstance();
        // 第一个日期的天、年
        calendar.setTimeInMillis(timeInMillis);
        int thisDay = calendar.get(Calendar.DAY_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);
        // 第二个日期的年、天
        calendar.setTimeInMillis(otherTimeInMillis);
        int otherDay = calendar.get(Calendar.DAY_OF_YEAR);
        int otherYear = calendar.get(Calendar.YEAR);

        return otherYear == thisYear && otherDay == thisDay;
    }


    // 打印年月日
    public static void printDate(Calendar c) {
        int year = c.get(Calendar.YEAR);
        // MONTH counts from 0, so adding 1 prints January as 1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        System.out.println(year + "-" + month + "-" + day);
    }

    /**
     * Each shift starts from a fresh calendar, because addOneDay and subtractOneDay change their
     * argument in place.
     */
    public static void printDayDemo() {
        Calendar c = createCalendar(2014, 1, 1);
        System.out.print("当前时间:");
        printDate(c);

        Calendar cl = createCalendar(2014, 1, 1);
        cl = subtractOneDay(cl);
        System.out.print("前一天:");
        printDate(cl);

        cl = createCalendar(2014, 1, 1);
        cl = addOneDay(cl);
        System.out.print("后一天:");
        printDate(cl);
    }

    /**
     * 格式化时间
     */
    public static String formatDate(Date date, String pattern){
        if (date == null || TextUtils.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        return sdf.format(date);
    }

    /** 是否为昨天 **/
    public static boolean isYesterday(long timeInMillis) {
        // Moves a calendar for the current moment back one day and then compares days, so any time
        // during the previous calendar day counts.
        Calendar calendar = subtractOneDay(Calendar.getInstance());
        return isSameDay(timeInMillis, calendar.getTimeInMillis());
    }

    /** 是否为今天 **/
    public static boolean isToday(long timeInMillis){
        return isSameDay(timeInMillis, System.currentTimeMillis());
    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean isInRange(String StartTime, String EndTime) {

        // Both bounds are exclusive: the result is true only when now is strictly after start and
        // strictly before end. Each bound parses to the start of its day in the default time zone,
        // and a parse error gives false.
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");
        try {
            Date startTime = df.parse(StartTime);
            Date endTime = df.parse(EndTime);
            long nowTime = System.currentTimeMillis();
            if (nowTime > startTime.getTime()
                    && endTime.getTime() > nowTime) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSameMonth(long timeInMillis, long otherTimeInMillis) {
        Calendar calendar = Calendar.getInstance();
        // 第一个日期的月、年
        calendar.setTimeInMillis(timeInMillis);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisYear = calendar.get(Calendar.YEAR);
        // 第二个日期的月、年
        calendar.setTimeInMillis(otherTimeInMillis);
        int otherMonth = calendar.get(Calendar.MONTH);
        int otherYear = calendar.get(Calendar.YEAR);

        return otherYear == thisYear && otherMonth == thisMonth;
    }

    /**
     * 日期加一天
     */
    private static Calendar addOneDay(Calendar cl) {
        // A lenient Calendar rolls past the end of the year, so day 365 of a non-leap year plus
        // one becomes day 1 of the next year. The argument itself is changed and returned.
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) + 1);
        return cl;
    }

    /**
     * 日期减一天
     */
    private static Calendar subtractOneDay(Calendar cl) {
        // Day 1 minus one rolls back to the last day of the previous year.
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) - 1);
        return cl;
    }

    public static Calendar createCalendar(int year, int month, int day) {
        Calendar cl = Calendar.getInstance();
        // Takes a month counted from 1 and converts it to Calendar's month counted from 0. Hour,
        // minute and second keep the current time, because only year, month and day are set.
        cl.set(year, month - 1, day);
        return cl;
    }

    /**
     * Uses the same strict check as isWithinTime: the cache is valid only while the elapsed time
     * is below expireTime.
     */
    public static boolean isCacheValid(long cacheDate, long expireTime) {
        if (System.currentTimeMillis() - cacheDate < expireTime) {
            return true;
        }
        return false;
    }

}
