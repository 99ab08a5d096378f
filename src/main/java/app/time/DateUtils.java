/*
 * Converts between compact timestamp strings, epoch milliseconds and display text. It uses the
 * device's default calendar and time zone, and takes the locale from the app's language wrapper.
 * Parsing, day bucketing and week ranges all go through Calendar fields. The formatting helpers
 * share formatDate and getPaddedField.
 */
package app.time;

import app.alerts.LanguageWrapper;
import base.BaseManager;

import com.torvavan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils extends BaseManager {


    /**
     * Expects exactly fourteen digits laid out as year, month, day, hour, minute and second. Any
     * other length, or null, returns 0, and non-digit characters make parseInt throw.
     */
    public static long parseTimestamp(String timestamp) {
        if (timestamp == null || timestamp.length() != 14) return 0;

        String year = timestamp.substring(0, 4),
                month = timestamp.substring(4, 6),
                day = timestamp.substring(6, 8),

                hour = timestamp.substring(8, 10),
                minute = timestamp.substring(10, 12),
                second = timestamp.substring(12, 14);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(year));
        // Calendar months are zero-based, so the two-digit month is shifted down by one.
        cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        cal.set(Calendar.MINUTE, Integer.parseInt(minute));
        cal.set(Calendar.SECOND, Integer.parseInt(second));
        // Adds the default zone's offset at the current moment to the parsed time.
        cal.setTimeInMillis(cal.getTimeInMillis() + getTimeZoneOffset());

        return cal.getTimeInMillis();
    }

    public static long startOfDay(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Hour, minute and second are reset but milliseconds are not, so dividing then multiplying
        // by 1000 drops the leftover milliseconds.
        return c.getTimeInMillis() / 1000 * 1000;
    }

    public static String formatDate(long timeMillis, SimpleDateFormat format) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return format.format(c.getTime());
    }

    public static String formatShortDate(long timeMillis) {
        return TextFormatter.capitalize(formatDate(timeMillis, new SimpleDateFormat("dd MMM", getAppLocale())));
    }

    public static ArrayList<Long> getWeekDates(Long optionalTimestamp) {
        ArrayList<Long> weekDays = new ArrayList<>();

        Calendar c = Calendar.getInstance();

        if (optionalTimestamp != null) {
            c.setTimeInMillis(optionalTimestamp);
        }

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Steps back three days so the seven values run from three days before the given day to
        // three days after, each at midnight. With no timestamp, the week is centred on today.
        c.add(Calendar.DAY_OF_YEAR, -3);

        for (int i = 0; i < 7; i++) {
            weekDays.add(c.getTimeInMillis());
            c.add(Calendar.DAY_OF_YEAR, 1);
        }

        return weekDays;
    }

    public static String getPaddedField(Calendar now, int field, int offset) {
        int value = now.get(field) + offset;
        // Pads values under 10 with a leading zero, so 5 gives "05". The offset lets month use +1
        // to turn Calendar's zero-based month into 1 to 12.
        return value > 9 ? Integer.toString(value) : "0" + value;
    }

    public static String formatRelativeTime(Long timeMillis) {
        if (timeMillis == null)
            return "";

        String timeAgo;
        long diffMillis = System.currentTimeMillis() - timeMillis;
        // Times less than three hours old get an "ago" string. Anything older shows month, day and
        // time.
        if (diffMillis < TimeUnit.HOURS.toMillis(3)) {
            long days = TimeUnit.DAYS.toMillis(1);
            long hours = TimeUnit.HOURS.toMillis(1);
            long minutes = TimeUnit.MINUTES.toMillis(1);

            long now = System.currentTimeMillis();

            if (now - timeMillis > days) {
                timeAgo = getString(R.string.news_days_ago, (now - timeMillis) / days);
            } else if (now - timeMillis > hours) {
                // Integer division rounds down, so 150 minutes ago reads as 2 hours.
                timeAgo = getString(R.string.news_hours_ago, (now - timeMillis) / hours);
            } else {
                timeAgo = getString(R.string.news_minutes_ago, (now - timeMillis) / minutes);
            }
        } else {
            timeAgo = formatDate(timeMillis, new SimpleDateFormat("MMM dd, HH:mm", getAppLocale()));
        }

        return timeAgo;
    }


    public static Locale getAppLocale() {
        return LanguageWrapper.getInstance().getLocale();
    }

    public static String formatIsoDateTime(Calendar cal) {
        // e.g. "1996-12-19T16:39:57"
        String year = getPaddedField(cal, Calendar.YEAR, 0);
        String month = getPaddedField(cal, Calendar.MONTH, +1);
        String day = getPaddedField(cal, Calendar.DAY_OF_MONTH, 0);
        String hour = getPaddedField(cal, Calendar.HOUR_OF_DAY, 0);
        String minute = getPaddedField(cal, Calendar.MINUTE, 0);
        String second = getPaddedField(cal, Calendar.SECOND, 0);

        StringBuilder sb = new StringBuilder();
        sb.append(year).append("-");
        sb.append(month).append("-");
        sb.append(day).append("T");

        sb.append(hour).append(":");
        sb.append(minute).append(":");
        sb.append(second);

        return sb.toString();
    }

    public static String formatTime(long timeMillis) {
        return formatDate(timeMillis, new SimpleDateFormat("HH:mm", getAppLocale()));
    }

    public static String formatCountdown(Long target) {
        if (target == null)
            return "";

        StringBuilder countDown = new StringBuilder();

        long now = System.currentTimeMillis();
        if (now > target) {
            // A target already in the past shows as all zeros instead of a negative count.
            return "0:00:00:00";
        }

        // Works in whole seconds, peeling off days, then hours, then minutes. For example, 90061
        // seconds gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1
        // second, formatted as "1:01:01:01".
        long diff = (target - now) / 1000;

        long days = diff / 3600 / 24;
        diff -= days * 3600 * 24;

        long h = diff / 3600;
        diff -= h * 3600;

        long m = diff / 60;
        diff -= m * 60;

        long s = diff;

        String dayText = Long.toString(days);

        String hourText = h > 9 ? Long.toString(h) : "0" + h;
        String minText = m > 9 ? Long.toString(m) : "0" + m;
        String secText = s > 9 ? Long.toString(s) : "0" + s;

        return countDown.append(dayText).append(":").append(hourText).append(":").append(minText).append(":").append(secText).toString();
    }

    public static long getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // The offset is taken for the current instant, so it includes daylight saving if that is
        // in effect now.
        return tz.getOffset(new Date().getTime());
    }


    public static boolean isSameDay(long matchTimeMillis) {
        // Two times count as the same day when their starts of day, in whole seconds in the
        // default zone, are equal.
        return Long.valueOf(DateUtils.startOfDay(System.currentTimeMillis()) / 1000)
                .equals(Long.valueOf(startOfDay(matchTimeMillis) / 1000));
    }

    protected DateUtils() {
        super(0);
    }
}
