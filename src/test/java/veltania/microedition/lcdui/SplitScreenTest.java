/*
 * Checks the split view of the running program through Display.instance. Each half must show its
 * own copy's canvas, both copies must reach the connected text, and each half must paint its
 * command bar, with the red focus frame around the focused half only. Focus must also move by the
 * star key and by a press on the other half.
 */
package veltania.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import veltania.microedition.MainMidletTest;

/**
 * The split view as MainMidlet runs it.
 */
public class SplitScreenTest {

	private static final int RED = 0xFFFF0000;

	@BeforeClass
	public static void start() throws Exception {
		MainMidletTest.start();
	}

	/**
	 * Paints the whole display into an offscreen image of the same size and reads back one ARGB
	 * pixel.
	 */
	private static int pixel(int x, int y) {
		Display d = Display.instance;
		Image image = Image.createImage(d.getWidth(), d.getHeight());
		d.paint(image.getGraphics());
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}

	@Test
	public void bothCopiesStartConnectAndPaint() throws Exception {
		assertSame(DS.a.a_4, MainMidletTest.read(Display.class, null, "left"));
		assertSame(unnamed.a.a_4, MainMidletTest.read(Display.class, null, "right"));
		// Both copies connect to the suite's server asynchronously, so each static text is polled
		// until it equals its connected text.
		assertTrue(MainMidletTest.waitFor(() -> DS.bm.A().equals(MainMidletTest.read(DS.a.class, null, "text"))));
		assertTrue(MainMidletTest.waitFor(() -> unnamed.bm.A().equals(MainMidletTest.read(unnamed.a.class, null, "text"))));
		int w = Display.instance.getWidth(), h = Display.instance.getHeight();
		// each half paints its command bar; the red frame is around the left half only
		assertEquals(0xFF404040, pixel(2, h - 2));
		// The point w/2+2 lies inside the right half, so the right copy paints its own bar.
		assertEquals(0xFF404040, pixel(w / 2 + 2, h - 2));
		// Columns 0 and w/2-1 are the left half's outer columns, where the frame is drawn, while
		// w-1 is the right edge of the screen.
		assertEquals(RED, pixel(0, h / 2));
		assertEquals(RED, pixel(w / 2 - 1, h / 2));
		assertNotEquals(RED, pixel(w - 1, h / 2));
	}

	@Test
	public void focusMovesByStarAndByPressOnTheOtherHalf() throws Exception {
		Display d = Display.instance;
		int w = d.getWidth(), h = d.getHeight();
		d.keyPressed(Display.KEY_STAR);
		assertEquals(RED, pixel(w - 1, h / 2));
		assertNotEquals(RED, pixel(0, h / 2));
		// A press at 5,6 in the left half, while the right half has focus, moves focus back.
		d.pointerPressed(5, 6);
		assertEquals(RED, pixel(0, h / 2));
		// Neither copy records y 6, so the press that moves focus is not passed on to either game.
		assertNotEquals(6, MainMidletTest.read(unnamed.a.class, unnamed.a.a_4, "pointY"));
		assertNotEquals(6, MainMidletTest.read(DS.a.class, DS.a.a_4, "pointY"));
	}
}
