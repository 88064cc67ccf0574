/*
 * Callback with one method that receives a single String value.
 */
package com.fg.mdp.sitiraj.stroke.listener;

public interface DataListenerVitalSign {

    public void reciveDataVitalBPListener(String SYS);

}
