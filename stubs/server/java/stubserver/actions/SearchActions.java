package stubserver.actions;

/**
 * Stand-in server actions of jobs 6-10; seed data in stubs/server/data/search.json.
 */
public final class SearchActions {

    private SearchActions() {
    }

    public static void register() {
    }
}
