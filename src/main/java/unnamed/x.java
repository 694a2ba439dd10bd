package unnamed;

/**
 * The service, with the session it uses.
 */
public class x {

    private static x service;

    /**
     * The session that ch.b() closes and a.run() opens.
     */
    public cm a_5;

    public static x a() {
        if (service == null) {
            service = new x();
        }
        return service;
    }
}
