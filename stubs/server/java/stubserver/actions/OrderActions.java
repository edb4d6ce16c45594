package stubserver.actions;

/**
 * Stand-in server actions of jobs 20-24; seed data in stubs/server/data/order.json.
 */
public final class OrderActions {

    private OrderActions() {
    }

    public static void register() {
    }
}
