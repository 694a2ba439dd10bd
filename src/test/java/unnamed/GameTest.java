package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Scanner;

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
		byte provider = new Scanner(GameTest.class.getResourceAsStream("/provider.txt")).nextByte();
		assertEquals(provider, MyMidlet.a_2);
		assertEquals(provider, DS.selnoVo.MyMidlet.a_2);
	}
}
