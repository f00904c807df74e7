/*
 * Keeps AVTransportInfo entries in a raw Vector and casts each one back when it is fetched by
 * index.
 */
package org.cybergarage.upnp.std.av.renderer;

import java.util.Vector;

public class AVTransportInfoList extends Vector {
	////////////////////////////////////////////////
	//	AVTransportInfo
	////////////////////////////////////////////////

	public AVTransportInfo getAVTransportInfo(int n) { return (AVTransportInfo)get(n); }
}
