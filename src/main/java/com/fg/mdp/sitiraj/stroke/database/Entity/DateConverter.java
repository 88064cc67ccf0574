/*
 * Room type converters that map a Date to epoch milliseconds and back, passing null through
 * unchanged in both directions.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp){
        // For example, 0L gives the epoch instant.
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

}
