/*
 * Callback that receives a Gson JsonObject and returns a boolean to its caller.
 */
package com.fg.mdp.sitiraj.stroke.interfaces;

import com.google.gson.JsonObject;

public interface onServiceCallCompleted {

    boolean onServiceCallComplete(JsonObject result);
}
