/*
 * Callback with one method taking an untyped Object, which implementers must cast.
 */
package com.fg.mdp.sitiraj.stroke.listener;

public interface BarCodeListener {

    void reciveBarcodeData(Object o);
}
