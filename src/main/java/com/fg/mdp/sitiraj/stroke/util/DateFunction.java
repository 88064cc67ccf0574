package com.fg.mdp.sitiraj.stroke.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text for the screens and the JSON sent to the server, on the 24-hour clock. The
 * screens' text is in the default locale, as TimeUtil parses it back; the server's text is in
 * Locale.US, so its digits and Gregorian year do not depend on the device. A null date gives ""
 * and text that does not parse gives null, so no caller sees an exception.
 */
public class DateFunction {

    /**
     * The server's date-time form, e.g. "20171002 14:56:11".
     */
    private static final String JSON_API_FORMAT = "yyyyMMdd HH:mm:ss";
    /**
     * The day buttons' labels. They are stored and parsed back with "E dd MMM yyyyHH:mm", as in
     * TimeUtil.
     */
    private static final String DAY_FORMAT = "E dd MMM yyyy";

    public static String convertDatetoStringForJsonAPI(Date date) {
        if (date == null) return "";
        return new SimpleDateFormat(JSON_API_FORMAT, Locale.US).format(date);
    }

    /**
     * Today at the given stored "HH:mm" time, in the JSON form with ":00" seconds, e.g. "15:00"
     * gives "20171002 15:00:00". Null or unparsable time gives "".
     */
    public static String getCustomCurrentDate(String time) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            return convertDatetoStringForJsonAPI(new SimpleDateFormat("yyyyMMdd H:m", Locale.US).parse(today + " " + time));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Now as "HH:mm", e.g. "09:05".
     */
    public static String CurrentTime() {
        return CurrentdateCustomFormat("HH:mm");
    }

    /**
     * Now as {hour, minute}, e.g. {"09", "05"}.
     */
    public static String[] stampTime() {
        return CurrentTime().split(":");
    }

    public static Date todayDaete() {
        return new Date();
    }

    /**
     * Today as "E dd MMM yyyy", e.g. "Mon 02 Oct 2017".
     */
    public static String CurrentdateToday() {
        return CurrentdateCustomFormat(DAY_FORMAT);
    }

    public static String YesterdayDateString() {
        return YesterdaydateCustomFormat(DAY_FORMAT);
    }

    public static String CurrentdateCustomFormat(String pattern) {
        return datetoString(new Date(), pattern);
    }

    public static String YesterdaydateCustomFormat(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return datetoString(calendar.getTime(), pattern);
    }

    /**
     * Date and time for display, e.g. "Mon 02 Oct 2017 14:56".
     */
    public static String convertDatetoStringForTreatmentScreen(Date date) {
        return datetoString(date, DAY_FORMAT + " HH:mm");
    }

    public static String datetoString(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Null when text is null or does not match pattern.
     */
    public static Date convertStringDateToDate(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
