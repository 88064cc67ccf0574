/*
 * Room entity holding a URL per screen name and stroke id, with flag_send and an error description
 * and code.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class URLSendToServer{

    @PrimaryKey(autoGenerate = true)
    public int index_id;
    public String strokeId;

    public String screename;
    public String url;
    public boolean flag_send;
    public String error_desc;
    public int error_code;

}
