/*
 * JUnit tests that run against the program, which MainMidletTest.start launches once. They check
 * the provider byte both game copies read, how the server system property sets host and port, and
 * the cannot-connect text on a refused connection. They also test the tint and rotation image
 * helpers of ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Scanner;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import selnoVo.MyMidlet;
import veltania.microedition.MainMidletTest;

public class GameTest {

	@BeforeClass
	public static void start() throws Exception {
		MainMidletTest.start();
	}

	@Test
	public void providerByteIsRead() {
		// The byte is parsed from the first token of provider.txt on the test class path, and both
		// copies, unnamed and DS, must hold it.
		byte provider = new Scanner(GameTest.class.getResourceAsStream("/provider.txt")).nextByte();
		assertEquals(provider, MyMidlet.a_2);
		assertEquals(provider, DS.selnoVo.MyMidlet.a_2);
	}

	@Test
	public void serverSettingTakesOnlyAWholeAddress() throws Exception {
		// A listener of the test's own gives the default address set before each start a port that
		// accepts connections.
		ServerSocket own = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
		int port = own.getLocalPort();
		int other = MainMidletTest.server.getLocalPort();
		// Each row holds a setting, the expected host and the expected port. A full host:port
		// replaces both, while a setting with no port or a non-numeric port leaves the defaults
		// set just before.
		String[][] cases = {
			{"localhost:" + other, "localhost", "" + other},
			{"localhost", "127.0.0.1", "" + port},
			{"localhost:x", "127.0.0.1", "" + port}};
		for (String[] c : cases) {
			MyMidlet.a_5 = "127.0.0.1";
			MyMidlet.a_6 = port;
			System.setProperty("server", c[0]);
			new MyMidlet().startApp();
			assertEquals(c[0], c[1], MyMidlet.a_5);
			assertEquals(c[0], Integer.parseInt(c[2]), MyMidlet.a_6);
		}
		own.close();
	}

	@Test
	public void refusedConnectionShowsCannotConnect() throws Exception {
		// Closing the socket frees the port, so a connection to it finds no listener.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		closed.close();
		System.clearProperty("server");
		MyMidlet.a_5 = "127.0.0.1";
		MyMidlet.a_6 = closed.getLocalPort();
		new MyMidlet().startApp();
		// The outcome arrives asynchronously, so the private static text of a is polled until it
		// equals the cannot-connect text.
		assertTrue(MainMidletTest.waitFor(() -> bm.B().equals(MainMidletTest.read(a.class, null, "text"))));
	}

	@Test
	public void tintMovesSixtyPercentAndKeepsClearWhite() {
		// The half-transparent pixel moves 60% toward the tint in each channel and becomes opaque:
		// red 100 to 160, green 50 to 80, blue 0 to 30. The clear white pixel stays as it was.
		Image tinted = ad.a(Image.createRGBImage(new int[] {0x80643200, 0x00FFFFFF}, 2, 1, true), 0xC86432);
		int[] rgb = new int[2];
		tinted.getRGB(rgb, 0, 2, 0, 0, 2, 1);
		assertEquals(0xFFA0501E, rgb[0]);
		assertEquals(0x00FFFFFF, rgb[1]);
	}

	@Test
	public void rotatedImageIsCentredAndTakenFromTheSource() {
		int[] source = new int[12];
		for (int i = 0; i < 12; i++) {
			source[i] = 0xFF000001 + i;
		}
		Image target = Image.createImage(20, 20);
		// Source pixels are numbered 1 to 12, so drawn pixels stand out from the blank target.
		// Only the 2 by 6 box centred on 10,10 (x 9 to 10, y 7 to 12) may hold them after the 30
		// degree draw.
		ad.a(Image.createRGBImage(source, 2, 6, true), 30, target.getGraphics(), 10, 10);
		int[] rgb = new int[400];
		target.getRGB(rgb, 0, 20, 0, 0, 20, 20);
		for (int y = 0; y < 20; y++) {
			for (int x = 0; x < 20; x++) {
				int p = rgb[y * 20 + x] & 0xFFFFFF;
				boolean inside = x >= 9 && x < 11 && y >= 7 && y < 13;
				assertEquals(x + "," + y, inside, p >= 1 && p <= 12);
			}
		}
	}
}
