import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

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
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void updateCheckWithSameVersionOrNoServerReturnsWithoutAsking() throws Exception {
		server = Phone.serve(folder.getRoot().toPath(), "", "2.0\n");
		astroMenu home = Phone.home();
		Phone.press("SOFT1");
		Phone.await(mainOptions.class);
		Phone.press("SOFT1");
		assertSame(home, Phone.await(astroMenu.class));
		server.stop(0);
		Phone.press("SOFT1");
		Phone.await(mainOptions.class);
		Phone.press("SOFT1");
		assertSame(home, Phone.await(astroMenu.class));
		Thread.sleep(300);
		assertEquals(List.of(), Phone.requests);
	}

	@Test
	public void updateCheckWithNewVersionOpensTheJarAndEnds() throws Exception {
		server = Phone.serve(folder.getRoot().toPath(), "", "2.1");
		Phone.home();
		Phone.press("SOFT1");
		Phone.await(mainOptions.class);
		Phone.press("SOFT1");
		Phone.awaitEnd();
		Thread.sleep(300);
		assertEquals(List.of("http://www.citydirectory.example/m/citydirectory.jar"), Phone.requests);
	}
}
