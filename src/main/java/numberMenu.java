/*
 * Action menu for one directory entry. It keeps the details text, mobile number, landline and web
 * address, and on key code -8 it either opens an SMS screen or asks the MIDlet in md to dial or
 * browse. md must be set before calls or browsing, and other keys go to the base Menu.
 */
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.Menu;

public class numberMenu extends Menu {
	private String mob;
	private String ll;
	private String www;
	private String det;
	public MIDlet md;
	private smsSender ssms;
	
	public numberMenu(String d, String m,String l,String w){
		super();
		det=d;
		ll=l;
		www=w;
		mob=m;
		if(www.startsWith("http://")){
			www=www.substring(7);
		}
		setMenuText("Cancel",null);
		appendMenuOption("Forward Details",this);
		appendMenuOption("Call Mobile Number",this);
		appendMenuOption("SMS Mobile Number",this);
		appendMenuOption("Call Phone Number",this);
		appendMenuOption("Browse Web",this);
	}
	public void keyPressed(int keyCode) {
        if(keyCode==-8){
        	switch(getSelected()) {
        		case 0:
        			ssms=new smsSender(det+"\nPowered By www.citydirectory.example","",previous);
        			ssms.message.show(false);
        			ssms.show();
        			break;
        		case 1:
        			try{
        				md.platformRequest("tel:"+mob.trim());
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        			break;
        		case 2:
        			ssms=new smsSender("",mob.trim(),previous);
        			ssms.show();
        			break;
        		case 3:
        			try{
        				
        				md.platformRequest("tel:"+ll.trim());
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        			break;
        		case 4:
        			try{       				
        				md.platformRequest("http://"+www);
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        			break;
        	}
        }
        else{
            super.keyPressed(keyCode);
        }
    }
}
