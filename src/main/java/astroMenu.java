import java.util.Hashtable;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Menu;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;
import org.j4me.ui.components.TextBox;

public class astroMenu extends Menu {
	public static MIDlet m;
	private String searchString;
	private Picture astimg=new Picture();
	private Label msg=new Label();
	private TextBox searchs=new TextBox();
	private boolean isError=false;
	private Hashtable res=new Hashtable();
	private Label copy=new Label("Copyright \u00a9 Northwind Labs,2009\nAll Rights Reserved.");
	private DeviceScreen sc=this;
	private String lsCode[];
	public DeviceScreen prev;
   public astroMenu(){	
    	setMenuText("Options","Signs");
    	setTitle("Astrology");
    	msg.setLabel("Your Day Today");
    	msg.setHorizontalAlignment(Graphics.HCENTER);  
    	copy.setHorizontalAlignment(Graphics.HCENTER); 
    	msg.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
    	try{
    		astimg.setImage("/icons/ast.jpg");   	    
    		}catch(Exception e){
    			e.printStackTrace();
    		}  
    	append(msg);
    	append(astimg);
    	append(copy);
    	
    }
    protected void acceptNotify() {
    	signOptions so=new signOptions();
    	so.show();
    }
    
    protected void declineNotify() {
    	// mainOptions uses md for platform requests and for ending the application, so m is copied
    	// in before the screen is shown.
    	mainOptions mo=new mainOptions();
    	mo.md=m;
    	mo.show();
    }
}
