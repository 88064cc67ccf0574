/*
 * Declares one per-object int and one class-wide static int, and no methods.
 */
package com.fg.mdp.sitiraj.stroke.database;

public class DataCenter {
    private int test1;
    public static int test2;
}
