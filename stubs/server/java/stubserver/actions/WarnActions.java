package stubserver.actions;

/**
 * Stand-in server actions of jobs 14-16; seed data in stubs/server/data/(and the warn messages of 29) warn.json.
 */
public final class WarnActions {

    private WarnActions() {
    }

    public static void register() {
    }
}
