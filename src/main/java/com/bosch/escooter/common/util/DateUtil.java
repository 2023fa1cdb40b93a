package com.bosch.escooter.common.util;

import com.bosch.escooter.common.constant.Constant;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 日期相关工具类
 */
public class DateUtil {
    /**
     * logger
     */
    private static Logger logger = LogManager.getLogger(DateUtil.class);

    private DateUtil() {

    }

    /**
     * 按指定格式获取当前时间
     *
     * @param timeformat 日期格式
     * @return String
     */
    public static String getTimeMills(String timeformat) {
        // SimpleDateFormat is not thread-safe, so a new instance is built per call here and in the
        // other methods of this class.
        return new SimpleDateFormat(timeformat).format(new Date());
    }

    /**
     * 时间戳转换日期
     *
     * @param timestampString 时间戳（秒）
     * @param formats         日期格式
     * @return String 日期
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        // The input is seconds since the epoch; multiplying gives the milliseconds Date expects. A
        // non-numeric string throws NumberFormatException.
        Long timestamp = Long.parseLong(timestampString) * Constant.SECOND_TO_MSEC;
        return new SimpleDateFormat(formats).format(new Date(timestamp));
    }

    /**
     * 根据日期获取当前年份的第几周
     *
     * @param today 日期
     * @return int 周
     * @throws ParseException
     */
    public static int getWeekOfYear(String today) throws ParseException {
        //格式化日期
        SimpleDateFormat format = new SimpleDateFormat(Constant.TIME_FORMAT);
        //解析日期
        Date date = format.parse(today);
        Calendar calendar = Calendar.getInstance();
        // Set before reading WEEK_OF_YEAR so weeks run Monday to Sunday. The minimal days in the
        // first week stay at the locale default, so which days fall into week 1 still depends on
        // the locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        logger.info(week);

        return week;
    }

    /**
     * utc转local.
     *
     * @param utc    The utc
     * @param format The format
     * @return the string
     */
    public static String utc2Local(long utc, String format) {
        SimpleDateFormat sFormat = null;
        try {
            // 按本地时区格式化，utc本身即是时刻，无需再加时区偏移
            sFormat = new SimpleDateFormat(format);
            // format(Object) accepts the long as a Number of epoch milliseconds and renders it in
            // the JVM default time zone. An invalid pattern is caught and gives "".
            return sFormat.format(utc);
        } catch (Exception e) {
            logger.error(e);
        }
        return "";
    }

    /**
     * 获取本地Unix时间戳
     *
     * @return long
     */
    public static long getUTC() {
        Calendar cal = getUTCTime();

        // Equals the current system time in milliseconds, because the UTC calendar's offsets are
        // zero.
        return cal.getTimeInMillis();
    }

    /**
     * 获取当前时间的日历对象
     *
     * @return Calendar 日历对象
     */
    public static Calendar getUTCTime() {
        // 1、取得UTC时区的当前时间（毫秒值本身即是UTC时刻）：
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // 2、取得时间偏移量（ZONE_OFFSET）：
        int zoneOffset = now.get(Calendar.ZONE_OFFSET);
        // 3、取得夏令时差（DST_OFFSET）：
        int dstOffset = now.get(Calendar.DST_OFFSET);
        // 4、UTC时区的这些差量均为0，扣除后仍是当前时刻：
        now.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));

        return now;
    }

    /**
     * 将String类型的日期转换成Date类型
     *
     * @param dateStr    StringDate
     * @param timeformat String
     * @return Date
     */
    public static Date stringToDate(String dateStr, String timeformat) {
        // A null input gives null without logging. A parse failure also gives null, after logging.
        if (dateStr == null) {
            return null;
        }
        DateFormat format = new SimpleDateFormat(timeformat);
        Date date = null;
        try {
            // parse(String) stops at the first character it cannot use, so trailing text after a
            // valid date is ignored.
            date = format.parse(dateStr);
        } catch (ParseException e) {
            logger.error("StringDate ：" + dateStr + " Parse Exception .", e);
        }

        return date;
    }

    /**
     * 将日期按照指定的格式转换成String
     *
     * @param date       待转换的时间 Date
     * @param type       转换时间格式 String
     * @param timeformat String
     * @return String
     */
    public static String dateToString(Date date, String type, String timeformat) {
        String result;
        // The three named styles use the default locale's date-only format and ignore timeformat.
        // Any other type, including null, falls through to timeformat.
        if ("SHORT".equals(type)) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
            result = format.format(date);
        } else if ("MEDIUM".equals(type)) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            result = format.format(date);
        } else if ("FULL".equals(type)) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.FULL);
            result = format.format(date);
        } else {
            DateFormat format = new SimpleDateFormat(timeformat);
            result = format.format(date);
        }

        return result;
    }

    /**
     * 获取当前系统日期+offset个小时、分钟或秒数的时间
     *
     * @param offset 偏移量 int
     * @param type   H S M String
     * @return Date
     */
    public static Date getDateTimeOffset(int offset, String type) {
        Calendar now = Calendar.getInstance();
        // An unknown or null type returns the current time unchanged. Negative offsets move
        // backwards.
        if ("H".equals(type)) {
            now.add(Calendar.HOUR, offset);
        } else if ("M".equals(type)) {
            now.add(Calendar.MINUTE, offset);
        } else if ("S".equals(type)) {
            now.add(Calendar.SECOND, offset);
        }
        return now.getTime();
    }

    /**
     * 获取任意时间offset个小时或者分钟或者秒数的时间
     *
     * @param date   任意时间 Date
     * @param offset 偏移量 int
     * @param type   H S M String
     * @return Date
     */

    public static Date getAnyDateTimeOffset(Date date, int offset, String type) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);

        if ("H".equals(type)) {
            now.add(Calendar.HOUR, offset);
        } else if ("M".equals(type)) {
            now.add(Calendar.MINUTE, offset);
        } else if ("S".equals(type)) {
            now.add(Calendar.SECOND, offset);
        }

        return now.getTime();
    }

    /**
     * 将时间置为字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String dateFormat2String(Date date, String pattern) {
        SimpleDateFormat sFormat = null;
        String rtn = "";

        try {
            sFormat = new SimpleDateFormat(pattern);
            rtn = sFormat.format(date);
        } catch (Exception e) {
            logger.error(e);
        }

        return rtn;
    }

    /**
     * 获取两个日期之间的间隔时长,单位为毫秒
     *
     * @param d1       String
     * @param d1format String
     * @param d2       String
     * @param d2format String
     * @return long
     */
    public static long getdateMinus(String d1, String d1format, String d2, String d2format) {

        // -1 is returned when either string fails to parse. The ParsePosition overload returns
        // null on failure instead of throwing.
        long diff = -1;

        SimpleDateFormat formatter1 = new SimpleDateFormat(d1format);
        SimpleDateFormat formatter2 = new SimpleDateFormat(d2format);
        ParsePosition pos1 = new ParsePosition(0);
        ParsePosition pos2 = new ParsePosition(0);
        Date dt1 = formatter1.parse(d1, pos1);
        Date dt2 = formatter2.parse(d2, pos2);

        if (dt1 != null && dt2 != null) {
            // Positive when d1 is later than d2.
            diff = dt1.getTime() - dt2.getTime();
        }

        return diff;
    }

    /**
     * 返回指定Date的增加min后的Date
     *
     * @param d    原Date时间
     * @param mins 增加的分钟
     * @return 原Date时间加上增加的分钟数之后的时间
     */
    public static Date addMins(Date d, long mins) {
        long time = d.getTime();
        // The product is computed in long, so large minute counts do not overflow int. For
        // example, 90 minutes adds 90 × 60 seconds, converted to milliseconds.
        time += mins * 60 * Constant.SECOND_TO_MSEC;

        return new Date(time);
    }

    /**
     * 格式化时间.
     *
     * @param date    the date
     * @param pattern the pattern
     * @return the date
     */

    public static Date formatDate(Date date, String pattern) {
        Date tempDate = new Date();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // Formatting and re-parsing drops every field the pattern does not carry, so
            // "yyyy-MM-dd" turns the time into midnight. On any failure the original date is
            // returned unchanged.
            String temp = sdf.format(date);
            tempDate = sdf.parse(temp);
        } catch (Exception e) {
            logger.error(e);
            return date;
        }

        return tempDate;
    }

    /**
     * 格式化时间到当前时间
     *
     * @param date Date
     * @return Date
     */
    public static Date formatTimeToCurrentDate(Date date) {
        Calendar sysdCalendar = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Only year, month and day are replaced with today's; the time of day of date is kept.
        cal.set(sysdCalendar.get(Calendar.YEAR), sysdCalendar.get(Calendar.MONTH), sysdCalendar.get(Calendar.DATE));

        return cal.getTime();
    }

    /**
     * 判断日期date是否处于startTime和endTime之间,包含startTime和endTime.
     * @param startTime
     *            开始时间
     * @param endTime
     *            结束时间
     * @param date
     *            需要校验的时间
     * @return 处于之间返回true,否则返回false
     */
    public static boolean compareDateInbound(Date startTime, Date endTime, Date date) {
        // Both bounds are inclusive. A null argument is caught and gives false.
        boolean result = true;

        try {
            // 小于开始时间
            if (date.compareTo(startTime) < 0) {
                logger.error("小于开始时间");
                result = false;
            }

            // 大于结束时间
            if (date.compareTo(endTime) > 0) {
                logger.error("大于结束时间");
                result = false;
            }
        } catch (Exception e) {
            logger.error(e);
            result = false;
        }

        logger.debug("在范围以内");

        return result;
    }

    /**
     * 比较两个日期 a 早于b 则返回-1; a 等于b 则返回0; a 晚于b 则返回1；
     *
     * @param aTime a
     * @param bTime b
     * @param pattern 日期格式
     * @return int
     */
    public static int compareDate(Date aTime, Date bTime, String pattern) {
        Date aDate = aTime;
        Date bDate = bTime;

        // A non-null pattern truncates both dates to its precision first, so two times on the same
        // day compare equal under "yyyy-MM-dd". A null pattern compares to the millisecond.
        if (pattern != null) {
            aDate = formatDate(aTime, pattern);
            bDate = formatDate(bTime, pattern);
        }

        return aDate.compareTo(bDate);
    }

    /**
     * 获取两个日期的相差秒数
     *
     * @param aTime a
     * @param bTime b
     * @param pattern 日期格式
     * @return long
     */
    public static long getSecondsBetween(Date aTime, Date bTime, String pattern) {
        Date aDate = aTime;
        Date bDate = bTime;

        if (pattern != null) {
            aDate = formatDate(aTime, pattern);
            bDate = formatDate(bTime, pattern);
        }

        // Integer division truncates toward zero: 1,999 ms gives 1 second and -1,999 ms gives -1.
        long secondsBeteen = (aDate.getTime() - bDate.getTime()) / Constant.SECOND_TO_MSEC;

        return secondsBeteen;
    }

    /**
     * 获取两个日期的相差分钟数
     *
     * @param aTime a
     * @param bTime b
     * @param pattern 日期格式
     * @return long
     */
    public static long getMinsBetween(Date aTime, Date bTime, String pattern) {
        long secondsPerMinute = 60;
        // This also truncates toward zero; for example, 119 seconds gives 1 minute.
        long minsBetween = getSecondsBetween(aTime, bTime, pattern) / secondsPerMinute;

        return minsBetween;
    }

    /**
     * 获取两个日期字符串相差分钟数的绝对值
     *
     * @param aTime a
     * @param bTime b
     * @param pattern 日期格式
     * @return long
     */
    public static long getMinsBetweenAbs(String aTime, String bTime, String pattern) {
        // The same pattern is used to parse both strings and then to truncate them.
        Date aDate = stringToDate(aTime, pattern);
        Date bDate = stringToDate(bTime, pattern);

        return Math.abs(getMinsBetween(aDate, bDate, pattern));
    }

    /**
     * 获取两个日期相差分钟数的绝对值.
     * @param aTime a
     * @param bTime b
     * @param pattern 日期格式
     * @return long
     */
    public static long getMinsBetweenAbs(Date aTime, Date bTime, String pattern) {
        return Math.abs(getMinsBetween(aTime, bTime, pattern));
    }

    /**
     * 获取附近的时间,输出date格式时间
     *
     *
     * @param date Date
     * @param inteval 间隔，如15分钟，20分钟，30分钟
     * @return Date
     */
    public static Date getNearlyIntevalDate(Date date, int inteval) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);

        // Floors the minute to a multiple of inteval: minute 47 with 15 gives 45. Seconds and
        // milliseconds are kept. An inteval of 0 throws ArithmeticException.
        int mins = now.get(Calendar.MINUTE) / inteval * inteval;
        now.set(Calendar.MINUTE, mins);

        return now.getTime();
    }

    /**
     * 取得时间所在年份.
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        // dateFormat2String returns "" on failure, which makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_YEAR));
    }

    /**
     * 取得时间所在年份.
     * @param dateStr
     * @param timeformat
     * @return
     */
    public static int getYear(String dateStr, String timeformat) {
        // An unparseable string gives 0 here rather than an exception; the month and day variants
        // behave the same way.
        Date date = stringToDate(dateStr, timeformat);

        if (date == null) {
            return 0;
        }

        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_YEAR));
    }

    /**
     * 获取时间所在月.
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_MONTH));
    }

    /**
     * 取得时间所在月份.
     * @param dateStr
     * @param timeformat
     * @return
     */
    public static int getMonth(String dateStr, String timeformat) {
        Date date = stringToDate(dateStr, timeformat);

        if (date == null) {
            return 0;
        }

        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_MONTH));
    }

    /**
     * 获取时间所在天.
     * @param date
     * @return
     */
    public static int getDay(Date date) {
        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_DAY));
    }

    /**
     * 取得时间所在天.
     * @param dateStr
     * @param timeformat
     * @return
     */
    public static int getDay(String dateStr, String timeformat) {
        Date date = stringToDate(dateStr, timeformat);

        if (date == null) {
            return 0;
        }

        return Integer.valueOf(dateFormat2String(date, Constant.DATE_FORMAT_DAY));
    }

    /**
     * 取得给定年月的最后一天.
     * @param year
     *            int
     * @param month
     *            int 月，1-12
     * @return Date
     */
    public static Date getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // 先置为1号，避免当前日期大于目标月天数时进位到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // MONTH is zero-based, hence month - 1. The month is not range-checked, so under the
        // default lenient calendar 13 rolls into January of the next year.
        cal.set(Calendar.MONTH, month - 1);

        // getActualMaximum accounts for leap years; February gives 29 in a leap year. The time of
        // day comes from the current time.
        int lastDay = cal.getActualMaximum(Calendar.DATE);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);

        return cal.getTime();
    }

    /**
     * 取得给定日期所在月的最后一天.
     * @param strDate
     *            日期
     * @param pattern
     *            日期格式
     * @return 指定日期所在月的最后一天
     */
    public static Date getLastDayOfMonth(String strDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();

        try {
            // Here the time of day comes from the parsed string, not from the current time.
            cal.setTime(sdf.parse(strDate));

            int lastDay = cal.getActualMaximum(Calendar.DATE);
            cal.set(Calendar.DAY_OF_MONTH, lastDay);
        } catch (ParseException e) {
            logger.error("日期格式错误");

            return null;
        }

        return cal.getTime();
    }

    /**
     * 根据参数日期的时间得到参数日期周一的时间, 例如，传递过程为"20111214"转换成"20111212"
     * @param sdate
     *            参数日期
     * @param pattern
     *            日期格式
     * @return 按pattern格式化的字符串
     */
    public static String getFirstDayOfWeekString(Date sdate, String pattern) {
        Calendar cal = Calendar.getInstance();
        // The date is truncated to the pattern's precision before the week is worked out.
        cal.setTime(formatDate(sdate, pattern));

        // Setting DAY_OF_WEEK moves within the calendar's current week, which starts on Sunday in
        // many locales. Stepping back a week first makes a Sunday map to the preceding Monday
        // instead of the day after.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.WEEK_OF_MONTH, -1);
        }

        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        return dateFormat2String(cal.getTime(), pattern);
    }

    /**
     * 根据参数的时间得到参数时间所在月的第一天的时间（即1号的时间）.
     * @param sdate Date
     * @param pattern String
     * @return String
     */
    public static String getFirstDayOfMonthString(Date sdate, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(formatDate(sdate, pattern));

        cal.set(Calendar.DAY_OF_MONTH, 1);

        return dateFormat2String(cal.getTime(), pattern);
    }

    /**
     * 根据参数的时间得到参数时间所在月的第一天的时间（即1号的时间）.
     * @param strDate String
     * @param pattern String
     * @return String
     */
    public static String getFirstDayOfMonthString(String strDate, String pattern) {
        Date sDate = stringToDate(strDate, pattern);

        return getFirstDayOfMonthString(sDate, pattern);
    }

    /**
     * 获取给定日期的月的第1天.
     * @param strDate
     *            日期
     * @param pattern
     *            日期格式
     * @return 指定日期的月的第1天
     */
    public static Date getFirstDayOfMonth(String strDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(sdf.parse(strDate));
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } catch (ParseException e) {
            logger.error("日期格式错误");

            return null;
        }

        return cal.getTime();
    }

    /**
     * 取得给定年月的天数.
     * @param year
     *            int 4位年
     * @param month
     *            int 月，1-12
     * @return int
     */
    public static int getTotalDayOfMonth(int year, int month) {
        // Out-of-range months return 0 instead of rolling into another year.
        if (month < 1 || month > 12) {
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // 先置为1号，避免当前日期大于目标月天数时进位到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month - 1);

        return cal.getActualMaximum(Calendar.DATE);
    }

    /**
     * 按天为单位加减日期.
     *
     * @param sysDate 系统时间
     * @param days 天数
     * @return Date 加减后的时间
     */
    public static Date addDay(Date sysDate, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(sysDate);
        // Calendar arithmetic carries across month and year boundaries; negative days subtract.
        cal.add(Calendar.DATE, days);

        return cal.getTime();
    }

    /**
     * @param startDate
     *            begin date
     * @param endDate
     *            end date
     * @param stepType
     *            chart type (day/week/month)
     * @return the date list of the steps of the chart
     *
     */
    public static List<Calendar> getChartDateSteps(Date startDate, Date endDate, int stepType) {
        // Returns step end points from startDate to endDate. Any stepType other than week or month
        // steps by day, starting at startDate itself. The list always holds at least one entry,
        // and each entry is a separate Calendar.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);

        List<Calendar> stepList = new ArrayList<>();
        int field = Calendar.DAY_OF_MONTH;
        int amount = 1;
        int addDayAtfirstStep = 0;

        // if stepType is week
        if (Constant.STEP_TYPE_BY_WEEK == stepType) {
            field = Calendar.WEEK_OF_YEAR;
            // get the number of day in the current week
            int dayInWeek = startCalendar.get(Calendar.DAY_OF_WEEK);
            // add the days to achieve the end of this week
            addDayAtfirstStep = Calendar.SATURDAY - dayInWeek + 1;

            // if the stepType is month
        } else if (Constant.STEP_TYPE_BY_MONTH == stepType) {
            field = Calendar.MONTH;
            // Adds the days left until the month's last day; the 10th of a 30-day month adds 20.
            addDayAtfirstStep = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    - startCalendar.get(Calendar.DAY_OF_MONTH);
        }

        Calendar firstCal = Calendar.getInstance();
        firstCal.setTime(startCalendar.getTime());
        firstCal.add(Calendar.DAY_OF_MONTH, addDayAtfirstStep);

        // The first step never goes past endDate.
        if (endDate.compareTo(firstCal.getTime()) < 0) {
            firstCal.setTime(endDate);
        }

        stepList.add(firstCal);

        Calendar temp = Calendar.getInstance();
        temp.setTime(firstCal.getTime());

        // The loop stops once a step reaches endDate; a step equal to endDate is added and ends
        // the loop.
        while (temp.compareTo(endCalendar) < 0) {
            Calendar stepCal = Calendar.getInstance();
            temp.add(field, amount);

            if (Constant.STEP_TYPE_BY_MONTH == stepType) {
                // Snaps each step to the month's end, so stepping from the 30th of a 30-day month
                // lands on the 31st of a 31-day month, not the 30th.
                temp.set(Calendar.DAY_OF_MONTH, temp.getActualMaximum(Calendar.DAY_OF_MONTH));
            }

            // A step that overshoots is replaced by endDate, which becomes the last entry.
            if (temp.compareTo(endCalendar) > 0) {
                stepCal.setTime(endCalendar.getTime());
                stepList.add(stepCal);

                break;
            }

            stepCal.setTime(temp.getTime());
            stepList.add(stepCal);
        }

        return stepList;
    }

    /**
     * 获取utc时间，转为yyyyMMddhhmmss格式
     *
     * @param hexUtcTime String
     * @return String
     */
    public static String getUtcTimeByHex(String hexUtcTime) {
        // 各字段由16进制转为十进制，年之后每个字段占2位16进制
        String year = String.valueOf(Integer.valueOf(hexUtcTime.substring(0, hexUtcTime.length() - 10), 16));
        // The last ten characters hold month, day, hour, minute and second, two each, so the input
        // must be longer than ten characters to leave a year. Each field is padded to two decimal
        // digits, so "0C" becomes "12". Non-hex characters throw NumberFormatException.
        String mm = String.format("%02d",
                Integer.valueOf(hexUtcTime.substring(hexUtcTime.length() - 10, hexUtcTime.length() - 8), 16));
        String dd = String.format("%02d",
                Integer.valueOf(hexUtcTime.substring(hexUtcTime.length() - 8, hexUtcTime.length() - 6), 16));
        String hh = String.format("%02d",
                Integer.valueOf(hexUtcTime.substring(hexUtcTime.length() - 6, hexUtcTime.length() - 4), 16));
        String mi = String.format("%02d",
                Integer.valueOf(hexUtcTime.substring(hexUtcTime.length() - 4, hexUtcTime.length() - 2), 16));
        String ss = String.format("%02d",
                Integer.valueOf(hexUtcTime.substring(hexUtcTime.length() - 2, hexUtcTime.length()), 16));

        StringBuilder sb = new StringBuilder();
        // The result joins year, month, day, hour, minute and second with no separators.
        sb.append(year).append(mm).append(dd).append(hh).append(mi).append(ss);

        return sb.toString();
    }

    /**
     * 获取系统时间并转为指定格式.
     *
     * @param pattern String
     * @return String
     */
    public static String getSystemDate(String pattern) {
        Date date = new Date();

        return dateFormat2String(date, pattern);
    }
}
