/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui.components;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.Theme;

/**
 * Text, broken at "\n" and wrapped to the screen width, in the theme's font colour unless set.
 */
public class Label extends Component {
	private static final int THEME_COLOR = -1;
	private String text;
	private Font font = Font.getDefaultFont();
	private int color = THEME_COLOR;

	public Label() {
		this("");
	}

	public Label(String text) {
		this.text = text;
	}

	public void setLabel(String text) {
		this.text = text;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setFontColor(int color) {
		this.color = color;
	}

	public int getHeight(int width) {
		return lines(text, font, width).size() * font.getHeight();
	}

	public void paint(Graphics g, Theme theme, int width, boolean selected) {
		if (selected) {
			g.setColor(theme.getMenuFontHighlightColor());
		} else {
			g.setColor(color == THEME_COLOR ? theme.getFontColor() : color);
		}
		paintLines(g, text, font, 0, 0, width);
	}
}
