/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the MIDlet's Display, that every screen is shown on, and the theme they are painted in.
 */
public class UIManager {
	private static Display display;
	private static Theme theme = new Theme();

	public static void init(MIDlet midlet) {
		display = Display.getDisplay(midlet);
	}

	public static void setTheme(Theme t) {
		theme = t;
	}

	public static Theme getTheme() {
		return theme;
	}

	public static Display getDisplay() {
		return display;
	}
}
