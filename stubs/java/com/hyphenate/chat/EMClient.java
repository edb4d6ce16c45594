/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): the chat client. The chat server can't be
 * reached here, so this one keeps its accounts and conversations in memory: the first sign-in of a
 * user name opens its account with that password, and later sign-ins must give the same password.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    /**
     * Reported when the password doesn't match the account's.
     */
    public static final int USER_AUTHENTICATION_FAILED = 202;
    /**
     * Reported for an empty user name.
     */
    public static final int INVALID_USER_NAME = 101;
    /**
     * Passed to onDisconnected on sign-out.
     */
    public static final int USER_LOGGED_OUT = 206;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final Map<String, String> passwords = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * Nothing is logged here either way.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /**
     * The signed-in user's name, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Names are not shown to anyone here; true when a user is signed in.
     */
    public boolean updateCurrentUserNick(String nick) {
        return currentUser != null;
    }

    /**
     * Answers on the calling thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(INVALID_USER_NAME, "empty user name");
            return;
        }
        synchronized (passwords) {
            String known = passwords.get(username);
            if (known == null) {
                passwords.put(username, password);
            } else if (!known.equals(password)) {
                callback.onError(USER_AUTHENTICATION_FAILED, "wrong password");
                return;
            }
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(USER_LOGGED_OUT);
        }
    }
}
