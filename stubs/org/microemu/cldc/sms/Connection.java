/*
 * Stand-in for the phone's SMS sending, a device service: it prints what it is asked to send.
 * MicroEmulator's Connector opens "sms://..." through org.microemu.cldc.sms.Connection.
 */
package org.microemu.cldc.sms;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {

	public javax.microedition.io.Connection open(String name) {
		return new Connection();
	}

	public Message newMessage(String type) {
		return new Text();
	}

	/**
	 * Prints the message's address and text on standard output. An address with no number can't
	 * be sent to.
	 */
	public void send(Message message) {
		Text text = (Text) message;
		if ("sms://".equals(text.address)) {
			throw new IllegalArgumentException("No number to send to");
		}
		System.out.println("SMS to " + text.address + ": " + text.payload);
	}

	public void close() {
	}

	private static class Text implements TextMessage {
		private String address;
		private String payload;

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
