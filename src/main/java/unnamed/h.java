package unnamed;

import java.io.InputStream;

public class h {

    /**
     * The resource stream of that name, null when there is none.
     */
    public static InputStream a(String name) {
        // A name without a leading slash is looked up relative to package unnamed.
        return h.class.getResourceAsStream(name);
    }
}
