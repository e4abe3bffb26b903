/*
 * Farewell screen with no menu items. It shows the logo, a large thank-you label and a small
 * italic underlined web label, then closes the application two seconds after it appears. The
 * MIDlet in m must be set before show, because the timer thread calls notifyDestroyed on it.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;

public class exitScreen extends Dialog {  
	private Picture logo;
	private Label thnqu;
	private Label msweb;
	public MIDlet m;
    public exitScreen(){		
    	setMenuText(null,null);
    	logo=new Picture();
    	thnqu=new Label("Thank You\nSee You Soon");
    	msweb=new Label("www.northwindlabs.example");
    	try{
    		logo.setImage("/icons/yp.jpg");   	    
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	logo.setHorizontalAlignment(Graphics.HCENTER); 
    	thnqu.setHorizontalAlignment(Graphics.HCENTER); 
    	msweb.setHorizontalAlignment(Graphics.HCENTER); 
    	thnqu.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE));
    	msweb.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC|Font.STYLE_UNDERLINED,Font.SIZE_SMALL));
    	append(logo);
    	append(thnqu);
    	append(msweb);
    	
    }
    
	// Key presses are ignored on the exit screen.
	public void keyPressed(int keyCode) {
		
	}

	// Ends the MIDlet once the screen has been shown for 2 s.
	protected void showNotify() {
		// Sleeping on a separate thread keeps the UI thread free, so the screen paints while the
		// delay runs.
		new Thread(new Runnable() {
			public void run() {
				try{Thread.sleep(2000);}catch(Exception e){e.printStackTrace();}
				m.notifyDestroyed();
			}
		}).start();
	}
}
