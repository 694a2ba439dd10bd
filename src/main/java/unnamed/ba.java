package unnamed;

public class ba {

    private static String server;

    /**
     * Loads the settings: the system property server, as host:port.
     */
    public static void a() {
        // Null when the property is unset.
        server = System.getProperty("server");
    }

    public static String a_3() {
        return server;
    }

    public static void b(String line) {
        System.out.println(line);
    }

    /**
     * The cosine of the angle in degrees, times 1000.
     */
    public static int b(int degrees) {
        // Adding 0.5 before floor rounds half up: b(90) is 0, b(180) is -1000.
        return (int) Math.floor(Math.cos(Math.toRadians(degrees)) * 1000 + 0.5);
    }

    /**
     * The sine of the angle in degrees, times 1000.
     */
    public static int c(int degrees) {
        return (int) Math.floor(Math.sin(Math.toRadians(degrees)) * 1000 + 0.5);
    }
}
