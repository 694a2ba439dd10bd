/*
 * One lazily created controller holds a service x, and b closes that service's session.
 */
package unnamed;

/**
 * The controller.
 */
public class ch {

    private static ch controller;

    public x a;

    public static ch a() {
        if (controller == null) {
            controller = new ch();
        }
        return controller;
    }

    /**
     * Closes its service's session.
     */
    public void b() {
        // Throws NullPointerException if field a or its session was never set.
        a.a_5.b();
    }
}
