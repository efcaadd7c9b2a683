/*
 * Formats and compares date strings in the yyyy-MM-dd HH:mm:ss pattern, and turns a past time into
 * an "N units ago" label built from string resources. Parsing failures never escape; they yield
 * false or an empty string.
 */
package com.zalratec.belrirel.utils;

import android.text.TextUtils;

import com.listenxs.txsplayer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.proxy.StringResUtil;

public abstract class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns true only when currentTime is strictly later than lastTime. Equal times give false,
     * an empty currentTime gives false, an empty lastTime gives true, and an unparsable value
     * gives false through the catch.
     */
    public static boolean isAfter(String lastTime, String currentTime) {
        try {
            if (TextUtils.isEmpty(currentTime)) {
                return false;
            }
            if (TextUtils.isEmpty(lastTime)) {
                return true;
            }
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long lastMillis = df.parse(lastTime).getTime();
            if (df.parse(currentTime).getTime() - lastMillis > 0) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public static String now() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.applyPattern("yyyy-MM-dd HH:mm:ss");
        return df.format(new java.util.Date());
    }

    /**
     * 获取当前日期
     */
    public static String today() {
        Calendar calendar = Calendar.getInstance();
        return DATE_FORMAT.format(calendar.getTime());
    }

    /**
     * 日期距离当前时间已过去的时长描述
     */
    public static String formatRelativeString(String dateString) {

        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                // A value shaped like yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd HH:mm:ss; with the Z
                // dropped, the time is read in the device's default time zone.
                Date dest = sdf.parse(dateString.replaceAll("T", " ").replaceAll("Z", ""));
                return formatRelativeDate(dest);
            } catch (Exception ignore) {
            }
        }
        return "";
    }


    /**
     * Picks the first bucket the elapsed time falls under: seconds below a minute, minutes below
     * 45 minutes, hours below a day, yesterday below two days, days below 30 days, months below
     * 336 days, and years beyond that.
     */
    public static String formatRelativeDate(Date date) {
        Date now = new Date();
        long oneMinute = 60 * 1000;
        long oneHour = 45 * 60 * 1000;
        long oneDay = 24 * 60 * 60 * 1000;
        long twoDays = 2 * 24 * 60 * 60 * 1000;
        long oneMonth = 30 * oneDay;
        long oneYear = 12 * 28 * oneDay;
        long diffTime = now.getTime() - date.getTime();
        if (diffTime < oneMinute) {
            long timeLapse = diffTime / 1000;
            // A date in the future has a negative difference, lands here, and reads as 1 second.
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.secondbefore);
        }
        if (diffTime < oneHour) {
            long timeLapse = diffTime / 1000 / 60;
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.minutebefore);
        }
        if (diffTime < oneDay) {
            long timeLapse = diffTime / 1000 / 60 / 60;
            // Counts are clamped to at least 1. A date 50 minutes old falls in the hours bucket,
            // 50 / 60 gives 0 hours, and the label reads 1 hour.
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.hourbefore);
        }
        if (diffTime < twoDays) {
            return StringResUtil.getString(R.string.yest);
        }
        if (diffTime < oneMonth) {
            long timeLapse = diffTime / 1000 / 60 / 60 / 24;
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.daybefore);
        }
        if (diffTime < oneYear) {
            // Months count as 30 days each, so 200 days gives 6 months.
            long timeLapse = diffTime / 1000 / 60 / 60 / 24 / 30;
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.monthbefore);
        } else {
            long timeLapse = diffTime / 1000 / 60 / 60 / 24 / 365;
            timeLapse = timeLapse > 0 ? timeLapse : 1;
            return timeLapse + StringResUtil.getString(R.string.yearbefore);
        }
    }

}
