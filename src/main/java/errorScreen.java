/*
 * Dialog shown when a server could not be reached. It stacks the logo, a sad picture, a centered
 * apology and a small red italic hint, and its single ok item goes back to the screen given to the
 * constructor.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;

public class errorScreen extends Dialog {  
	private Picture logo;
	private Picture cry;
	private Label msg;
	private Label alert;
	private DeviceScreen prev;	
    public errorScreen(DeviceScreen pre){		
    	logo=new Picture();
    	cry=new Picture();
    	msg=new Label("");
    	alert=new Label("");
    	// declineNotify calls show on this screen, so the caller must pass a non-null screen.
    	prev=pre;
    	// Both images load in one try, so if the logo fails, the second picture is not loaded
    	// either; the text still shows.
    	try{
    		logo.setImage("/icons/yp.jpg");   	    
    		cry.setImage("/icons/cry.jpg");
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	setMenuText("ok",null);
    	logo.setHorizontalAlignment(Graphics.HCENTER); 
    	cry.setHorizontalAlignment(Graphics.HCENTER); 
    	msg.setHorizontalAlignment(Graphics.HCENTER); 
    	alert.setFontColor(0xff0000);
    	alert.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL));
    	msg.setLabel("Oops!! I tried a lot.. \nPoor Network..\nCouldnt connect to server\nPlease try after some time..");
    	alert.setHorizontalAlignment(Graphics.HCENTER);
    	alert.setLabel("(If the error persists,Contact your Service Provider)");
    	append(logo);
    	append(cry);
    	append(msg);
    	append(alert);
    	
    	
    }
    protected void declineNotify() {
    	prev.show();
    }
}
