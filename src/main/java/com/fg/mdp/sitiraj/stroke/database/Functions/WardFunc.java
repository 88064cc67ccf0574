package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;

public class WardFunc {
    public static void removeAllRecodeById(AppDatabase mDb, String strokeId) {
        mDb.WardModel().deleteByStrokeId(strokeId);
    }

}
