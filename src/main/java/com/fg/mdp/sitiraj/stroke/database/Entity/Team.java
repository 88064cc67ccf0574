/*
 * Room entity holding an acknowledgement record under an int stroke id: ack id and ack name, send
 * and receive times, and error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class Team{

    @PrimaryKey(autoGenerate = true)
    public int teamId;

    public int strokeId;
    public int ackId;
    public int ackName;

    /**
     * Both sendTime and receiveTime pass through the named converter, since SQLite cannot store a
     * Date.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date sendTime;

    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date receiveTime;

    public String error;
    /**
     * This table stores errorCode as a String, while some other tables use int.
     */
    public String errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
