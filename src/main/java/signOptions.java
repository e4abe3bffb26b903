/*
 * Lists the twelve signs and, when one is chosen, fetches that sign's prediction over HTTP on a
 * new thread while a wait screen shows. declineNotify maps the selected index to a sign name and
 * runs sendData on a worker thread. sendData calls getServerData, which fills reply and sets the
 * shared isError flag, then picks the error, no-data or result screen from those two. acceptNotify
 * leaves for a new astroMenu.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import org.j4me.ui.Menu;

public class signOptions extends Menu {
	public MIDlet md;
	String prediction;
	/**
	 * Last body from getServerData, or "ERROR" after a failure; written by sendData and handed out
	 * by getdata.
	 */
	String reply;
	/**
	 * Set by getServerData and read by sendData right after, to tell a failed request from a
	 * reply.
	 */
	private boolean isError=false;
	public signOptions()
	{		
		// The left key, "Select", reaches declineNotify and the right key, "Back", reaches
		// acceptNotify, which is why the fetch lives in declineNotify.
		setMenuText("Select","Back");
		setTitle("Choose Sign");
		// Option order fixes the index that declineNotify switches on: Aries is 0 and Pisces is
		// 11.
		appendMenuOption("Aries(20Mar-19Apr)",this);		
		appendMenuOption("Taurus (19Apr-20May)",this);
		appendMenuOption("Gemini (20May-21Jun)",this);
		appendMenuOption("Cancer (21Jun-22Jul)",this);
		appendMenuOption("Leo (22July-23Aug)",this);
		appendMenuOption("Virgo (23Aug-22Sep)",this);
		appendMenuOption("Libra (22Sep-23Oct)",this);
		appendMenuOption("Scorpio (23Oct-22Nov)",this);
		appendMenuOption("Sagittarius (22Nov-21Dec)",this);
		appendMenuOption("Capricorn (21Dec-20Jan)",this);
		appendMenuOption("Aquarius (20Jan-18Feb)",this);
		appendMenuOption("Pisces (18Feb-20Mar)",this);
	}
	protected void declineNotify()
	{
		// The wait screen goes up before the worker starts and stays until sendData shows its own
		// screen; an index outside 0 to 11 starts no worker and leaves it showing.
		waitScreen ws= new waitScreen();
		ws.show();
		switch(getSelected())
		{
			// Exceptions in each worker are swallowed; sendData itself shows the error or no-data
			// screen when the request fails or comes back empty.
			case 0:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Aries");
                     }catch(Exception e){};}}).start();
			break;
			case 1:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Taurus");
                     }catch(Exception e){};}}).start();
			break;
			case 2:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Gemini");
                     }catch(Exception e){};}}).start();
			break;
			case 3:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Cancer");
                     }catch(Exception e){};}}).start();
			break;
			case 4:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Leo");
                     }catch(Exception e){};}}).start();
			break;
			case 5:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Virgo");
                     }catch(Exception e){};}}).start();
			break;
			case 6:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Libra");
                     }catch(Exception e){};}}).start();
			break;
			case 7:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Scorpio");
                     }catch(Exception e){};}}).start();
			break;
			case 8:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction=sendData("Sagittarius");
                     }catch(Exception e){};}}).start();
			break;
			case 9:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction= sendData("Capricorn");
                     }catch(Exception e){};}}).start();
			break;
			case 10:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction= sendData("Aquarius");
                     }catch(Exception e){};}}).start();
			break;
			case 11:
	            new Thread(new Runnable() {
                     public void run() {try{
						 prediction = sendData("Pisces");
                     }catch(Exception e){};}}).start();
			break;			
		}
		
	}
	public void keyPressed(int keyCode) {		
		// Key code -8 also starts the fetch for the current option, and the key is then still
		// passed on to the base Menu.
		if(keyCode==-8)
		{
			declineNotify();
		}
		super.keyPressed(keyCode);
	}
	protected void acceptNotify()
	{
		astroMenu am=new astroMenu();
		am.show();		
		
	}
	/**
	 * Returns the last reply, which may be "ERROR" or empty, or null before any request has run.
	 */
	public String getdata()
	{
		return reply;
	}
	/**
	 * Runs on the worker thread and shows from there errorScreen when the request failed, noData
	 * when the reply is empty, else astroResult; each returns to this list. The URL already ends
	 * in "?", so Aries gives "...?sign=Aries". Sign names are plain letters, so no encoding is
	 * applied.
	 */
	public String sendData(String sign)
	{
	    String requestURL="http://www.astro-portal.example/astro/AST_GET_PRE_MOB.aspx?";
        String request = "sign="+sign;      
		reply = getServerData(requestURL, request);			
		// isError is checked first because a failed request leaves reply as the non-empty "ERROR",
		// which would otherwise be shown as a prediction.
		if(isError){
			new errorScreen(this).show();
		}else if(reply.length()==0){
			new noData(this).show();
		}else{
			astroResult ar= new astroResult();
			ar.setresult(reply,sign);
			ar.show();
		}
		return reply;
	}
	/**
	 * Returns the body, or exactly "ERROR" with isError set when the request fails.
	 */
	public String getServerData(String requestURL, String request)
	{	
		HttpConnection httpConnection = null;
		DataInputStream dataInputStream = null;
		StringBuffer messagebuffer = new StringBuffer();		
		// Reset on each call so an earlier failure does not carry into this request.
		isError = false;

        String requestString = requestURL + request;
		System.out.println(requestString);

		try
		{
		    // Open http connection to Server.
            httpConnection = (HttpConnection) Connector.open(requestString, Connector.READ);

            // Set the request method for the HTTP Request.
            httpConnection.setRequestMethod(HttpConnection.GET);

            // Open the InputConnection to the server.
            dataInputStream = new DataInputStream(httpConnection.openInputStream());

            // Get the length and process the data
            long length = httpConnection.getLength();
            int data;

            // With a known length exactly that many reads are made and any -1 from an early end is
            // skipped, so a length of 5 on a 3-byte stream gives 3 chars; each byte becomes one
            // char, so multi-byte text is not decoded.
            if (length != -1)  // If Length is specifed.
            {
                for (int i=0; i<length; i++)
                {
                    if ((data = dataInputStream.read())!= -1)
                        messagebuffer.append((char)data);
                }
            }
            else    // If length is not specified.
            {
                // Without a length the stream is read until it ends.
                while ((data = dataInputStream.read()) != -1)
                {
                    messagebuffer.append((char) data);
                }
            }
            dataInputStream.close();

        }
        catch (IOException ioe)
        {
             // Any failure replaces whatever was read with "ERROR", so partial data is dropped.
             messagebuffer = new StringBuffer("ERROR");
             isError=true;
        }
        catch (Exception e)
        {
             e.printStackTrace();
             messagebuffer = new StringBuffer("ERROR");
             isError=true;
        }
        finally
        {
            // On success the stream was already closed above; closing both here also covers the
            // failure paths, and close errors are only printed.
            try
            {
                if (httpConnection != null)
                    httpConnection.close();
            }
            catch(IOException ioe)
            {
                System.out.println(ioe.getMessage());
            }

            try
            {
                if (dataInputStream != null)
                    dataInputStream.close();
            }
            catch(IOException ioe)
            {
                System.out.println(ioe.getMessage());
            }
        }

        // Only the printed copy is trimmed; the returned body keeps its whitespace, so a
        // whitespace-only reply is not empty to sendData.
        System.out.println(messagebuffer.toString().trim());
        return messagebuffer.toString();
	}

}
