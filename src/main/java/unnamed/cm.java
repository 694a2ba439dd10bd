/*
 * Keeps one lazily created session, which opens a socket stream connection to host:port and
 * reports the outcome to a handler. That handler is shared by the whole class and is set through
 * the static a(cg), so it must be set before connecting.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server.
 */
public class cm {

    private static cm session;

    private static cg handler;

    private StreamConnection connection;

    public static cm a_3() {
        if (session == null) {
            session = new cm();
        }
        return session;
    }

    public static void a(cg handler) {
        cm.handler = handler;
    }

    public void a(String host, int port) {
        try {
            connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
        } catch (IOException e) {
            // On failure only the handler is told, and connection keeps whatever it held before.
            handler.b();
            return;
        }
        handler.a(this);
    }

    public void b() {
        try {
            // With no connection opened yet this throws NullPointerException, while an IOException
            // on close is ignored.
            connection.close();
        } catch (IOException e) {
        }
    }
}
