/*
 * Holds a volatile completion flag, a name and an error flag as static fields, with no code of its
 * own.
 */
package com.fg.mdp.sitiraj.stroke.util;

public class testSiriraj  {

    public static volatile  Boolean isConnectCompleteX = false;
    public static String name;
    public static Boolean isError = false;

}
