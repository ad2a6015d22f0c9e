/*
 * Gson fills both fields by name; a missing token stays null, and a missing active reads as 0.
 */
package app.training.entities;

/**
 * Answer of v2/customers/login: the customer's token, and active 0 for an account that is not
 * enabled yet.
 */
public class LoginResponse {

    private int active;
    private String token;

    public int getActive() {
        return active;
    }

    public String getToken() {
        return token;
    }
}
