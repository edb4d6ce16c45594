/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): a failed chat request, or a message
 * attribute that is missing or of another type.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
