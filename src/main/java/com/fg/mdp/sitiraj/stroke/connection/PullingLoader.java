/*
 * Defines a subtype of Connections that declares no members, so its behavior comes from
 * Connections.
 */
package com.fg.mdp.sitiraj.stroke.connection;

public class PullingLoader extends Connections {}
