/*
 * Static helpers for time windows, elapsed-time strings and conversions between dates, strings and
 * millisecond timestamps. Most conversions use the pattern "E dd MMM yyyy HH:mm" with the default
 * locale and time zone. Parsing helpers differ on failure: some print the error and return null,
 * others throw IllegalArgumentException. checkCurrentTime builds a string in that pattern from two
 * EditText fields and runs it through convertStringToTimeStamp and convertStringToDate.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    static double timeSum = 0;

    public TimeUtil() {
    }

    public int getDiffTime(int _hrFirst, int _minFirst, int _hrSecond, int _minSecond) {


        return 0;
    }

    /**
     * True when endDate is at most eight hours after startDate, with the bound included. An
     * endDate before startDate gives a negative difference, so the result is also true.
     */
    public static Boolean printDifferenceEight(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;

        Log.d("TimeUtil DiffTime", "endDate Time : " + endDate.getTime());
        Log.d("TimeUtil DiffTime", "startDate Time : " + startDate.getTime());

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        // 480 minutes × 60,000 ms = 28,800,000 ms.
        long eightHoursInMilli = 480 * minutesInMilli;
        Log.d("DiffTime", "diff : " + different);

        if (different <= eightHoursInMilli) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same check as printDifferenceEight, but the limit depends on age. Above 80 it is 180 ×
     * 60,000 = 10,800,000 ms; otherwise, including exactly 80, it is 270 × 60,000 = 16,200,000 ms.
     */
    public static Boolean printDifferenceFromAge(Date startDate, Date endDate, int Age) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;

        Log.d("TimeUtil DiffTime", "endDate Time : " + endDate.getTime());
        Log.d("TimeUtil DiffTime", "startDate Time : " + startDate.getTime());

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        long limitInMilli = 0;
        if (Age > 80) {
            limitInMilli = 180 * minutesInMilli; // 3 hr
        } else {
            limitInMilli = 270 * minutesInMilli; // 4.30 hr
        }
        Log.d("DiffTime", "diff : " + different);

        if (different <= limitInMilli) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns "0" if either date is null. Otherwise returns "hours.minutes" with the whole days
     * counted in the hours and two-digit minutes, e.g. 4 h 5 min gives "4.05" and 1 day 2 h 5 min
     * gives "26.05".
     */
    public static String getDiffTimeLastSeenNormalToNow(Date startDate, Date endDate) {
        //milliseconds
        String result2 = "0";
        if (startDate != null && endDate != null) {
            long different = endDate.getTime() - startDate.getTime();
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            Log.d("TimeUtil DiffTime", "endDate Time : " + endDate.getTime());
            Log.d("TimeUtil DiffTime", "startDate Time : " + startDate.getTime());

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            result2 = String.valueOf(elapsedDays * 24 + elapsedHours) + "." + (elapsedMinutes < 10 ? "0" : "") + elapsedMinutes;
        }
        return result2;


    }

    /**
     * Formats a millisecond span as "HH:MM:SS" and drops whole days. For example, 3,723,000 ms
     * gives "01:02:03", and 90,061,000 ms (1 day 1 h 1 min 1 s) also gives "01:01:01".
     */
    public static String getDiffTimeJson(long different) {
        //milliseconds
        System.out.println("different : " + different);


        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;


        // Days are peeled off first so that the hours field stays within 0 to 23.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String first = "";
        String second = "";
        String three = "";
        // Each field gets a leading zero when its decimal form has one character, so 5 becomes
        // "05" while 12 stays "12".
        if (String.valueOf(elapsedHours).length() == 1) {
            first = "0" + String.valueOf(elapsedHours);
        } else {
            first = String.valueOf(elapsedHours);
        }

        if (String.valueOf(elapsedMinutes).length() == 1) {
            second = "0" + String.valueOf(elapsedMinutes);
        } else {
            second = String.valueOf(elapsedMinutes);
        }

        if (String.valueOf(elapsedSeconds).length() == 1) {
            three = "0" + String.valueOf(elapsedSeconds);
        } else {
            three = String.valueOf(elapsedSeconds);
        }

        String result2 = first + ":" + second + ":" + three;

        return result2;

    }

    /**
     * Returns null when the text does not match the pattern; the error is only printed.
     */
    public static Date convertStringToDate(String _dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("E dd MMM yyyy HH:mm");
        Date date = null;
        try {
            date = formatter.parse(_dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * A null from convertStringToDate leads to a NullPointerException here, so the text must match
     * "E dd MMM yyyy HH:mm".
     */
    public static long convertStringToTimeStamp(String _dateStr) {
        Date date = convertStringToDate(_dateStr);

        return date.getTime();
    }

    /**
     * Formatting and then parsing again cuts the time down to whole minutes. For example,
     * 12:34:56.789 comes back as 12:34:00.000.
     */
    public static Date convertTimeStampToDate(long timeStamp) {
        Date returnDate = null;
        DateFormat formatter = new SimpleDateFormat("E dd MMM yyyy HH:mm");
        Date currentTimeZone = new Date(timeStamp);
        String date = formatter.format(currentTimeZone);

        try {
            returnDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Same round trip as convertTimeStampToDate, but the kept precision follows _format; a pattern
     * without time fields yields midnight of that day.
     */
    public static Date convertTimeStampToDateByFormat(long timeStamp, String _format) {
        Date returnDate = null;
        DateFormat formatter = new SimpleDateFormat(_format);
        Date currentTimeZone = new Date(timeStamp);
        String date = formatter.format(currentTimeZone);

        try {
            returnDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }


    /**
     * Unlike convertStringToDate, a bad string throws IllegalArgumentException, with the
     * ParseException as its cause, instead of giving null.
     */
    public static long convertDateStrToTimeStamp(String _dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("E dd MMM yyyy HH:mm");
        Date date = null;
        try {
            date = formatter.parse(_dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date \"" + _dateStr + "\"", e);
        }
        Log.d("xxx", String.valueOf(date.getTime()));
        return date.getTime();
    }

    /**
     * Same as the one-argument version, but uses the caller's pattern and puts it in the error
     * message.
     */
    public static long convertDateStrToTimeStamp(String _dateStr, String _format) {
        SimpleDateFormat formatter = new SimpleDateFormat(_format);
        Date date = null;
        try {
            date = formatter.parse(_dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date \"" + _dateStr + "\" for format \"" + _format + "\"", e);
        }

        return date.getTime();
    }

    /**
     * Returns null on a parse failure instead of throwing.
     */
    public static Date convertDateStrToDate(String _dateStr, String _format) {
        SimpleDateFormat formatter = new SimpleDateFormat(_format);
        Date date = null;
        try {
            date = formatter.parse(_dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String convertDateToString(Date date, String _format) {
        DateFormat df = new SimpleDateFormat(_format);
        String reportDate = df.format(date);
        return reportDate;
    }

    public static long convertDateToTimeStamp(Date date) {
        long timeStamp = date.getTime();
        return timeStamp;
    }

    /**
     * Both views must be EditText, or the cast throws ClassCastException. Returns true when
     * today's date at the typed hour and minute is not later than now.
     */
    public static boolean checkCurrentTime(View Vhr, View VMin) {
        Long currentTimeStamp = System.currentTimeMillis();

        String hr = ((EditText) Vhr).getText().toString();
        String min = ((EditText) VMin).getText().toString();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat hourformat = new SimpleDateFormat("HH");
        SimpleDateFormat minformat = new SimpleDateFormat("mm");

        // If either field is empty, both are replaced by the current hour and minute. The built
        // time is then the start of the current minute, so the check returns true.
        if (hr.isEmpty() || min.isEmpty()) {
            hr = hourformat.format(calendar.getTime());
            min = minformat.format(calendar.getTime());
        }

        // today's date is prepended so the string matches the "E dd MMM yyyy HH:mm" format
        SimpleDateFormat dayformat = new SimpleDateFormat("E dd MMM yyyy");
        String str = dayformat.format(calendar.getTime()) + " " + hr + ":" + min;

        // SimpleDateFormat is lenient by default, so an hour of "25" rolls over to 01:00 the next
        // day and the result becomes false. Text that is not a number makes parsing fail, and the
        // null date then throws here.
        long TimeStamp = convertStringToTimeStamp(str);

        if (TimeStamp <= currentTimeStamp) {
            return true;
        } else {
            return false;
        }
    }

}
