package stubserver.actions;

/**
 * Stand-in server actions of jobs 29,39,40,41; seed data in stubs/server/data/message.json.
 */
public final class MessageActions {

    private MessageActions() {
    }

    public static void register() {
    }
}
