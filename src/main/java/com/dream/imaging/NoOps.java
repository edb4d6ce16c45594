/*
 * Holds one static method whose body does nothing when called.
 */
package com.dream.imaging;

public final class NoOps {
    public static void noOp() {
        // no op
    }
}
