/*
 * Tests the prediction flow from the sign list, with Leo highlighted. The served predictions file
 * holds lines of the form Sign=text. The first test checks that SOFT1 shows Leo's text and sign on
 * an astroResult, and that the list's getdata() keeps the text. It also checks the way back, with
 * SOFT1 to the list and SOFT2 to the home screen. The second test checks the noData and
 * errorScreen cases, both of which return to the same list. The @After method stops the server
 * without a null check, so every test here must call serve first.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class PredictionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void chosenSignShowsTheServersPrediction() throws Exception {
		// The Aries line comes before Leo's, so a result that picked the wrong line would show
		// "Not this one.".
		server = Phone.serve(folder.getRoot().toPath(), "Aries=Not this one.\nLeo=A good day for Leo.\n", "2.0");
		signOptions list = listAtLeo();
		Phone.press("SOFT1");
		astroResult result = Phone.await(astroResult.class);
		assertEquals("A good day for Leo.", Phone.text(result, "msg"));
		assertEquals("Leo", Phone.text(result, "showsign"));
		assertEquals("A good day for Leo.", list.getdata());
		Phone.press("SOFT1");
		Phone.await(signOptions.class);
		Phone.press("SOFT2");
		Phone.await(astroMenu.class);
	}

	@Test
	public void emptyReplyShowsNoDataAndUnreachableServerShowsErrorScreen() throws Exception {
		server = Phone.serve(folder.getRoot().toPath(), "Aries=Aries only.\n", "2.0");
		signOptions list = listAtLeo();
		// The file has no line for Leo, and key -8 on the list gives the noData screen.
		Phone.key(-8);
		Phone.await(noData.class);
		Phone.press("SOFT1");
		assertSame(list, Phone.await(signOptions.class));
		// With the server stopped, the next request cannot connect, which gives errorScreen rather
		// than noData.
		server.stop(0);
		Phone.press("SOFT1");
		Phone.await(errorScreen.class);
		Phone.press("SOFT1");
		assertSame(list, Phone.await(signOptions.class));
	}

	/** From the home screen, opens the sign list and highlights Leo. */
	private static signOptions listAtLeo() throws InterruptedException {
		Phone.home();
		Phone.press("SOFT2");
		signOptions list = Phone.await(signOptions.class);
		// SOFT2 on the home screen opens the sign list, and four DOWN presses highlight index 4,
		// Leo.
		Phone.press("DOWN", 4);
		return list;
	}
}
