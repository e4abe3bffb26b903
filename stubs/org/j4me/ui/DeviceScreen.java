/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen canvas with a title bar at the top and a menu bar of two soft keys at the bottom.
 * The left soft key calls declineNotify(), the right one acceptNotify(); other keys are ignored.
 */
public class DeviceScreen extends Canvas {
	// Soft key codes of MicroEmulator's default device, as on most phones.
	private static final int LEFT_SOFT_KEY = -6;
	private static final int RIGHT_SOFT_KEY = -7;
	private String left;
	private String right;

	public DeviceScreen() {
		setFullScreenMode(true);
	}

	public void show() {
		UIManager.getDisplay().setCurrent(this);
	}

	/**
	 * Sets the soft key labels; null means no button, and its key does nothing.
	 */
	public void setMenuText(String left, String right) {
		this.left = left;
		this.right = right;
	}

	public void keyPressed(int keyCode) {
		if (keyCode == LEFT_SOFT_KEY && left != null) {
			declineNotify();
		} else if (keyCode == RIGHT_SOFT_KEY && right != null) {
			acceptNotify();
		}
	}

	protected void declineNotify() {
	}

	protected void acceptNotify() {
	}

	/**
	 * Height of the part between the title bar and the menu bar.
	 */
	protected int getBodyHeight() {
		int height = getHeight();
		if (getTitle() != null) {
			height -= barHeight();
		}
		if (left != null || right != null) {
			height -= barHeight();
		}
		return height;
	}

	/**
	 * Paints the part between the bars; the origin is its top left corner.
	 */
	protected void paintBody(Graphics g, int width, int height) {
	}

	protected void paint(Graphics g) {
		Theme t = UIManager.getTheme();
		int w = getWidth();
		int h = getHeight();
		int top = getTitle() == null ? 0 : barHeight();
		g.setColor(t.getBackgroundColor());
		g.fillRect(0, 0, w, h);
		g.translate(0, top);
		g.setClip(0, 0, w, getBodyHeight());
		paintBody(g, w, getBodyHeight());
		g.translate(0, -top);
		g.setClip(0, 0, w, h);
		g.setFont(Font.getDefaultFont());
		if (getTitle() != null) {
			paintBar(g, 0, t.getTitleBarBackgroundColor(), t.getTitleBarHighlightColor(), t.getTitleBarBorderColor());
			g.setColor(t.getTitleFontColor());
			g.drawString(getTitle(), w / 2, 2, Graphics.TOP | Graphics.HCENTER);
		}
		if (left != null || right != null) {
			int y = h - barHeight();
			paintBar(g, y, t.getMenuBarBackgroundColor(), t.getMenuBarHighlightColor(), t.getMenuBarBorderColor());
			g.setColor(t.getMenuFontColor());
			if (left != null) {
				g.drawString(left, 2, y + 2, Graphics.TOP | Graphics.LEFT);
			}
			if (right != null) {
				g.drawString(right, w - 2, y + 2, Graphics.TOP | Graphics.RIGHT);
			}
		}
	}

	private void paintBar(Graphics g, int y, int background, int highlight, int border) {
		int w = getWidth();
		g.setColor(background);
		g.fillRect(0, y, w, barHeight());
		g.setColor(highlight);
		g.fillRect(0, y, w, barHeight() / 2);
		g.setColor(border);
		g.drawRect(0, y, w - 1, barHeight() - 1);
	}

	private static int barHeight() {
		return Font.getDefaultFont().getHeight() + 4;
	}
}
