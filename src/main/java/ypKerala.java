import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import org.j4me.ui.UIManager;

public class ypKerala extends MIDlet{        
       
        
	public void startApp() throws MIDletStateChangeException
        {		
		    // Must run before the theme is set or any screen is created.
		    UIManager.init(this);          
			goldTheme gd = new goldTheme();
			UIManager.setTheme(gd);
                        waitScreen w= new waitScreen();
                        splashScreen sp=new splashScreen();
                        sp.show();
                        sp.setStatus("Loading...");
                        // Sleeps on the startup thread: 2 s of the splash screen before the wait
                        // screen appears, then 2 s more before the menu.
                        try{Thread.sleep(2000);}catch(Exception e){e.printStackTrace();}                            
                        w.amsg.setLabel("Loading Essential Components");
                        w.show();
                        try{
                        Thread.sleep(2000);
                        }catch(Exception e){e.printStackTrace();}
			astroMenu am=new astroMenu();
			// Gives every astroMenu this MIDlet.
			am.m=this;
            am.show();
	}
 
	public void pauseApp() {
	}
 
	public void destroyApp(boolean unconditional) {
	}
    
	
}
