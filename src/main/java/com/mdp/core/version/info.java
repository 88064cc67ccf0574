package com.mdp.core.version;

/**
 * Version label shown on the start screen.
 */
public class info {

    private static String Version = "";

    public static void setVersion(String version) {
        Version = version;
    }

    /**
     * "" until setVersion is called.
     */
    public static String getVersion() {
        return Version;
    }
}
