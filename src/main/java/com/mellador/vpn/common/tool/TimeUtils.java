/*
 * Converts counts of seconds or milliseconds into display text and numbers: zero-padded clock
 * strings, minute or hour counts with unit labels, and a value/unit pair. Every method is static
 * and there is no mutable state. Several formatters delegate to createDuration, and the hour
 * formatters pass fractional hours through formatDouble2 before casting to int.
 * createDurationWithHours(int) also reads UserLimitHandler's flag to choose between minutes and
 * hours.
 */
package com.mellador.vpn.common.tool;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.mellador.vpn.common.ad.UserLimitHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

  public static final int COUNT_TIME_HOUR_OF_MS = 60 * 60 * 1000;
  public static final int COUNT_TIME_MIN_OF_MS = 60 * 1000;
  public static final int COUNT_TIME_SEC_OF_MS = 1000;

  public static final int COUNT_TIME_DAY_OF_SEC = 24 * 60 * 60;
  public static final int COUNT_TIME_HOUR_OF_SEC = 60 * 60;
  public static final int COUNT_TIME_MIN_OF_SEC = 60;

  /**
   * Computed in int arithmetic before widening to long; 86,400,000 still fits in an int.
   */
  public static final long COUNT_TIME_DAY_OF_MS = 24 * 60 * 60 * 1000;
  public static final int COUNT_TIME_INTERVAL = 1000;

  /**
   * Converts milliseconds to minutes and adds one whenever the input is nonzero, so 59,999 ms
   * gives 1 and 60,000 ms gives 2, while 0 gives 0.
   */
  public static int getRemainMin(long l) {
    return l == 0 ? 0 : (int)((l / COUNT_TIME_MIN_OF_MS) + 1);
  }

  @Nullable
  public static String createDuration(int second) {
    // Negative input is clamped so the output never carries a minus sign.
    if (second < 0) {
      second = 0;
    }
    // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
    int hour = second / COUNT_TIME_HOUR_OF_SEC;
    int minute = (second % COUNT_TIME_HOUR_OF_SEC) / COUNT_TIME_MIN_OF_SEC;
    int leftSecond = second % COUNT_TIME_MIN_OF_SEC;

    String strHour = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
    String strMinute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
    String strLeftSecond = leftSecond < 10 ? "0" + String.valueOf(leftSecond) : String.valueOf(leftSecond);
    return strHour + ":" + strMinute + ":" + strLeftSecond;
  }

  @Nullable
  public static String smartCreateDuration(int second) {
    if (second < 0) {
      second = 0;
    }
    // Both branches end in createDuration, because createDurationWithMinForHHmmSS only delegates,
    // so the output format is the same on either side of one day.
    if (second > COUNT_TIME_DAY_OF_SEC) {
      return createDurationWithMinForHHmmSS(second);
    } else {
      return createDuration(second);
    }
  }

  public static String createDurationWithMinForHHmmSS(int second) {
    return createDuration(second);
  }

  public static long createDurationWithMinLong(int second) {
    // Ceiling division into minutes: 60 gives 1 and 61 gives 2.
    long min = second / COUNT_TIME_MIN_OF_SEC;
    if (second % COUNT_TIME_MIN_OF_SEC > 0) {
      min += 1;
    }
    return min;
  }
  /**
   * Uses the same minute ceiling but always appends the plural label, so 30 seconds gives "1
   * mins".
   */
  public static String createDurationWithMin(int second) {
    long min = second / COUNT_TIME_MIN_OF_SEC;
    if (second % COUNT_TIME_MIN_OF_SEC > 0) {
      min += 1;
    }

    return min + " " + "mins";
  }
  public static String createDurationWithMinStr(int second) {
    long min = second / COUNT_TIME_MIN_OF_SEC;
    if (second % COUNT_TIME_MIN_OF_SEC > 0) {
      min += 1;
    }
    return min + " " + "mins";
  }
  public static String createDurationWithHours(int second) {
    // The old-user UI reports minutes and the other branch reports hours. The fraction is rounded
    // up to one decimal, then truncated by the int cast, so 5400 seconds gives 1.5 and then "1
    // hour". A count of 0 or 1 takes the singular label.
    if (UserLimitHandler.INSTANCE.isShowOldUserUi()){
      double time = second / 60.0;
      int minutes = (int)(second % 60 > 0 ? TimeUtils.formatDouble2(time) : time);
      return minutes + (minutes > 1 ? " mins" : " min");
    }else {
      double time = second / 3600.0;

      int hours = (int)(second % 3600 > 0 ? TimeUtils.formatDouble2(time) : time);
      return hours + (hours > 1 ? " hours" : " hour");
    }
  }
  public static String createDurationWithHours(int second, String text) {
    // Same hour calculation as the one-argument version, but the caller supplies the unit, and the
    // plural adds "s" to it.
    double time = second / 3600.0;
    int hours = (int)(second % 3600 > 0 ? TimeUtils.formatDouble2(time) : time);
    return hours + (hours > 1 ? text + "s" : text);
  }

  public static String createDurationWithCeilHours(int second) {
    // This is a true ceiling: 3601 seconds gives "2" and 3600 gives "1".
    int hours = (int)(Math.ceil(second / 3600.0));
    return String.valueOf(hours);
  }

  public static double formatDouble2(double num)
  {
    // The BigDecimal holds the exact binary value of the double. RoundingMode.UP rounds away from
    // zero at one decimal, so 1.01 becomes 1.1.
    BigDecimal bigDecimal = new BigDecimal(num);
    bigDecimal = bigDecimal.setScale(1, RoundingMode.UP);
    return bigDecimal.doubleValue();
  }

  private static String createDurationWithDay(int second) {
    // More than one day reports days plus one: 90000 seconds is 1 day with a remainder, giving "2
    // Days". Exactly 86400 or less falls through to clock format, for example "24:00:00".
    if (second >= COUNT_TIME_DAY_OF_SEC && second != COUNT_TIME_DAY_OF_SEC) {
      long days = second / COUNT_TIME_DAY_OF_SEC;
      int remain = second % COUNT_TIME_DAY_OF_SEC;
      int hour = remain / COUNT_TIME_HOUR_OF_SEC;
      int minute = (remain % COUNT_TIME_HOUR_OF_SEC) / COUNT_TIME_MIN_OF_SEC;
      return (days + 1) + " Days";
    } else {
      return createDuration(second);
    }
  }

  @Nullable
  public static String createDurationInDialog(int second) {
    // Zero yields null rather than a clock string. Unlike createDuration, the parts are joined
    // with spaced colons.
    if (second == 0) {
      return null;
    }
    int hour = second / COUNT_TIME_HOUR_OF_SEC;
    int minute = (second % COUNT_TIME_HOUR_OF_SEC) / COUNT_TIME_MIN_OF_SEC;
    int leftSecond = second % COUNT_TIME_MIN_OF_SEC;

    String strHour = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
    String strMinute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
    String strLeftSecond = leftSecond < 10 ? "0" + String.valueOf(leftSecond) : String.valueOf(leftSecond);
    return strHour + " : " + strMinute + " : " + strLeftSecond;
  }

  public static Pair<Integer, String> getRemainTimePair(int remain) {
    // Input is in seconds. Up to 120 minutes stays in minutes, so 7200 gives 120 "mins" and 7260
    // gives 2 "Hours". Past 24 hours it reports whole days: 100000 seconds is 27 hours, giving 1
    // "days".
    int minutes = remain / 60;
    if (minutes <= 120) {
      return new Pair((int)minutes, "mins");
    }
    int hours = minutes / 60;
    if (hours <= 24) {
      return new Pair((int)hours, "Hours");
    }
    int day = hours / 24;
    return new Pair((int)day, "days");
  }

  public static String stringForTimeSec(long timeSeconds) {
    StringBuilder stringBuilder = new StringBuilder();
    // The default locale governs the digits that the format string produces.
    Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

    long seconds = timeSeconds % 60;
    long minutes = (timeSeconds / 60) % 60;
    long hours = timeSeconds / 3600;

    stringBuilder.setLength(0);
    // The hours field is dropped when it is zero: 3725 gives "1:02:05" and 125 gives "02:05".
    if (hours > 0) {
      return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    } else {
      return formatter.format("%02d:%02d", minutes, seconds).toString();
    }
  }

}
