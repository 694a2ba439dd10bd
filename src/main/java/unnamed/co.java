package unnamed;

/**
 * A command: performing it sends its event id to its listener.
 */
public class co {

    public String a;

    private bh listener;

    private int eventId;

    public co(String caption, bh listener, int eventId) {
        a = caption;
        this.listener = listener;
        this.eventId = eventId;
    }

    public void a() {
        // Passes the command itself as the event's object.
        listener.a(eventId, this);
    }
}
