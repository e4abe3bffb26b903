import javax.microedition.io.Connector;
import javax.microedition.lcdui.Graphics;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.j4me.ui.DeviceScreen;
import org.j4me.ui.Dialog;
import org.j4me.ui.components.Label;
import org.j4me.ui.components.Picture;
import org.j4me.ui.components.TextBox;

/**
 * Editable SMS dialog. Send delivers the text and returns to the given screen, or shows errorScreen,
 * whose ok comes back here, when it could not be sent; Cancel goes to a new astroMenu instead.
 */
public class smsSender extends Dialog {
    private DeviceScreen prev;
	private String txtTosend;
	private String phToSend;
	private Picture logo=new Picture();
	private Label head=new Label();
	public TextBox message=new TextBox();
	public TextBox number= new TextBox();
    /**
     * ph must be non-null because it is trimmed. If the logo fails to load, the dialog is built
     * without it.
     */
    public smsSender(String msg,String ph,DeviceScreen pr)
    {
		setTitle("Astrology");
		prev=pr;
		setMenuText("Send","Cancel");
		try
		{
		logo.setImage("/icons/yp.jpg");
		}catch(Exception e){e.printStackTrace();}
		logo.setHorizontalAlignment(Graphics.HCENTER);
		message.setString(msg);		
		message.setHorizontalAlignment(Graphics.HCENTER);
		message.setLabel("Message: ");
		message.setMaxSize(1000);
		message.setForAnyText();
		number.setForPhoneNumber();
		number.setLabel("Mobile: ");
		number.setHorizontalAlignment(Graphics.HCENTER);		
		number.setString(ph.trim());
    	append(logo);
		append(number);
    	append(message);
    }
	/**
	 * Returns false, after printing the failure, when the message could not be sent. The
	 * connection is closed either way.
	 */
	private boolean sendSMS(String msg, String ph)
	{	  
	   MessageConnection conn = null;
	   try{
		  conn = (MessageConnection)Connector.open("sms://"+ph);
          TextMessage tmsg = (TextMessage)conn.newMessage(MessageConnection.TEXT_MESSAGE);
          tmsg.setPayloadText(msg);
          tmsg.setAddress("sms://"+ph);   
          conn.send(tmsg);
          return true;
	   }catch(Exception e){e.printStackTrace();return false;}
	   finally{try{if(conn!=null)conn.close();}catch(Exception e){e.printStackTrace();}}
	}
	protected void acceptNotify()
	{
	  astroMenu am= new astroMenu();
	  am.show();
	}
	protected void declineNotify()
	{
	  // The text boxes are read at send time, so the user's edits are what gets sent.
	  new Thread(new Runnable() {public void run()
	    {try{
				  waitScreen ws= new waitScreen();
				  ws.show();
				  if(sendSMS(message.getString(),number.getString()))
					  prev.show();
				  else
					  new errorScreen(smsSender.this).show();
		}catch(Exception e){};}}).start();
	}	
}
