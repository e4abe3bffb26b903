/*
 * Builds a single about dialog: a centered logo picture above a centered multi-line label of
 * version and contact text, with one "ok" menu item on the left that moves to a fresh astroMenu.
 */
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;

public class aboutScreen extends Dialog {  
	private Picture logo;
	private Label msg;
	private DeviceScreen prev;
    public aboutScreen(DeviceScreen pr){		
    	logo=new Picture();
    	msg=new Label("");
    	prev=pr;
    	setMenuText("ok",null);
    	// A missing or unreadable image is only printed, so the dialog still shows its text.
    	try{
    		logo.setImage("/icons/yp.jpg");   	    
    		}catch(Exception e){
    			e.printStackTrace();
    		}    
    	logo.setHorizontalAlignment(Graphics.HCENTER);    	
    	msg.setHorizontalAlignment(Graphics.HCENTER); 
    	String mess="Designed & Developed by Northwind Labs";
    	mess+="\nVersion : 2.0";
    	mess+="\nMIDP :2.0 ";
    	mess+="\nCLDC : 1.1";
    	mess+="\nwww.northwindlabs.example";
    	mess+="\nHelpline : info@northwindlabs.example";
    	msg.setLabel(mess);
    	append(logo);
    	append(msg);
    	
    }
    protected void declineNotify() {
    	astroMenu am=new astroMenu();
    	am.show();
    }
}
