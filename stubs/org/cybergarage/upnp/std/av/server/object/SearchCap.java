/*
 * Stand-in for the UPnP library's SearchCap, which no served jar holds: a search capability for
 * one property, supplied by the caller of SearchCriteriaList.compare.
 */
package org.cybergarage.upnp.std.av.server.object;

public interface SearchCap {
	String getPropertyName();

	boolean compare(SearchCriteria searchCriteria, ContentNode contentNode);
}
