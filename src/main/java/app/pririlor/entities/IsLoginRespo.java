/*
 * Holds two values that are read through getters only. With no setters, values arrive only by
 * field-level JSON mapping, and a missing logged_in key leaves 0.
 */
package app.pririlor.entities;

/**
 * Plain response holder for users/is-login, not a Realm object. Field names are the JSON keys.
 */
public class IsLoginRespo {
    /**
     * Kept as text like Account's balance, and stored as "cash.user" when the session is live.
     */
    private String balance;
    /**
     * 1 while the token is logged in on this device, 0 otherwise.
     */
    private int logged_in;

    public String getBalance() {
        return balance;
    }

    public int getLogged_in() {
        return logged_in;
    }
}
