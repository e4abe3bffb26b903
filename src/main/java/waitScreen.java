/*
 * Builds the dialog shown while a request runs: a logo, a labeled progress bar and three centered
 * text labels, with no menu keys. amsg, name and yp are public so callers can change their text
 * before showing the dialog, as startup does with amsg.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;
import org.j4me.ui.components.ProgressBar;

public class waitScreen extends Dialog{			
		private Picture p=new Picture();
                public Label amsg=new Label("Connecting To www.astro-portal.example");
				public Label name=new Label("Predictions by ASTRAVA");
				public Label yp=new Label("Powered by Northwind Media");
                private ProgressBar pBar= new ProgressBar();
				public waitScreen()
				{
                        setMenuText(null,null);
						// If the logo fails to load the error is only printed and the remaining
						// components are still built.
						try{
						p.setImage("/icons/ast_logo.jpg");                                               
                        }catch(Exception e){
                            e.printStackTrace();}
                        p.setHorizontalAlignment(Graphics.HCENTER);
                        pBar.setMaxValue(0);
                        pBar.setHorizontalAlignment(Graphics.HCENTER);
                        amsg.setHorizontalAlignment(Graphics.HCENTER);
                        pBar.setLabel("Loading...");
						name.setHorizontalAlignment(Graphics.HCENTER);
						// Both credit labels share the same font color and bold medium system
						// font.
						name.setFontColor(0x80);
						name.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
						yp.setHorizontalAlignment(Graphics.HCENTER);
						yp.setFontColor(0x80);
						yp.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
						// Components appear in append order, from top to bottom.
						append(p);
                        append(pBar);
                        append(amsg);
						append(name);
						append(yp);
				}				

}
