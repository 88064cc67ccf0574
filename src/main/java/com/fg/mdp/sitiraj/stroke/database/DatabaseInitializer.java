/*
 * Declares an empty class; creating one does nothing.
 */
package com.fg.mdp.sitiraj.stroke.database;

public class DatabaseInitializer {
}
