/*
 * Same startup flow as the DS.selnoVo entry class, using the classes of the unnamed package. The
 * first startApp builds the game object, reads a provider number from /provider.txt, and may
 * override the default server host and port. It then links helper singletons, starts the game
 * thread, and calls ad.a, which makes a.a_4 the current screen of the veltania Display. The static
 * a_4 lets a() and the event callback reach destroyApp.
 */
package selnoVo;

import java.io.InputStream;

import veltania.microedition.midlet.MIDlet;

import unnamed.a;
import unnamed.ad;
import unnamed.ba;
import unnamed.bh;
import unnamed.bm;
import unnamed.cg;
import unnamed.ch;
import unnamed.cm;
import unnamed.co;
import unnamed.h;
import unnamed.x;

public class MyMidlet extends MIDlet implements bh
{

    public static MyMidlet a_4;
    public static byte a_2;
    /**
     * Created once per first start and run as a Runnable on its own thread; cleared by destroyApp.
     */
    private static a game;
    public static String a_5 = "192.168.1.88";
    public static int a_6 = 19150;
    public static co a_7 = null;
    public static boolean a_8 = false;

    public MyMidlet()
    {
        a_4 = this;
    }

    /**
     * Only the first call after startup does cleanup; notifyDestroyed runs on every call.
     */
    protected void destroyApp(boolean unconditional)
    {
        if (game != null)
        {
            if (a.a_8 != null)
            {
                ch.a().b();
            }
            game = null;
        }
        notifyDestroyed();
    }

    protected void pauseApp()
    {
    }
    /**
     * startApp may be called again after a pause; this flag keeps setup to one run.
     */
    private boolean started = false;

    public void startApp()
    {
        if (!started)
        {
            game = new a();
            ba.a();



            InputStream stream = h.a("/provider.txt");
            try
            {
                // One read, sized by available(), fills the buffer. Any failure (no resource, bad
                // text, a value outside the byte range) is swallowed, and a_2 keeps its old value.
                byte[] data = new byte[stream.available()];
                stream.read(data);
                a_2 = Byte.parseByte(new String(data, "UTF-8"));
                ba.b("PROVIDER= " + a_2);
            } catch (Exception e)
            {
            } finally
            {
                try
                {
                    stream.close();
                } catch (Exception e)
                {
                }
            }


            String address;
            // A null result skips the override. For example "h:1234" sets the host to "h" and the
            // port to 1234.
            if ((address = ba.a_3()) != null)
            {
                try
                {
                    // The text has to be host:port. If the colon is missing, substring(0,-1)
                    // throws and the default address stays in place; the host is set only once the
                    // port has parsed, so a bad port leaves both.
                    int colon = address.indexOf(":");
                    String host = address.substring(0, colon);
                    String port = address.substring(colon + 1);
                    MyMidlet.a_6 = Integer.parseInt(port);
                    MyMidlet.a_5 = host;
                } catch (Exception e)
                {
                }
            }

            cm.a_3();
            cm.a(cg.a_3());
            x.a().a_5 = cm.a_3();
            ch.a().a = x.a();
            // Started after the fields above are set; Thread.start makes those writes visible to
            // the new thread.
            new Thread(game).start();
            // Hands a.a_4 to the veltania Display, which keeps it as the left or right pane.
            ad.a(a_4);
            // Set only after every step has succeeded, so an uncaught exception above means the
            // next call retries.
            started = true;
        }
    }

    public static void a()
    {
        a_4.destroyApp(false);
    }

    /**
     * The three ids are checked on their own; unknown ids do nothing and obj is never read.
     */
    public final void a(int eventId, Object obj)
    {
        if (eventId == 1000)
        {
            a.a_3(bm.A());
        }
        if (eventId == 1001)
        {
            a.a_3(bm.B());
        }
        if (eventId == 1002)
        {
            a_4.destroyApp(false);
        }
    }
}
