/*
 * Checks the static helpers that turn dates, time entries and numeric text into the strings stored
 * in JSON and time fields, calling each with fixed inputs and comparing the exact result;
 * Robolectric is needed only so that a real EditText can be built from its application context.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.widget.EditText;

import com.mdp.core.util.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The format and input rules that every JSON block and time field rests on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void jsonDatesAreYearMonthDayAnd24HourTime() {
        Calendar c = Calendar.getInstance();
        // Calendar.set leaves the milliseconds of now untouched, which is harmless because the
        // expected string stops at seconds.
        c.set(2017, Calendar.JANUARY, 5, 22, 52, 3);
        assertEquals("20170105 22:52:03", DateFunction.convertDatetoStringForJsonAPI(c.getTime()));
        // a time not yet recorded (null in the database) gives an empty value, not a failure
        assertEquals("", DateFunction.convertDatetoStringForJsonAPI(null));
        // The helper keeps today's date and appends ":00" seconds to the given hour and minute, so
        // the expected value is built from the same day in the same pattern.
        assertEquals(DateFunction.CurrentdateCustomFormat("yyyyMMdd") + " 09:05:00",
                DateFunction.getCustomCurrentDate("09:05"));
    }

    @Test
    public void oneDigitTimePartsArePaddedToTwo() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("7");
        // The field is updated in place, so each check reads it back rather than a return value.
        TextUtil.checkLenghtEdtTime(field, "7");
        assertEquals("07", field.getText().toString());
        field.setText("12");
        TextUtil.checkLenghtEdtTime(field, "12");
        assertEquals("12", field.getText().toString());
        field.setText("");
        TextUtil.checkLenghtEdtTime(field, "");
        assertEquals("", field.getText().toString());
    }

    @Test
    public void hoursSinceLastSeenCountWholeDaysAndTwoDigitMinutes() {
        Date seen = new Date(0);
        // Since epoch 0, a now of (4×60+5) minutes gives 4 hours and 5 minutes, printed as "4.05"
        // with the minutes padded to two digits.
        assertEquals("4.05", TimeUtil.getDiffTimeLastSeenNormalToNow(seen, new Date((4 * 60 + 5) * 60000L)));
        // 26 hours 5 minutes stays "26.05": a whole day adds 24 to the hours instead of wrapping
        // to "2.05".
        assertEquals("26.05", TimeUtil.getDiffTimeLastSeenNormalToNow(seen, new Date((26 * 60 + 5) * 60000L)));
    }

    @Test
    public void textThatIsNotANumberCountsAsZero() {
        // A letter inside the digits, or empty text, gives 0 instead of an exception, while a
        // leading minus is kept.
        assertEquals(0, NumberUtil.parseLong("12a45678"));
        assertEquals(0, NumberUtil.parseInteger(""));
        assertEquals(-99, NumberUtil.parseLong("-99"));
    }
}
