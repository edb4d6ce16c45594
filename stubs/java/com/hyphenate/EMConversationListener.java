/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the list of conversations changes.
 */
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
