/*
 * Stand-in for the phone's messaging API (javax.wireless.messaging; no registry serves it):
 * the members this MIDlet calls.
 */
package javax.wireless.messaging;

public interface Message {
	void setAddress(String address);
}
