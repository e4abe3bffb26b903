/*
 * Dialog shown when a data transfer fails. It shows the logo, an apology, an empty red italic
 * alert label and a picture last, and its ok item returns to the screen passed in.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;

public class noData extends Dialog {  
	private Picture logo;
	private Picture cry;
	private Label msg;
	private Label alert;
	private DeviceScreen prev;	
    public noData(DeviceScreen pre){		
    	logo=new Picture();
    	cry=new Picture();
    	msg=new Label("");
    	alert=new Label("");
    	// declineNotify calls show on this screen, so it must not be null.
    	prev=pre;
    	// One try covers both images, so a failed logo also skips the second picture.
    	try{
    		logo.setImage("/icons/yp.jpg");   	    
    		cry.setImage("/icons/nd.jpg");
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	setMenuText("ok",null);
    	logo.setHorizontalAlignment(Graphics.HCENTER); 
    	cry.setHorizontalAlignment(Graphics.HCENTER); 
    	msg.setHorizontalAlignment(Graphics.HCENTER); 
    	alert.setFontColor(0xff0000);
    	alert.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL));
    	msg.setLabel("Oops!!.. Data Transfer failed.. Check back later");
    	alert.setHorizontalAlignment(Graphics.HCENTER);
    	alert.setLabel("");
    	append(logo);
    	append(msg);
    	append(alert);
    	append(cry);
    	
    	
    }
    protected void declineNotify() {
    	prev.show();
    }
}
