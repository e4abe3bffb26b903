/*
 * Builds the startup dialog with a centered logo, a progress bar and a status label, and no menu
 * keys. setStatus changes the label text and repaints it, so new text appears while the dialog is
 * already showing.
 */
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;
import org.j4me.ui.components.ProgressBar;

public class splashScreen extends Dialog{
	private Picture p=new Picture();
        private Label amsg=new Label("");
	private ProgressBar pBar= new ProgressBar();
	public splashScreen()
	{
			setMenuText(null,null);
			setMargin(5);			
			// If the logo fails to load the error is only printed and the dialog is built without
			// it.
			try{
			p.setImage("/icons/logo3.jpg");           
			}catch(Exception e){
                            e.printStackTrace();}
                        p.setHorizontalAlignment(Graphics.HCENTER);
                        pBar.setMaxValue(0);
                        pBar.setHorizontalAlignment(Graphics.HCENTER);
                        amsg.setHorizontalAlignment(Graphics.HCENTER);
			append(p);
                        append(pBar);
                        append(amsg);
			
	}
        public void setStatus(String st)
        {
              amsg.setLabel(st);
			  amsg.repaint();
        }

}
