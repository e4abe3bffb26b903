/*
 * Stand-in for the phone's messaging API (javax.wireless.messaging; no registry serves it):
 * the members this MIDlet calls.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * A connection opened with Connector.open("sms://number").
 */
public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message message) throws IOException;
}
