/*
 * Mutable pair of an id and a boolean result, defaulting to 0 and false.
 */
package com.fg.mdp.sitiraj.stroke.model;

public class criteria {
    public int criteriaid;
    public boolean result;

    public criteria() {
    }
}
