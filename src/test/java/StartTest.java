/*
 * Checks the screens shown at start-up, in order. Phone.start runs on its own thread because it
 * returns only after startApp. Meanwhile the test polls the current screen every 20 ms and records
 * its class name each time it changes. It also checks the labels on the splash and wait screens,
 * until astroMenu appears or the wait runs out.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class StartTest {

	@Test
	public void startShowsSplashThenWaitScreenThenHome() throws Exception {
		Thread starting = new Thread(Phone::start);
		starting.start();
		List<String> seen = new ArrayList<>();
		long end = System.currentTimeMillis() + Phone.WAIT;
		while (!seen.contains("astroMenu") && System.currentTimeMillis() < end) {
			Displayable d = Phone.current();
			String name = d == null ? "none" : d.getClass().getName();
			// Null screens are skipped, and a name is added only when it differs from the last
			// one, so each screen appears once per showing.
			if (d != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(name))) {
				seen.add(name);
				if (d instanceof splashScreen) {
					assertEquals("Loading...", Phone.text(d, "amsg"));
				}
				if (d instanceof waitScreen) {
					assertEquals("Loading Essential Components", Phone.text(d, "amsg"));
				}
			}
			Thread.sleep(20);
		}
		assertEquals(List.of("splashScreen", "waitScreen", "astroMenu"), seen);
	}
}
