/*
 * Converts second or millisecond counts into display strings: rounded-up minute counts, hour or
 * day counts with a unit word, and zero-padded clock text. Every method is static and keeps no
 * state between calls; the only shared values are the unit constants. The clock variants all end
 * in formatClock. The unit-word variants share roundUpOneDecimal, which pushes a value just short
 * of a whole number up before it is truncated.
 */
package com.mellador.vpn.common.tool;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;
import java.util.Locale;

public class DurationFormatter {
    public static final int SECONDS_PER_MINUTE = 60;    // 每分钟 60 秒
    public static final int MILLIS_PER_SECOND = 1000;   // 每秒 1000 毫秒
    public static final int MILLIS_PER_SECOND_UNIT = 1000; // 每秒 1000 毫秒（常量命名一致性）
    public static final int MILLIS_PER_HOUR = 3600_000; // 每小时 1000*60*60 毫秒
    public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24L; // 每天 1000*60*60*24 毫秒
    public static final int MILLIS_PER_MINUTE = 60_000; // 每分钟 1000*60 毫秒
    public static final int SECONDS_PER_HOUR = 3600;    // 每小时 3600 秒
    public static final int SECONDS_PER_DAY = 86_400;   // 每天 3600*24 秒

    /**
     * 将秒数转换为“分钟 mins”格式（向上取整）。
     * 例如：
     * formatMinutes(3600) → "60 mins"
     * formatMinutes(7201) → "121 mins"
     *
     * @param seconds 输入时间（单位：秒）
     * @return 格式为 "X mins" 的字符串
     */
    public static String formatMinutes(int seconds) {
        // Integer division floors, and the remainder check below turns 7201 s into 120 + 1 = 121.
        // Negative input gives a non-positive remainder and is not bumped, so -30 s yields "0
        // mins".
        long totalMinutes = seconds / SECONDS_PER_MINUTE;

        // 若剩余秒数 > 0 则分钟+1（向上取整）
        if (seconds % SECONDS_PER_MINUTE > 0) {
            totalMinutes += 1;
        }

        return totalMinutes + " mins";
    }

    /**
     * 格式化时间（秒） -> 小时数并加单位
     * @param seconds 时间（秒）
     * @param unit 单位字符串（如"Hour"）
     */
    public static String formatCountWithUnit(int seconds, String unit) {
        // 1. 秒转小时（保留原始浮点精度，便于后续处理）
        double hours = (double) seconds / SECONDS_PER_HOUR;

        // 2. 处理数值（有余数则先向上保留一位小数，再截断为整数）
        int displayNumber;
        // With a remainder, rounding up to one decimal and then truncating changes the whole part
        // only when the fraction exceeds .9. For example, 3601 s is 1.0003 h, which becomes 1.1
        // and then 1, while 7000 s is 1.944 h, which becomes 2.0 and then 2.
        if (seconds % SECONDS_PER_HOUR > 0) {
            hours = roundUpOneDecimal(hours);
            displayNumber = (int) hours;
        } else {
            displayNumber = (int) hours;
        }

        // 3. 组装单位（复数逻辑）
        String pluralUnit = displayNumber > 1 ? unit + "s" : unit;

        // No space is inserted, so unit "Hour" with 2 gives "2Hours"; counts of 0 and 1 keep the
        // singular.
        return displayNumber + pluralUnit;
    }

    /**
     * 将秒数转换为“分钟 mins”格式（向上取整）。
     * 例如：
     * formatMinutes(3600) → "60 mins"
     * formatMinutes(7201) → "121 mins"
     *
     * @param seconds 输入时间（单位：秒）
     * @return 格式为 "X mins" 的字符串
     */
    public static String formatMinutesLabel(int seconds) {
        // Same ceiling logic as formatMinutes, written with a literal 60 instead of
        // SECONDS_PER_MINUTE.
        long totalMinutes = seconds / 60;

        // 若剩余秒数 > 0 则分钟 +1
        if (seconds % 60 > 0) {
            totalMinutes += 1;
        }

        return totalMinutes + " mins";
    }


    public static int minutesFromMillis(long millis) {
        // Zero returns 0; any other value is floored to whole minutes and then has 1 added, so
        // 59,999 ms gives 1 and 60,000 ms gives 2.
        if (millis == 0) return 0;
        return (int) ((millis / MILLIS_PER_MINUTE) + 1);
    }

    // 秒 -> 分钟数（向上取整）
    public static long ceilMinutes(int seconds) {
        // For example, 61 s is 1 minute with remainder 1 and gives 2, while 120 s gives exactly 2.
        long minutes = seconds / SECONDS_PER_MINUTE;
        long remainder = seconds % SECONDS_PER_MINUTE;
        return (remainder > 0) ? (minutes + 1) : minutes;
    }



    /**
     * Picks the largest unit whose count stays within a threshold, flooring at each step. 7,200 s
     * is 120 "mins", while 7,260 s is 121 min and becomes 2 "Hours". 86,400 s is 24 "Hours", while
     * 90,000 s is 1,500 min, then 25 h, and becomes 1 "days". The three unit labels differ in
     * capitalisation.
     */
    public static Pair<Integer, String> toScaledPair(int seconds) {
        int minutes = seconds / 60;
        if (minutes <= 120) {
            return new Pair<>(minutes, "mins");
        }
        int hours = minutes / 60;
        if (hours <= 24) {
            return new Pair<>(hours, "Hours");
        }
        int days = hours / 24;
        return new Pair<>(days, "days");
    }

    public static double roundUpOneDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value, so RoundingMode.UP raises on any
        // nonzero digit past the first decimal. For example, 1.0003 becomes 1.1, while 2.0 stays
        // 2.0.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(1, RoundingMode.UP); // 向上取一位小数
        return bd.doubleValue();
    }

    /**
     * 将秒数转换为 HH:mm:ss 格式。
     * 例如：
     * formatClock(3661)   -> "01:01:01"
     * formatClock(86401)  -> "24:00:01"
     *
     * @param seconds 输入时间（单位：秒）
     * @return 格式化后的字符串
     */
    public static @Nullable String formatClock(int seconds) {
        // Negative input is clamped here, so -5 formats as "00:00:00" and the result is never
        // null.
        if (seconds < 0) {
            seconds = 0;
        }

        // Hours are not wrapped at 24, so 90,000 s prints as "25:00:00". Padding is added only
        // below 10, so larger hour counts print as they are.
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int remainingSeconds = seconds % SECONDS_PER_MINUTE;

        StringBuilder sb = new StringBuilder();
        if (hours < 10) sb.append("0");
        sb.append(hours).append(":");

        if (minutes < 10) sb.append("0");
        sb.append(minutes).append(":");

        if (remainingSeconds < 10) sb.append("0");
        sb.append(remainingSeconds);

        return sb.toString();
    }
    public static String formatHoursOrMinutes(int seconds) {
        // The branch depends only on the boolean returned by the external call. Both paths use the
        // same round-up-then-truncate rule as formatCountWithUnit, but they separate number and
        // unit with a space and switch to the plural when the count exceeds 1.
        if (com.mellador.vpn.common.ad.CoderSortedColleague_2.MenLargerReusable.FeetRejectSubgroup()) {
            // 按分钟显示（有余数则先向上保留一位小数，再截断为整数）
            double minutes = (double) seconds / SECONDS_PER_MINUTE;
            // For example, 61 s is 1.0167 min, which becomes 1.1 and then 1 " min"; 119 s is 1.983
            // min, which becomes 2.0 and then 2 " mins".
            int displayMinutes = (int) (seconds % SECONDS_PER_MINUTE > 0 ? roundUpOneDecimal(minutes) : minutes);
            String unit = displayMinutes > 1 ? " mins" : " min";
            return displayMinutes + unit;
        } else {
            // 按小时显示（有余数则先向上保留一位小数，再截断为整数）
            double hours = (double) seconds / SECONDS_PER_HOUR;
            int displayHours = (int) (seconds % SECONDS_PER_HOUR > 0 ? roundUpOneDecimal(hours) : hours);
            String unit = displayHours > 1 ? " hours" : " hour";
            return displayHours + unit;
        }
    }

    /**
     * 将秒数转换为 "HH : mm : ss" 格式，0 秒返回 null。
     *
     * @param seconds 输入时间（单位：秒）
     * @return 格式化后的字符串
     */
    public static @Nullable String formatClockSpaced(int seconds){
        // Zero is mapped to null, and negatives are not clamped. Other values follow formatClock's
        // layout but with " : " separators.
        if(seconds == 0){
            return null;
        }
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int remainingSeconds = seconds % SECONDS_PER_MINUTE;
        StringBuilder sb = new StringBuilder();
        if (hours < 10) sb.append("0");
        sb.append(hours).append(" : ");

        if (minutes < 10) sb.append("0");
        sb.append(minutes).append(" : ");

        if (remainingSeconds < 10) sb.append("0");
        sb.append(remainingSeconds);
        return sb.toString();
    }

    /**
     * 秒转为 "HH:mm:ss"
     */
    public static String formatClockDefault(int durationSeconds) {
        return formatClock(durationSeconds);
    }

    private static String formatLongDuration(int totalSeconds) {
        // 超过一天时返回 "(天数 + 1) Days"，否则返回 HH:mm:ss
        if (totalSeconds < SECONDS_PER_DAY || totalSeconds == SECONDS_PER_DAY) {
            return formatClock(totalSeconds);
        }
        long days = totalSeconds / SECONDS_PER_DAY;

        int remaining = totalSeconds % SECONDS_PER_DAY;
        int hour = remaining / SECONDS_PER_HOUR;
        int minute = (remaining % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        return  String.valueOf(days + 1) + " Days";
    }

    public static String hoursCeilString(int durationSeconds) {
        // Ceiling of the hour count as text: 3,600 s gives "1", 3,601 s gives "2", and 0 gives
        // "0".
        return String.valueOf((int) Math.ceil(durationSeconds / (double) SECONDS_PER_HOUR));
    }

    public static @Nullable String formatClockAuto(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Both branches end in formatClock, because formatClockDefault delegates to it, so spans
        // longer than a day still print as HH:mm:ss.
        if (seconds > SECONDS_PER_DAY) { // 超过24小时
            return DurationFormatter.formatClockDefault(seconds);
        } else {
            return DurationFormatter.formatClock(seconds);
        }
    }

    /**
     * 秒转为 "H:mm:ss"（不足一小时时为 "mm:ss"）
     */
    public static String formatTimeSeconds(long timeSec){
        StringBuilder mFormatBuilder = new StringBuilder();
        // A fresh builder and Formatter are created on each call, so nothing is shared between
        // calls; the default locale decides the digit characters.
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        long seconds = timeSec % 60;
        long minutes = (timeSec / 60) % 60;
        long hours = timeSec / 3600;
        mFormatBuilder.setLength(0);
        // Hours are unpadded while minutes and seconds are padded: 3,725 s gives "1:02:05", and
        // 125 s gives "02:05".
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


}
