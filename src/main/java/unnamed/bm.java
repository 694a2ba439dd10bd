/*
 * Builds the connection status texts from the host and port that MyMidlet holds.
 */
package unnamed;

import selnoVo.MyMidlet;

/**
 * The game's texts.
 */
public class bm {

    public static String A() {
        return "Connected to " + MyMidlet.a_5 + ":" + MyMidlet.a_6;
    }

    public static String B() {
        return "Cannot connect to " + MyMidlet.a_5 + ":" + MyMidlet.a_6;
    }
}
