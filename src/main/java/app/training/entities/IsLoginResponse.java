/*
 * Gson fills both ints by name; a missing key leaves 0, the int default.
 */
package app.training.entities;

/**
 * Answer of v1/customers/is-login. Both values are 0 or 1.
 */
public class IsLoginResponse {

    private int logged_in;
    private int active;

    public int getLogged_in() {
        return logged_in;
    }

    public int getActive() {
        return active;
    }
}
