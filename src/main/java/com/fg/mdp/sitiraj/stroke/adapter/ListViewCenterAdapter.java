/*
 * Keeps a list of TimeStampModel entries and shows each one as a time and detail row. Each
 * updateList call inserts or replaces an entry matched by screen and mirrors the change to the
 * database through ListEvenStrokeFunc. It then sorts the list by date and time and stores the
 * earliest entry with StrokeTime. When there are two or more entries, averagetime measures from
 * the "Last seen" entry to the current minute and turns the gap into a percentage in the static
 * timeSum. That value is pushed to DashboardMainScreen and any registered Listener. All instances
 * share timeSum and longtimeSum.
 */
package com.fg.mdp.sitiraj.stroke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Functions.ListEvenStrokeFunc;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.TimeStampModel;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeTime;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.config;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class ListViewCenterAdapter extends RecyclerView.Adapter<ListViewCenterAdapter.ViewHolder> {
    private static final String TAG = ListViewCenterAdapter.class.getSimpleName();

    /**
     * Percentage from the last printDifference call. It is static so any caller can read it
     * through getTimeSum without an adapter instance.
     */
    static double timeSum = 0;
    /**
     * Raw millisecond difference from the last printDifference call.
     */
    static long longtimeSum = 0;
    public static TimeStampModel timeStampModels;
    public ArrayList<TimeStampModel> arrList = new ArrayList<>();
    private Context mContext;
    private AppDatabase db;
    /**
     * Shared parser for an entry's date plus time. Seconds are not in the pattern, so all measured
     * gaps are whole minutes.
     */
    DateFormat f = new SimpleDateFormat("yyyyMMdd HH:mm");

    public ListViewCenterAdapter(Context context, AppDatabase mDb) {
        mContext = context;
        db = mDb;
    }

    /**
     * Uses the given list by reference, so updates act on the caller's list until clearList
     * replaces it.
     */
    public ListViewCenterAdapter(ArrayList<TimeStampModel> list, Context context, AppDatabase mDb) {
        mContext = context;
        arrList = list;
        db = mDb;
    }

    public static double getTimeSum() {
        return timeSum;
    }

    public static long getlongTimeSum() {
        return longtimeSum;
    }

    public static void setlongTimeSum(long _longtimeSum) {
        longtimeSum = _longtimeSum;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView detail;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.txt_time);
            detail = (TextView) itemView.findViewById(R.id.txt_detail);
        }
    }

    /**
     * Splits endDate minus startDate into days, hours, minutes and seconds, then maps the result
     * to timeSum. Within one day the value is (hours*60+minutes)/480*100. For example, 08:00 to
     * 10:30 is 9,000,000 ms, which gives 2 hours 30 minutes. If 2 is below config.diff8, that
     * yields ((120+30)/480)*100 = 31.25, passed to the dashboard as 31.
     */
    public void printDifference(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println(TAG + " startDate : " + startDate);
        System.out.println(TAG + " endDate : " + endDate);
        System.out.println(TAG + " different : " + different);
        // longtimeSum keeps the full millisecond difference before the remainders below overwrite
        // different.
        setlongTimeSum(different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;
        // a day or 8 hours (480 minutes) and more count as 100 percent
        if (elapsedDays > 0) {
            timeSum = 100;
            Logging.LogDebug(TAG+"timeSum A", " " + timeSum);

        } else if (elapsedHours >= config.diff8) {

            timeSum = 100;
            Logging.LogDebug(TAG+"timeSum B", " " + timeSum);

        } else {

            if (elapsedMinutes < 60) {

                double hr, min;
                // Going through String.valueOf and parseDouble only converts the longs to doubles;
                // the values are unchanged.
                hr = Double.parseDouble(String.valueOf(elapsedHours * 60));
                min = Double.parseDouble(String.valueOf(elapsedMinutes));
                timeSum = ((hr + min) / 480) * 100;
                Logging.LogDebug(TAG+"timeSum C", " " + timeSum);
            } else {

                timeSum = 100;
                Logging.LogDebug("timeSum D", " " + timeSum);
            }
        }

        System.out.printf(TAG + " printDifference : %d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        Logging.LogDebug(TAG + "timeSum", " " + timeSum);
        // The dashboard gets the percentage truncated to an int, while the listener, if one is
        // registered, gets the unrounded double.
        DashboardMainScreen.getTimeStateStroke((int) timeSum);
        if (Listener.onSenfTimeStateSymtoms != null) {
            Listener.onSenfTimeStateSymtoms.reciveTimeSymtoms(timeSum);
        }
    }

    /**
     * Sorts arr in place, oldest first. When it holds at least two entries, it measures from the
     * "Last seen" entry to now. getLastSeenPosition searches arrList, so its index points into arr
     * only when arr is arrList, as it is in both updateList calls. An unparsable date inside the
     * comparator surfaces as IllegalArgumentException, which these catch clauses do not handle.
     */
    public ArrayList<TimeStampModel> averagetime(ArrayList<TimeStampModel> arr) {

        arr = sortDateTime(arr);
        if (arr.size() > 1) {

            Date date1;
            Date date2;
            try {
                Logging.LogDebug(TAG + " averagetime", "TimeStampModel" + arr.size());

                date1 = f.parse(arr.get(getLastSeenPosition()).date + " " + arr.get(getLastSeenPosition()).time);
                // Formatting the current time with the same pattern drops its seconds, so both
                // dates are whole minutes.
                date2 = f.parse(DateFunction.CurrentdateCustomFormat("yyyyMMdd HH:mm"));

                printDifference(date1, date2);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }

        return arr;
    }

    /**
     * Returns the first index whose detail contains "Last seen". With no such entry, or an empty
     * list, it returns 0, so averagetime then measures from the earliest entry.
     */
    public int getLastSeenPosition() {
        if (arrList.size() > 0) {
            for (int i = 0; i < arrList.size(); i++) {

                if (arrList.get(i).detail.contains("Last seen")) {
                    return i;

                }
            }
        }
        return 0;
    }

    /**
     * Orders entries oldest first by parsing date and time with f on every comparison; the date is
     * trimmed but the time is not.
     */
    private ArrayList<TimeStampModel> sortDateTime(ArrayList<TimeStampModel> arr) {

        Collections.sort(arr, new Comparator<TimeStampModel>() {
            @Override
            public int compare(TimeStampModel o1, TimeStampModel o2) {
                try {
                    Logging.LogDebug(TAG + " Listview date", " o1.date -" + o1.date.toString() + "-  o2.date -" + o2.date + "-");
                    Logging.LogDebug(TAG + " Listview time", " o1.time -" + o1.time.toString() + "-  o2.time -" + o2.time + "-");

                    return f.parse(o1.date.trim() + " " + o1.time).compareTo(f.parse(o2.date.trim() + " " + o2.time));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        return arr;
    }
    /**
     * Orders entries newest first; otherwise it matches sortDateTime, except that the date is not
     * trimmed.
     */
    private ArrayList<TimeStampModel> sortDateThenMore(ArrayList<TimeStampModel> arr) {

        Collections.sort(arr, new Comparator<TimeStampModel>() {
            @Override
            public int compare(TimeStampModel o1, TimeStampModel o2) {
                try {

                    return f.parse(o2.date + " " + o2.time).compareTo(f.parse(o1.date + " " + o1.time));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        return arr;
    }
    /**
     * Adds or replaces the entry for screen, using today's date when _date is empty and the
     * current time, then re-sorts, recomputes timeSum and refreshes every row. _date must not be
     * null. After sorting, element 0 is the earliest entry, which StrokeTime records. The list
     * cannot be empty here because checkDuplicateListScreen always sets or adds one entry.
     */
    public void updateList(String _date, String detail, String screen) {
        String date, time;
        if (_date.isEmpty()) {
            date = DateFunction.CurrentdateCustomFormat("yyyyMMdd");
        } else {
            date = _date;
        }
        time = DateFunction.CurrentTime();
        arrList = checkDuplicateListScreen(detail, date, time, screen);
        Logging.LogDebug(TAG + " updateList", "arrList1 " + arrList.size());
        ArrayList<TimeStampModel> arrayTime = averagetime(arrList);
        StrokeTime.WriteFirstDate(arrayTime.get(0).date + " " + arrayTime.get(0).time);

        notifyDataSetChanged();
    }


    /**
     * Same as the other updateList but keeps the caller's time, which must fit the HH:mm part of f
     * for sorting and measuring to succeed.
     */
    public void updateList(String _date, String time, String detail, String screen) {

        String date;
        if (_date.isEmpty()) {
            date = DateFunction.CurrentdateCustomFormat("yyyyMMdd");
        } else {
            date = _date;
        }
        arrList = checkDuplicateListScreen(detail, date, time, screen);
        Logging.LogDebug(TAG + " updateList", "arrList2 " + arrList.size());

        ArrayList<TimeStampModel> arrayTime = averagetime(arrList);
        StrokeTime.WriteFirstDate(arrayTime.get(0).date + " " + arrayTime.get(0).time);

        notifyDataSetChanged();
    }

    /**
     * Clears the adapter only; entries already stored through ListEvenStrokeFunc and the static
     * timeSum are left as they are.
     */
    public void clearList() {
        arrList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeList(String screen) {
        if (arrList.size() > 0) {

        }

    }

    /**
     * Matches by substring: an entry matches when the new screen contains its screen value, so an
     * existing "Screen1" matches a new "Screen10". isExist keeps mustUpdate true once any entry
     * has matched, and position ends at the last match. A match replaces that entry and updates
     * its database row. Otherwise a new entry is appended and inserted into the database.
     */
    private ArrayList<TimeStampModel> checkDuplicateListScreen(String detail, String date, String time, String screen) {

        boolean mustUpdate = false, isExist = false;
        int position = 0;
        for (int i = 0; i < arrList.size(); i++) {

            String existScreen = arrList.get(i).screen;

            if (screen.contains(existScreen)) {
                isExist = true;
                mustUpdate = true;
                position = i;
                Logging.LogDebug(TAG + " updateList", "set : " + screen + " detail " + detail);
            } else {

                if (!isExist) {
                    mustUpdate = false;
                    Logging.LogDebug(TAG + " updateList", "add : " + screen + " detail " + detail);
                }

            }


        }

        if (mustUpdate) {
            arrList.set(position, new TimeStampModel(date, time, detail, screen));
            ListEvenStrokeFunc.updateDateTime(db, screen, time, date, detail);
        } else {
            arrList.add(new TimeStampModel(date, time, detail, screen));
            ListEvenStrokeFunc.addListEvenStroke(db, screen, time, date, detail);
        }


        return arrList;
    }

    /**
     * Works like checkDuplicateListScreen but matches only when detail equals an entry's detail
     * exactly.
     */
    private ArrayList<TimeStampModel> checkDuplicateDetail(String detail, String date, String time, String screen) {

        boolean mustUpdate = false, isExist = false;
        int position = 0;
        for (int i = 0; i < arrList.size(); i++) {

            String existDetail = arrList.get(i).detail;

            if (detail.equals(existDetail)) {
                isExist = true;
                mustUpdate = true;
                position = i;
                Logging.LogDebug(TAG + " updateList", "set : " + detail);
            } else {

                if (!isExist) {
                    mustUpdate = false;
                    Logging.LogDebug(TAG + " updateList", "add : " + detail + " " + existDetail);
                }

            }


        }

        if (mustUpdate) {
            arrList.set(position, new TimeStampModel(date, time, detail, screen));
            ListEvenStrokeFunc.updateDateTime(db, screen, time, date, detail);
        } else {
            arrList.add(new TimeStampModel(date, time, detail, screen));
            ListEvenStrokeFunc.addListEvenStroke(db, screen, time, date, detail);
        }


        return arrList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_list_timestamp, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only time and detail are shown; the entry's date and screen stay hidden.
        holder.time.setText(arrList.get(position).time);
        holder.detail.setText(arrList.get(position).detail);
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }
}
