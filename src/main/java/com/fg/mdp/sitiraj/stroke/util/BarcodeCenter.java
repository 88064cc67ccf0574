package com.fg.mdp.sitiraj.stroke.util;

import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.mdp.core.activity.AppCompatCore;

import java.util.ArrayList;

/**
 * Fans barcode results out to registered listeners through one static list, shared by every
 * instance.
 */
public class BarcodeCenter extends AppCompatCore {

    protected static ArrayList<BarCodeListener> ListenerTable = new ArrayList<BarCodeListener>();

    public void setListenerTable(ArrayList<BarCodeListener> table) {
        // Replaces the list for all instances, not only this one.
        ListenerTable = table;
    }

    /**
     * Null listeners are ignored, while duplicates are kept and then notified twice.
     */
    public void addMsgListener(BarCodeListener Listener) {
        if (Listener != null) {
            ListenerTable.add(Listener);
            setListenerTable(ListenerTable);
        }
    }

    protected void UpdateMsgToListener(Object Result) {

        if (ListenerTable != null) {
            // Listeners are notified in the order they were added, and null entries in a replaced
            // table are skipped.
            for (BarCodeListener Listener : ListenerTable) {
                if (Listener != null) {
                    Listener.reciveBarcodeData(Result);
                }
            }
        }
    }
}
