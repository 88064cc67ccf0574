/*
 * Callback with one method that receives an int count.
 */
package com.fg.mdp.sitiraj.stroke.listener;

public interface NotiCount {

    void insertNumberCountNoti(int s);
}
