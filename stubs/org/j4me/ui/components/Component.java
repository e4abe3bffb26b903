/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui.components;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.Theme;
import org.j4me.ui.UIManager;

/**
 * A part of a Dialog. A hidden component is neither painted nor focused.
 */
public abstract class Component {
	private int alignment = Graphics.LEFT;
	private boolean shown = true;

	public void setHorizontalAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void show(boolean shown) {
		this.shown = shown;
	}

	public boolean isShown() {
		return shown;
	}

	public boolean isFocusable() {
		return false;
	}

	/**
	 * Called when FIRE is pressed while this component has the focus.
	 */
	public void select() {
	}

	/**
	 * Repaints the screen that is showing.
	 */
	public void repaint() {
		Displayable current = UIManager.getDisplay().getCurrent();
		if (current instanceof Canvas) {
			((Canvas) current).repaint();
		}
	}

	public abstract int getHeight(int width);

	/**
	 * Paints the component with its top left corner at the origin.
	 */
	public abstract void paint(Graphics g, Theme theme, int width, boolean selected);

	protected int alignedX(int contentWidth, int width) {
		if (alignment == Graphics.HCENTER) {
			return (width - contentWidth) / 2;
		}
		return alignment == Graphics.RIGHT ? width - contentWidth : 0;
	}

	/**
	 * The text broken at each "\n" and wrapped at spaces to the width.
	 */
	protected static Vector lines(String text, Font font, int width) {
		Vector lines = new Vector();
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}
			String line = text.substring(start, end);
			while (font.stringWidth(line) > width) {
				int cut = Math.max(1, line.length() - 1);
				while (cut > 1 && font.stringWidth(line.substring(0, cut)) > width) {
					cut--;
				}
				int space = line.lastIndexOf(' ', cut);
				if (space > 0) {
					cut = space;
				}
				lines.addElement(line.substring(0, cut));
				line = line.substring(cut).trim();
			}
			lines.addElement(line);
			start = end + 1;
		}
		return lines;
	}

	/**
	 * Draws the text's lines from y down, aligned within the width; returns the y below them.
	 */
	protected int paintLines(Graphics g, String text, Font font, int x, int y, int width) {
		Vector lines = lines(text, font, width);
		g.setFont(font);
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			g.drawString(line, x + alignedX(font.stringWidth(line), width), y, Graphics.TOP | Graphics.LEFT);
			y += font.getHeight();
		}
		return y;
	}
}
