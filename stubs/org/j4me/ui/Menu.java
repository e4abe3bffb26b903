/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.j4me.ui.components.Label;

/**
 * A dialog whose options can be highlighted with Up and Down. The left soft key goes back to the
 * screen that was showing when the menu was made.
 */
public class Menu extends Dialog {
	protected DeviceScreen previous;
	private Vector options = new Vector();

	public Menu() {
		Displayable current = UIManager.getDisplay().getCurrent();
		if (current instanceof DeviceScreen) {
			previous = (DeviceScreen) current;
		}
	}

	/**
	 * Adds an option. The screen it belongs to handles the choice in its own key methods.
	 */
	public void appendMenuOption(String label, DeviceScreen screen) {
		Option option = new Option(label);
		options.addElement(option);
		append(option);
	}

	/**
	 * Index, in append order, of the highlighted option.
	 */
	public int getSelected() {
		return options.indexOf(getFocused());
	}

	protected void declineNotify() {
		if (previous != null) {
			previous.show();
		}
	}

	private static class Option extends Label {
		Option(String label) {
			super(label);
		}

		public boolean isFocusable() {
			return true;
		}
	}
}
