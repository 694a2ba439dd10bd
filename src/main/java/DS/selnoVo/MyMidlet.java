/*
 * Entry object for one game instance, built on the veltania MIDlet base rather than the platform
 * MIDlet. On its first startApp it creates the game object, reads a provider number from the
 * /provider.txt resource, and may replace the default server host and port with a host:port
 * string. It then links several helper singletons, starts the game on its own thread and passes
 * itself to ad.a. The static a_4 keeps the instance so static code and the bh event callback can
 * reach destroyApp.
 */
package DS.selnoVo;

import DS.a;
import DS.ad;
import DS.ba;
import DS.bh;
import DS.bm;
import DS.cg;
import DS.ch;
import DS.cm;
import DS.co;
import DS.h;
import DS.x;

import java.io.InputStream;

import veltania.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet implements bh {

    /**
     * Set by the constructor to the newest instance; a(), event 1002 and ad.a all go through it.
     */
    public static MyMidlet a_4;

    /**
     * Stays 0 unless /provider.txt parses as a byte.
     */
    public static byte a_2;

    private static a game;

    public static String a_5 = "192.168.1.88";

    public static int a_6 = 19150;

    public static co a_7 = null;

    public static boolean a_8 = false;

    public MyMidlet() {

        a_4 = this;
    }

    /**
     * The shutdown call runs only while a game exists; game is then cleared, so a second call only
     * notifies.
     */
    protected void destroyApp(boolean unconditional) {
        if (game != null) {

            if (a.a_8 != null) {

                ch.a().b();
            }
            game = null;
        }
        notifyDestroyed();
    }

    protected void pauseApp() {
    }
    /**
     * Guards against repeating setup when the platform calls startApp again after pauseApp.
     */
    private boolean started = false;

    public void startApp() {
        if (!started) {
            game = new a();


            ba.a();



            InputStream stream = h.a("/provider.txt");
            try {
                byte[] data = new byte[stream.available()];
                stream.read(data);
                // Byte.parseByte takes only -128..127 with no surrounding whitespace, so "3" gives
                // 3 but "200" or "3\n" throw; a null stream also ends in both catch blocks, and
                // every failure is silent.
                a_2 = Byte.parseByte(new String(data, "UTF-8"));
                ba.b("PROVIDER= " + a_2);
            } catch (Exception e) {
            } finally {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }




            String address;
            if ((address = ba.a_3()) != null) {
                try {
                    // For "h:1234" the host becomes "h" and the port 1234.
                    int colon = address.indexOf(":");
                    String host = address.substring(0, colon);
                    String port = address.substring(colon + 1);
                    MyMidlet.a_6 = Integer.parseInt(port);
                    MyMidlet.a_5 = host;
                } catch (Exception e) {
                }
            }

            cm.a_3();
            cm.a(cg.a_3());
            x.a().a_5 = cm.a_3();
            ch.a().a = x.a();


            // Started only after the assignments above, so the game thread sees them.
            new Thread(game).start();


            ad.a(a_4);


            // Set last: if a step above throws, the next startApp repeats the whole setup.
            started = true;
        }
    }

    public static void a() {
        a_4.destroyApp(false);
    }

    /**
     * Ids 1000 and 1001 pass bm.A() or bm.B() to a.a_3, and 1002 shuts down; other ids and obj are
     * ignored.
     */
    public final void a(int eventId, Object obj) {

        if (eventId == 1000) {
            a.a_3(bm.A());
        }
        if (eventId == 1001) {
            a.a_3(bm.B());
        }
        if (eventId == 1002) {
            a_4.destroyApp(false);
        }

    }
}
