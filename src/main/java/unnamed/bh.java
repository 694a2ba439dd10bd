package unnamed;

/**
 * Receives the game's events.
 */
public interface bh {

    /**
     * Takes 1000 with the session, 1001 with null, or a command's id with that command.
     */
    void a(int eventId, Object obj);
}
