package stubserver.actions;

/**
 * Stand-in server actions of jobs 33-37; seed data in stubs/server/data/agent.json.
 */
public final class AgentActions {

    private AgentActions() {
    }

    public static void register() {
    }
}
