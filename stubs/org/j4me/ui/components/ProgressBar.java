/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui.components;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.Theme;

/**
 * A label over a bar. With a maximum of 0 the bar shows work of unknown length: it is full.
 */
public class ProgressBar extends Component {
	private static final int BAR_HEIGHT = 8;
	private String label = "";
	private int maxValue;

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getHeight(int width) {
		return lines(label, Font.getDefaultFont(), width).size() * Font.getDefaultFont().getHeight() + BAR_HEIGHT;
	}

	public void paint(Graphics g, Theme theme, int width, boolean selected) {
		g.setColor(theme.getFontColor());
		int y = paintLines(g, label, Font.getDefaultFont(), 0, 0, width);
		if (maxValue == 0) {
			g.setColor(theme.getHighlightColor());
			g.fillRect(0, y, width, BAR_HEIGHT);
		}
		g.setColor(theme.getBorderColor());
		g.drawRect(0, y, width - 1, BAR_HEIGHT - 1);
	}
}
