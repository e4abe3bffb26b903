/*
 * Options menu with four entries. Its Ok item checks for an update, opens an SMS invite, shows the
 * about dialog or runs the exit screen, and Cancel returns to astroMenu. The update check reads a
 * bundled version file and fetches a version string over HTTP GET. If the two differ, it asks the
 * platform to open a download and ends the MIDlet, so md must be set before use.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.Menu;

public class mainOptions extends Menu {
	public MIDlet md;
	
	public mainOptions(){
		setMenuText("Ok","Cancel");
		setTitle("Options");
		appendMenuOption("Check For Update",this);
		appendMenuOption("Tell A Friend",this);
		appendMenuOption("About",this);
		appendMenuOption("Exit",this);
	}
	public String getVersion() {
		return getServerData("http://www.citydirectory.example/m/ver-low.txt","");
    }
	/**
	 * Any server reply other than ERROR that differs from the local text, compared without regard
	 * to case, starts the download, whether it is newer or older.
	 */
	private void checkVersion() {
		String locVer="";
		String serVer="";
		try{
			locVer=readFile("version.txt");
		}catch (Exception e) {
			e.printStackTrace();
		}
		try{
		serVer=getVersion().trim();
		} catch (Exception e) {}
		if(!(serVer.equals("ERROR")) && !(locVer.equalsIgnoreCase(serVer))){
			try {
				 md.platformRequest("http://www.citydirectory.example/m/citydirectory.jar");
			     md.notifyDestroyed();
			} catch (Exception e) {
			e.printStackTrace();
			}
		}
	}
	/**
	 * Reads the resource byte by byte and casts each byte to a char, so only single-byte text
	 * comes through unchanged. A missing resource gives a null stream, and the first read throws.
	 */
	public String readFile(String fileName) throws IOException {
		StringBuffer buffer = new StringBuffer();
		InputStream in = getClass().getResourceAsStream(fileName);
		int data = in.read();
		while (data != -1) {
			buffer.append((char) data);
			data = in.read();
		}
		in.close();
		return buffer.toString();
    }
	// Returns "ERROR" when the request fails.
	public String getServerData(String requestURL, String request) {
		HttpConnection httpConnection = null;
        DataInputStream dataInputStream = null;
        StringBuffer messagebuffer = new StringBuffer();
        String requestString = requestURL + request;
        System.out.println (requestString);
        try {
	        int inputChar;
			httpConnection = (HttpConnection) Connector.open(requestString,
					Connector.READ);
			httpConnection.setRequestMethod (HttpConnection.GET);
			dataInputStream = new DataInputStream(httpConnection
							.openInputStream());
			// When the server sends a length, exactly that many reads are made and any -1 is
			// skipped, so a shorter body just ends early; otherwise reading runs to the end of the
			// stream.
			long contentLength = httpConnection.getLength();
			if (contentLength != -1) {
				for (int i = 0; i < contentLength; i++) {
					if ((inputChar = dataInputStream.read()) != -1) {
						messagebuffer.append((char) inputChar);
					}
				}
			} else {
				while ((inputChar = dataInputStream.read()) != -1) {
					messagebuffer.append((char) inputChar);
				}
			}
			dataInputStream.close();
		} catch (IOException ioe) {
			messagebuffer = new StringBuffer("ERROR");
		} catch (Exception e) {
			e.printStackTrace();
			messagebuffer = new StringBuffer("ERROR");
		} finally {
			try {
				if (httpConnection != null) {
					httpConnection.close();
				}
			} catch (IOException ignored) {
                System.out.println(ignored.getMessage());
            }
			try {
				if (dataInputStream != null) {
					dataInputStream.close();
				}
			} catch (IOException ignored) {
				System.out.println(ignored.getMessage());
			}
		}
		return messagebuffer.toString();
	}
	
	protected void declineNotify() {
	       
		
		switch(getSelected()){
    		 case 0:
    			 // Runs on its own thread so the wait screen can paint during the network call. If
    			 // an update is found, the MIDlet ends before previous is shown again.
    			 new Thread(new Runnable(){
       			 public void run(){
       				 try{     					
    					 	waitScreen ws=new waitScreen();			    		
    			    		ws.amsg.setLabel("Checking For Updates...");
    			    		ws.show();
    			    		checkVersion();
    					 	previous.show();    					  	
    				   }catch(Exception e){}
       			 }
    			 }).start();
       			 break;
    		 case 1 :
    			 String frndmsg="Hi, Here is the Free Daily Prediction Vedic Astrology Mobile application developed by the Team Northwind Labs. "
    				 +"   http://www.citydirectory.example/astro";
    			 smsSender ssms=new smsSender(frndmsg,"",this.previous);
    			 ssms.show();
    			 break;
    		 case 2 :
    			 aboutScreen asc=new aboutScreen(previous);
    			 asc.show();
    			 break;
    		 case 3 : 
    			 try{    				 
    				 exitScreen es=new exitScreen();
    				 es.m=md;
    				 es.show();
    			 }catch(Exception e){
    				 e.printStackTrace();
    			 }	 
    			 break;
    				
    	 }
	}
	
	public void keyPressed(int key) {
		// Key code -8 runs the same selection dispatch as the Ok item, and the key is still passed
		// to the base class afterward.
		if(key==-8){
			declineNotify();
		}
		super.keyPressed(key);
	}
	
    protected void acceptNotify() {
    	astroMenu am=new astroMenu();
    	am.show();
    }
}
