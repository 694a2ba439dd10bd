package veltania.microedition;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.microemu.app.Headless;

import unnamed.GameTest;
import veltania.microedition.lcdui.ExitTest;
import veltania.microedition.lcdui.SplitScreenTest;

/**
 * Runs the tests in this order, since ExitTest ends MainMidlet, and starts MainMidlet for them once
 * per JVM in MicroEmulator, headless, with the tests' own game server.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({SplitScreenTest.class, GameTest.class, ExitTest.class})
public final class MainMidletTest {

	public static ServerSocket server;

	/**
	 * Starts the program and waits until both copies have connected to the server.
	 */
	public static synchronized void start() throws Exception {
		// Synchronized with a null check, so the BeforeClass of each suite class starts the
		// program only once.
		if (server == null) {
			// Port 0 picks a free port on loopback.
			server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
			// Makes accept fail after 10 s instead of hanging when a copy never connects.
			server.setSoTimeout(10000);
			// Set before launch so that both copies read this server.
			System.setProperty("server", "127.0.0.1:" + server.getLocalPort());
			Headless.main(new String[] {"--usesystemclassloader", "--quiet", "veltania.microedition.MainMidlet"});
			// One accept per copy, left and right. The sockets stay open.
			server.accept();
			server.accept();
		}
	}

	/**
	 * Reads a private field, static when owner is null.
	 */
	public static Object read(Class<?> type, Object owner, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Waits up to ten seconds for the condition, and returns it.
	 */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 100 polls of 100 ms. The condition is checked once more for the result.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}
}
