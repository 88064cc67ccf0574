/*
 * Declares an empty public class with no fields or methods.
 */
package com.fg.mdp.sitiraj.stroke.connection;

public class Service {
}
