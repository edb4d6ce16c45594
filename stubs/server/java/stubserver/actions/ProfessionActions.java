package stubserver.actions;

/**
 * Stand-in server actions of jobs 30-32,38; seed data in stubs/server/data/profession.json.
 */
public final class ProfessionActions {

    private ProfessionActions() {
    }

    public static void register() {
    }
}
