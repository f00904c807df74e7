/*
 * Stores Subscriber entries; a failed index lookup gives null instead of throwing.
 */
package org.cybergarage.upnp.event;

import java.util.Vector;

public class SubscriberList extends Vector {
	
	public Subscriber getSubscriber(int n) {
		try {
			return (Subscriber) get(n);
		}
		catch (Exception e) {
			return null;
		}
  } 	
}
