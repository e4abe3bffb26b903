import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

import com.sun.net.httpserver.HttpServer;

import webserver.WebServer;

/**
 * Runs ypKerala in MicroEmulator headless, in this JVM, as the README's headless start does, and
 * works its keys as a person would.
 */
class Phone {
	static final long WAIT = 15000;
	private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
	/** The URLs the MIDlet asked the phone to open (platformRequest), in order. */
	static final List<String> requests = new CopyOnWriteArrayList<>();

	static {
		Message.addListener((level, title, text, error) -> {
			if (text.startsWith(REQUEST)) {
				requests.add(text.substring(REQUEST.length()));
			}
		});
	}

	/** Serves the two files from the folder with the web server stand-in, as the MIDlet's proxy. */
	static HttpServer serve(Path folder, String predictions, String version) throws IOException {
		Files.writeString(folder.resolve("predictions.txt"), predictions);
		Files.writeString(folder.resolve("ver-low.txt"), version);
		HttpServer server = WebServer.start(0, folder);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** Starts the MIDlet and returns once startApp has returned. */
	static void start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "ypKerala" });
	}

	/** Starts the MIDlet and returns its home screen. */
	static astroMenu home() throws InterruptedException {
		start();
		requests.clear();
		return await(astroMenu.class);
	}

	/** Waits until the MIDlet has asked the phone to open a URL; returns all it asked. */
	static List<String> awaitRequests() throws InterruptedException {
		long end = System.currentTimeMillis() + WAIT;
		while (requests.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		Thread.sleep(200);
		return requests;
	}

	/** Waits until the MIDlet has ended and the emulator's launcher has taken its place. */
	static void awaitEnd() throws InterruptedException {
		long end = System.currentTimeMillis() + WAIT;
		while (MIDletBridge.getCurrentMIDlet() instanceof ypKerala) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the MIDlet did not end");
			}
			Thread.sleep(20);
		}
	}

	/** The screen showing, or null while no MIDlet shows one. */
	static Displayable current() {
		MIDletAccess midlet = MIDletBridge.getMIDletAccess();
		return midlet == null || midlet.getDisplayAccess() == null ? null : midlet.getDisplayAccess().getCurrent();
	}

	/** Waits until a screen of the class is showing and returns it. */
	static <T> T await(Class<T> screen) throws InterruptedException {
		long end = System.currentTimeMillis() + WAIT;
		while (System.currentTimeMillis() < end) {
			Displayable d = current();
			if (screen.isInstance(d)) {
				return screen.cast(d);
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no " + screen.getSimpleName() + " showing; showing: " + current());
	}

	/** Presses and releases a button of the phone: SOFT1, SOFT2, SELECT, UP, DOWN. */
	static void press(String name) throws InterruptedException {
		J2SEInputMethod input = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		for (Enumeration e = DeviceFactory.getDevice().getButtons().elements(); e.hasMoreElements();) {
			J2SEButton button = (J2SEButton) e.nextElement();
			if (button.getName().equals(name)) {
				input.buttonPressed(button, '\0');
				input.buttonReleased(button, '\0');
				Thread.sleep(100);
				return;
			}
		}
		throw new AssertionError("no button " + name);
	}

	static void press(String name, int times) throws InterruptedException {
		for (int i = 0; i < times; i++) {
			press(name);
		}
	}

	/** Sends a key code that no button of the emulated phone has, such as the app's -8. */
	static void key(int code) throws InterruptedException {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
		Thread.sleep(100);
	}

	/** A private field of a screen or component. */
	static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** The text of a screen's Label field. */
	static String text(Object screen, String label) throws ReflectiveOperationException {
		return (String) field(field(screen, label), "text");
	}
}
