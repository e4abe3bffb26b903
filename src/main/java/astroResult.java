import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Menu;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;

public class astroResult extends Menu {
	public MIDlet m;
	private Picture astimg=new Picture();
	private Label msg=new Label();
	private Label title=new Label();
	private Label showsign=new Label();
	private Label name=new Label();
	private Label copy=new Label("Copyright \u00a9 Northwind Labs,2009\nAll Rights Reserved.");
	private DeviceScreen sc=this;
   public astroResult(){		
    	setMenuText("Back","");
    	title.setHorizontalAlignment(Graphics.HCENTER); 
    	title.setLabel("Today's Fortune");
    	title.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    	title.setFontColor(0x80);
    	showsign.setHorizontalAlignment(Graphics.HCENTER); 
    	showsign.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
    	showsign.setFontColor(0xff8000);
    	msg.setHorizontalAlignment(Graphics.HCENTER);
    	astimg.setHorizontalAlignment(Graphics.HCENTER);
    	name.setLabel("--ARJUN");
    	name.setHorizontalAlignment(Graphics.RIGHT);
    	name.setFontColor(0x80);
    	name.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    	copy.setHorizontalAlignment(Graphics.HCENTER); 
    	copy.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
    	try{
    		append(title);
    		append(astimg);
    		append(showsign);
    		append(msg);
    		append(name);
    		append(copy);
    	}catch(Exception e){
    		
    		}
    }
    /**
     * Both labels are set before the image is loaded, so if the load throws, the text still shows
     * and the exception is only printed. The picture path uses the sign in lower case, e.g. sign
     * "Leo" gives /icons/leo.gif.
     */
    public void setresult(String result,String sign){
    	try{
    		msg.setLabel(result);   
    		showsign.setLabel(sign);
    		astimg.setImage("/icons/"+sign.toLowerCase()+".gif");
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    /**
     * The right menu label is empty, and this handler does nothing.
     */
    protected void acceptNotify() {
    	
    }
    
    protected void declineNotify() {
    	signOptions so=new signOptions();
    	so.show();
    }
}
