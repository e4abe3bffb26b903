/*
 * Drives a numberMenu through the emulated phone. Each test starts the MIDlet at its home screen
 * and shows the menu over it with fixed details, using Phone's key and wait helpers. One test
 * checks that key -8 on the first option opens an smsSender with the name and a footer. The other
 * checks that the fifth option asks the phone to open the web address, and that SOFT1 then returns
 * to the same home screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** numberMenu built as a caller builds it, over the home screen. */
public class NumberMenuTest {

	private static void showMenu() throws InterruptedException {
		numberMenu menu = new numberMenu("Sea View Hotel, Kochi", " 9876543210 ", "0484 2345678", "http://www.seaview.example");
		// The running MIDlet is set on the menu before show(), as a caller does.
		menu.md = MIDletBridge.getCurrentMIDlet();
		menu.show();
		Phone.await(numberMenu.class);
	}

	@Test
	public void forwardDetailsOpensTheSmsDialogWithTheDetails() throws Exception {
		Phone.home();
		showMenu();
		// No DOWN has been pressed, so -8 acts on the first, highlighted option.
		Phone.key(-8);
		smsSender sms = Phone.await(smsSender.class);
		assertEquals("Sea View Hotel, Kochi\nPowered By www.citydirectory.example", sms.message.getString());
		assertFalse(sms.message.isShown());
		assertEquals("", sms.number.getString());
	}

	@Test
	public void browseWebAsksForTheAddressAndCancelGoesBack() throws Exception {
		astroMenu home = Phone.home();
		showMenu();
		// Four DOWN presses move the highlight from index 0 to index 4, the web option.
		Phone.press("DOWN", 4);
		Phone.key(-8);
		assertEquals(List.of("http://www.seaview.example"), Phone.awaitRequests());
		Phone.press("SOFT1");
		assertSame(home, Phone.await(astroMenu.class));
	}
}
