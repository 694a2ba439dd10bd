/*
 * A single shared handler turns a connection result into an event to MyMidlet.a_4: 1000 with the
 * session on success, 1001 on failure.
 */
package unnamed;

import selnoVo.MyMidlet;

/**
 * Handles the outcome of a connection attempt.
 */
public class cg {

    private static cg handler;

    public static cg a_3() {
        if (handler == null) {
            handler = new cg();
        }
        return handler;
    }

    public void a(cm session) {
        // Stored before the event is sent, so the event's handling can already read a.a_8.
        a.a_8 = session;
        MyMidlet.a_4.a(1000, session);
    }

    public void b() {
        MyMidlet.a_4.a(1001, null);
    }
}
