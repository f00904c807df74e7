/*
 * Stand-in for the UPnP library's ContentNode, which no served jar holds: the node that a
 * SearchCap compares; SearchCriteriaList reads nothing from it.
 */
package org.cybergarage.upnp.std.av.server.object;

public class ContentNode {
}
