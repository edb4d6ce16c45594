/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): the file of a file message, by its local
 * path.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMMessageBody {

    private final String localUrl;

    public EMNormalFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getFileName() {
        return new File(localUrl).getName();
    }
}
