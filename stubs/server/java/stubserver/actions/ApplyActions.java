package stubserver.actions;

/**
 * Stand-in server actions of jobs 11-13; seed data in stubs/server/data/apply.json.
 */
public final class ApplyActions {

    private ApplyActions() {
    }

    public static void register() {
    }
}
