import java.lang.reflect.Field;
import java.util.Enumeration;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Runs ypKerala in MicroEmulator headless, in this JVM, as the README's headless start does, and
 * works its keys as a person would.
 */
class Phone {
	static final long WAIT = 15000;

	/** Starts the MIDlet and returns once startApp has returned. */
	static void start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "ypKerala" });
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
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** The text of a screen's Label field. */
	static String text(Object screen, String label) throws ReflectiveOperationException {
		return (String) field(field(screen, label), "text");
	}
}
