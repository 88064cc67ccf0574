/*
 * Starts an upload of all stroke data and then blocks the calling thread until a completion flag
 * is set. It returns true on error and false on success. Two public static flags carry the
 * outcome: isConnectCompleteX marks the end and isError marks failure.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.util.Log;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.mdp.core.system.systemInfo;

public class StrokeJsonAll {


    /**
     * volatile, so that the wait loop sees a true written by another thread, such as the logic
     * thread; without it the loop could keep reading a stale false.
     */
    public volatile static Boolean isConnectCompleteX = false;
    public static Boolean isError = false;

    public static Boolean sentDataAll() {
        isConnectCompleteX = false;
        isError = false;

        // When offline, both flags are set here, so the wait loop below exits at once and the
        // method returns true.
        if (!MainActivity.connected) {
            isConnectCompleteX = true;
            isError = true;
        } else {
            systemInfo.runOnLogicThread(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("response ", Connections.sentStrokeAll().toString());
                }
            });
        }
        Log.d("response", "before while (!isConnectCompleteX)");
        // In the connected branch, nothing in this method sets the flag, so it has to be set to
        // true from outside for this loop to end.
        while (!isConnectCompleteX) {
            // wait!
        }
        Log.d("response", "isConnectCompleteX success");

        // The result is simply the value of isError.
        if (isError) {
            Log.d("response", "isError = true");
            Log.d("response", "return true");
            return true;
        } else {
            Log.d("response", "isError = false");
            Log.d("response", "return false");
            return false;
        }
    }

}
