package stubserver.actions;

/**
 * Stand-in server actions of jobs 18,19,27,28; seed data in stubs/server/data/product.json.
 */
public final class ProductActions {

    private ProductActions() {
    }

    public static void register() {
    }
}
