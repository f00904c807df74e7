/*
 * Holds sort criteria as plain strings in a raw Vector and returns each by index with a cast to
 * String.
 */
package org.cybergarage.upnp.std.av.server.object;

import java.util.Vector;

public class SortCriterionList extends Vector {
	////////////////////////////////////////////////
	//	strings
	////////////////////////////////////////////////

	public String getSortCriterion(int n) { return (String)get(n); }
	
}
