/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the chat connection is made or
 * lost.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
