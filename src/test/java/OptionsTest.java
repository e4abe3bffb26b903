/*
 * Tests each Options entry, which choose() picks by its index: 0 checks for updates, 1 tells a
 * friend, 2 shows About and 3 exits. Every test starts at the home screen. The update tests also
 * serve a version file from a temporary folder through Phone.serve. The @After method stops that
 * server, and checks for null because the other tests never start one. The remaining tests check
 * which screen follows each key, and what the SMS screen sends.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.microedition.lcdui.TextBox;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class OptionsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@After
	public void stop() {
		// The tell-a-friend, exit, about and cancel tests leave server null.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void updateCheckWithSameVersionOrNoServerReturnsWithoutAsking() throws Exception {
		// The served version "2.0\n" equals the About screen's "2.0" except for the newline, so
		// the check must still see no newer version.
		server = Phone.serve(folder.getRoot().toPath(), "", "2.0\n");
		astroMenu home = Phone.home();
		choose(0);
		assertSame(home, Phone.await(astroMenu.class));
		// With the server stopped, the second check cannot reach it and must also fall back to the
		// same home screen.
		server.stop(0);
		choose(0);
		assertSame(home, Phone.await(astroMenu.class));
		// Waits in case a late platformRequest arrives before the request list is checked to be
		// empty.
		Thread.sleep(300);
		assertEquals(List.of(), Phone.requests);
	}

	@Test
	public void updateCheckWithNewVersionOpensTheJarAndEnds() throws Exception {
		server = Phone.serve(folder.getRoot().toPath(), "", "2.1");
		Phone.home();
		choose(0);
		Phone.awaitEnd();
		assertEquals(List.of("http://www.citydirectory.example/m/citydirectory.jar"), Phone.awaitRequests());
	}

	@Test
	public void tellAFriendSendsTheTypedNumberAndMessage() throws Exception {
		astroMenu home = Phone.home();
		choose(1);
		smsSender sms = Phone.await(smsSender.class);
		assertTrue(sms.message.getString().startsWith("Hi, Here is the Free Daily Prediction"));
		assertEquals("", sms.number.getString());
		// Ok with the number box still empty leads to an errorScreen, whose Ok returns to the same
		// smsSender instance.
		Phone.press("SOFT1");
		Phone.await(errorScreen.class);
		Phone.press("SOFT1");
		assertSame(sms, Phone.await(smsSender.class));
		type("9876543210");
		// DOWN moves focus from the number box to the message box, so the second type() edits the
		// message.
		Phone.press("DOWN");
		type("Try this app");
		// The text message is sent only to standard output, so the test captures it there to check
		// the number and text. The finally block restores System.out even when the wait fails.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Phone.press("SOFT1");
			assertSame(home, Phone.await(astroMenu.class));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("SMS to sms://9876543210: Try this app\n"));
	}

	/** Opens Options and chooses the option at the index with its left "Ok". */
	private static void choose(int option) throws InterruptedException {
		Phone.press("SOFT1");
		Phone.await(mainOptions.class);
		Phone.press("DOWN", option);
		Phone.press("SOFT1");
	}

	/** Edits the focused text box in the phone's own text box and keeps the text with Ok. */
	private static void type(String text) throws Exception {
		// SELECT is the FIRE action, so the focused box opens the phone's own TextBox. setString
		// fills that TextBox, and SOFT2 triggers its Ok command, which copies the text back and
		// reshows the dialog.
		Phone.press("SELECT");
		Phone.await(TextBox.class).setString(text);
		Phone.press("SOFT2");
		Phone.await(smsSender.class);
	}

	@Test
	public void exitShowsThanksIgnoresKeysAndEnds() throws Exception {
		Phone.home();
		choose(3);
		Phone.await(exitScreen.class);
		// Both soft keys are pressed while the thanks screen shows, and it must still be showing
		// afterwards.
		Phone.press("SOFT1");
		Phone.press("SOFT2");
		Phone.await(exitScreen.class);
		Phone.awaitEnd();
	}

	@Test
	public void aboutShowsTheVersionAndOkGoesHome() throws Exception {
		Phone.home();
		choose(2);
		aboutScreen about = Phone.await(aboutScreen.class);
		assertTrue(Phone.text(about, "msg").contains("\nVersion : 2.0\n"));
		Phone.press("SOFT1");
		Phone.await(astroMenu.class);
	}

	@Test
	public void cancelGoesHome() throws Exception {
		Phone.home();
		Phone.press("SOFT1");
		Phone.await(mainOptions.class);
		Phone.press("SOFT2");
		Phone.await(astroMenu.class);
	}
}
