/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui.components;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import org.j4me.ui.Theme;
import org.j4me.ui.UIManager;

/**
 * A label over a boxed text. FIRE edits the text in the phone's own text box; its "Ok" keeps
 * the text and brings the dialog back.
 */
public class TextBox extends Component {
	private String label = "";
	private String text = "";
	private int maxSize = 160;
	private int constraints = TextField.ANY;

	public void setString(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public void setForAnyText() {
		constraints = TextField.ANY;
	}

	public void setForPhoneNumber() {
		constraints = TextField.PHONENUMBER;
	}

	public boolean isFocusable() {
		return true;
	}

	public int getHeight(int width) {
		Font font = Font.getDefaultFont();
		return (lines(label, font, width).size() + Math.max(1, lines(text, font, width - 4).size())) * font.getHeight() + 4;
	}

	public void paint(Graphics g, Theme theme, int width, boolean selected) {
		Font font = Font.getDefaultFont();
		g.setColor(theme.getFontColor());
		int y = paintLines(g, label, font, 0, 0, width);
		int height = getHeight(width) - y;
		g.setColor(theme.getBackgroundColor());
		g.fillRect(0, y, width, height);
		g.setColor(theme.getBorderColor());
		g.drawRect(0, y, width - 1, height - 1);
		g.setColor(theme.getFontColor());
		paintLines(g, text, font, 2, y + 2, width - 4);
	}

	public void select() {
		final Display display = UIManager.getDisplay();
		final Displayable dialog = display.getCurrent();
		final javax.microedition.lcdui.TextBox editor = new javax.microedition.lcdui.TextBox(label, text, maxSize, constraints);
		editor.addCommand(new Command("Ok", Command.OK, 1));
		editor.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				text = editor.getString();
				display.setCurrent(dialog);
			}
		});
		display.setCurrent(editor);
	}
}
