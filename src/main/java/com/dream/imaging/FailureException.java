/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package com.dream.imaging;

import android.util.AndroidRuntimeException;

public final class FailureException extends AndroidRuntimeException {

    public FailureException(String name) {
        super(name);
    }

}
