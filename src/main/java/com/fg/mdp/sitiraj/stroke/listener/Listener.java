/*
 * Static registry of single callback slots: each setter replaces the one stored implementation of
 * its nested interface, and other code reads the public static fields to fire those callbacks.
 * Every slot stays null until its setter runs, and a later registration silently replaces an
 * earlier one, so only one listener per kind is ever held.
 */
package com.fg.mdp.sitiraj.stroke.listener;

import com.fg.mdp.sitiraj.stroke.model.NIHSSResultModel;

import java.util.ArrayList;
import java.util.HashMap;

public class Listener {

    /**
     * The field name differs from its setter and interface name, so code that fires this callback
     * must use this spelling.
     */
    public static onSendTimeStateSymtoms onSenfTimeStateSymtoms;
    public static onSentListNishh onSentListNishh;
    public static onClearSharePreference onClearSharePreference;
    public static onClickRecord onClickRecord;
    public static onCloseScreenListener onCloseScreenListener;

    public static void setOnSendTimeStateSymtoms(onSendTimeStateSymtoms _onSendTimeStateSymtoms) {
        onSenfTimeStateSymtoms = _onSendTimeStateSymtoms;
    }

    /**
     * An instance method, yet it writes the shared static slot, so calling it on any Listener
     * object replaces the callback for everyone.
     */
    public void setOnClickRecord(onClickRecord onclick) {
        onClickRecord = onclick;
    }

    public static void setOnClearSharePreference(onClearSharePreference onclear) {
        onClearSharePreference = onclear;
    }

    public static void setOnCloseScreenListener(onCloseScreenListener _onCloseScreenListener) {
        onCloseScreenListener = _onCloseScreenListener;
    }

    public static void setOnSentListNishh(onSentListNishh _onSentListNishh) {
        onSentListNishh = _onSentListNishh;
    }

    public interface onClickRecord {

        public void reciveDataOnscreen(ArrayList<HashMap> arrHash_taskitem);
    }

    public interface onSendTimeStateSymtoms {

        void reciveTimeSymtoms(double doub);

    }

    public interface onClearSharePreference {

        void reciveClearSharePreference();

    }

    public interface onCloseScreenListener {
        void onCloseScreen(boolean onScreenClose, String screen);
    }

    public interface onSentListNishh {
        void reciveListNishh(ArrayList<NIHSSResultModel> arrReturn);
    }
}
