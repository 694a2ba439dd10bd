/*
 * Runs last in the suite and checks that a tap on the right half's command bar performs Exit. The
 * right copy must store the point relative to its half, close its session and stop MainMidlet from
 * being the current MIDlet.
 */
package veltania.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import veltania.microedition.MainMidlet;
import veltania.microedition.MainMidletTest;

/**
 * Exit from the right game ends MainMidlet, so this runs last.
 */
public class ExitTest {

	@BeforeClass
	public static void start() throws Exception {
		MainMidletTest.start();
	}

	@Test
	public void tapOnRightCommandBarExits() throws Exception {
		// the right copy's session, opened afresh to a server of this test's own
		ServerSocket own = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		own.setSoTimeout(10000);
		// The session is opened anew to this test's socket, so the test can see it closed from the
		// server side.
		unnamed.x.a().a_5.a("127.0.0.1", own.getLocalPort());
		Socket session = own.accept();
		session.setSoTimeout(10000);

		Display d = Display.instance;
		int w = d.getWidth(), h = d.getHeight();
		// Star moves focus to the right half before the tap.
		d.keyPressed(Display.KEY_STAR);
		d.pointerPressed(w / 2 + 7, h - 3);
		d.pointerReleased(w / 2 + 7, h - 3);
		Object right = MainMidletTest.read(Display.class, null, "right");
		// Screen x w/2+7 becomes x 7 in the right half, so the coordinates reach the game relative
		// to its half.
		assertEquals(7, MainMidletTest.read(unnamed.a.class, right, "pointX"));
		// A read of -1 is end of stream, so the game side has closed this connection.
		assertEquals(-1, session.getInputStream().read());
		assertTrue(MainMidletTest.waitFor(() -> MIDletBridge.getCurrentMIDlet() != MainMidlet.instance));
	}
}
