/*
 * Adds no members; everything it has comes from Connections.
 */
package com.fg.mdp.sitiraj.stroke.connection;

public class ServiceLoder extends Connections {

}
