/*
 * Stand-in for the UPnP library's SearchCapList, which no served jar holds: the caller's
 * SearchCaps, found by property name.
 */
package org.cybergarage.upnp.std.av.server.object;

import java.util.Vector;

public class SearchCapList extends Vector<SearchCap> {
	/**
	 * The first capability for this property, or null.
	 */
	public SearchCap getSearchCap(String name) {
		for (SearchCap searchCap : this) {
			if (searchCap.getPropertyName().equals(name)) {
				return searchCap;
			}
		}
		return null;
	}
}
