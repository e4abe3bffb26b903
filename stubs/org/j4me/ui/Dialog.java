/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.j4me.ui.components.Component;

/**
 * A screen of components stacked top to bottom in append order. Up and Down move between the
 * focusable components and scroll content taller than the screen; FIRE selects the focused one.
 */
public class Dialog extends DeviceScreen {
	private static final int SCROLLBAR_WIDTH = 5;
	private Vector components = new Vector();
	private int margin = 2;
	private int focus = -1;
	private int scroll;

	public void append(Component component) {
		components.addElement(component);
	}

	public void setMargin(int margin) {
		this.margin = margin;
	}

	/**
	 * The focused component, or null when none can take focus.
	 */
	protected Component getFocused() {
		return getFocus() < 0 ? null : component(getFocus());
	}

	private int getFocus() {
		if (focus < 0 || !focusable(focus)) {
			focus = next(-1, 1);
		}
		return focus;
	}

	public void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP || action == DOWN) {
			move(action == DOWN ? 1 : -1);
		} else if (action == FIRE && getFocused() != null) {
			getFocused().select();
		} else {
			super.keyPressed(keyCode);
		}
	}

	private void move(int direction) {
		int view = getBodyHeight();
		int target = getFocus() < 0 ? -1 : next(getFocus(), direction);
		if (target >= 0) {
			focus = target;
			int top = top(target);
			int bottom = top + component(target).getHeight(contentWidth());
			if (bottom > scroll + view) {
				scroll = bottom - view;
			}
			if (top < scroll) {
				scroll = top;
			}
		} else {
			scroll = Math.max(0, Math.min(scroll + direction * view / 3, top(components.size()) - view));
		}
		repaint();
	}

	private Component component(int index) {
		return (Component) components.elementAt(index);
	}

	private boolean focusable(int index) {
		return component(index).isShown() && component(index).isFocusable();
	}

	private int next(int from, int direction) {
		for (int i = from + direction; i >= 0 && i < components.size(); i += direction) {
			if (focusable(i)) {
				return i;
			}
		}
		return -1;
	}

	private int contentWidth() {
		return getWidth() - 2 * margin - SCROLLBAR_WIDTH;
	}

	// Top of a component within the whole content; top(size) is the content's height.
	private int top(int index) {
		int y = margin;
		for (int i = 0; i < index; i++) {
			if (component(i).isShown()) {
				y += component(i).getHeight(contentWidth()) + margin;
			}
		}
		return y;
	}

	protected void paintBody(Graphics g, int width, int height) {
		Theme t = UIManager.getTheme();
		int cw = contentWidth();
		int top = margin - scroll;
		for (int i = 0; i < components.size(); i++) {
			Component c = component(i);
			if (!c.isShown()) {
				continue;
			}
			int h = c.getHeight(cw);
			if (top + h >= 0 && top <= height) {
				boolean selected = i == getFocus();
				if (selected) {
					g.setColor(t.getHighlightColor());
					g.fillRect(margin - 1, top - 1, cw + 1, h + 1);
					g.setColor(t.getBorderColor());
					g.drawRect(margin - 1, top - 1, cw + 1, h + 1);
				}
				g.translate(margin, top);
				c.paint(g, t, cw, selected);
				g.translate(-margin, -top);
			}
			top += h + margin;
		}
		int content = top + scroll;
		if (content > height) {
			int x = width - SCROLLBAR_WIDTH;
			g.setColor(t.getScrollbarBackgroundColor());
			g.fillRect(x, 0, SCROLLBAR_WIDTH, height);
			g.setColor(t.getScrollbarBorderColor());
			g.drawRect(x, 0, SCROLLBAR_WIDTH - 1, height - 1);
			int thumb = height * height / content;
			int y = (height - thumb) * scroll / (content - height);
			g.setColor(t.getScrollbarTrackbarColor());
			g.fillRect(x + 1, y, SCROLLBAR_WIDTH - 2, thumb);
			g.setColor(t.getScrollbarHighlightColor());
			g.drawLine(x + 1, y, x + 1, y + thumb - 1);
		}
	}
}
