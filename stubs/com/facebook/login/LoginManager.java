package com.facebook.login;

/**
 * Stand-in for Facebook's LoginManager, a sign-in service that can't be had here. The app only
 * logs out through it; with no Facebook session on this host, logOut() has nothing to end.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here, while the Facebook SDK's logOut clears the current access token and profile.
     */
    public void logOut() {
    }
}
