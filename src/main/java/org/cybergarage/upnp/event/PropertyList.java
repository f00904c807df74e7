/*
 * Holds Property entries in a raw Vector and returns them by index with a cast.
 */
package org.cybergarage.upnp.event;

import java.util.Vector;

/**
 * getProperty throws on an out-of-range index or an element that is not a Property.
 */
public class PropertyList extends Vector {
	////////////////////////////////////////////////
	//	Propery
	////////////////////////////////////////////////

	public Property getProperty(int n) { return (Property)get(n); }
	
	////////////////////////////////////////////////
	//	Node
	////////////////////////////////////////////////

	public final static String ELEM_NAME = "PropertyList";
}
