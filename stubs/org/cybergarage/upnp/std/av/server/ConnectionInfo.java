/*
 * Stand-in for the UPnP library's ConnectionInfo, which no served jar holds: the element type of its list,
 * which reads nothing from it.
 */
package org.cybergarage.upnp.std.av.server;

public class ConnectionInfo {
}
