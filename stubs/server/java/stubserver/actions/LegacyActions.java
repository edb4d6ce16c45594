package stubserver.actions;

/**
 * Stand-in server actions of jobs 17,43; seed data in stubs/server/data/(and the legacy /app/ requests that have no other home) legacy.json.
 */
public final class LegacyActions {

    private LegacyActions() {
    }

    public static void register() {
    }
}
