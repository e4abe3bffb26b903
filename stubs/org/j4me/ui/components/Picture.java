/*
 * Stand-in for the J4ME UI library (no registry serves it): written from this MIDlet's calls.
 */
package org.j4me.ui.components;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.j4me.ui.Theme;

/**
 * An image from the MIDlet's resources.
 */
public class Picture extends Component {
	private Image image;

	/**
	 * Loads the resource at the path; throws IOException when it is missing.
	 */
	public void setImage(String location) throws IOException {
		image = Image.createImage(location);
	}

	public int getHeight(int width) {
		return image == null ? 0 : image.getHeight();
	}

	public void paint(Graphics g, Theme theme, int width, boolean selected) {
		if (image != null) {
			g.drawImage(image, alignedX(image.getWidth(), width), 0, Graphics.TOP | Graphics.LEFT);
		}
	}
}
