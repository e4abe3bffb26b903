/*
 * Supplies fixed 0xRRGGBB colors for a J4ME Theme. Each getter overrides the base class and
 * returns a constant, so the colors never change at run time.
 */
import org.j4me.ui.Theme;

public class goldTheme extends Theme {
  public int getBackgroundColor () { return 0xffffff; }
  public int getFontColor()  { return 0x33773a; }

  public int getBorderColor() { return 0xffff00; }
  public int getHighlightColor()  { return 0x30c020; }
  
  /**
   * The title bar and menu bar use the same background and highlight values, so both bars look
   * alike; change them together.
   */
  public int getMenuBarBackgroundColor()  { return 0x30c020; }
  public int getMenuBarHighlightColor()  { return 0xa700; }
  public int getMenuBarBorderColor()  { return 0xffffff; }

  public int getMenuFontColor()  { return 0xffffff; }
  public int getMenuFontHighlightColor()  { return 0xc0c0c0; }
  
  public int getTitleBarBackgroundColor()  { return 0x30c020; }
  public int getTitleBarHighlightColor()  { return 0xa700; }
  public int getTitleBarBorderColor()  { return 0x33773a; }
  public int getTitleFontColor()  { return 0xffffff; }

  public int getScrollbarBackgroundColor()  { return 0x30c020; }
  public int getScrollbarHighlightColor()  { return 0xc0c0c0; }
  public int getScrollbarBorderColor()  { return 0x30c020; }
  public int getScrollbarTrackbarColor()  { return 0xa700; }
}
