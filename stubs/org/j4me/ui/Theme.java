/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui;

/**
 * The colours screens are painted in, as 0xRRGGBB. Subclasses override the ones they change.
 */
public class Theme {
	public int getBackgroundColor() { return 0xffffff; }
	public int getFontColor() { return 0x000000; }

	public int getBorderColor() { return 0x808080; }
	public int getHighlightColor() { return 0xc0c0ff; }

	public int getMenuBarBackgroundColor() { return 0x404040; }
	public int getMenuBarHighlightColor() { return 0x606060; }
	public int getMenuBarBorderColor() { return 0x000000; }

	public int getMenuFontColor() { return 0xffffff; }
	public int getMenuFontHighlightColor() { return 0x000000; }

	public int getTitleBarBackgroundColor() { return 0x404040; }
	public int getTitleBarHighlightColor() { return 0x606060; }
	public int getTitleBarBorderColor() { return 0x000000; }
	public int getTitleFontColor() { return 0xffffff; }

	public int getScrollbarBackgroundColor() { return 0xe0e0e0; }
	public int getScrollbarHighlightColor() { return 0xffffff; }
	public int getScrollbarBorderColor() { return 0x808080; }
	public int getScrollbarTrackbarColor() { return 0x404040; }
}
