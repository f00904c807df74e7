/*
 * Keeps ConnectionInfo entries in a raw Vector and casts each one back when it is fetched by
 * index.
 */
package org.cybergarage.upnp.std.av.server;

import java.util.Vector;

public class ConnectionInfoList extends Vector {
	////////////////////////////////////////////////
	//	ConnectionInfo
	////////////////////////////////////////////////

	public ConnectionInfo getConnectionInfo(int n) { return (ConnectionInfo)get(n); }
	
}
