/*
 * Same single-method shape as BarCodeListener, but a separate type, so their implementations are
 * not interchangeable.
 */
package com.fg.mdp.sitiraj.stroke.listener;

public interface BarCodeListenerMainDashBoard {

    void reciveBarcodeData(Object o);
}
