/*
 * Holds the base URL for Volley requests, read once from the training.volley.url system property
 * with a default.
 */
package app.training.volley;

public interface Config {
    public static String SERVER_URL = System.getProperty("training.volley.url", "https://training-api.example/app/api/v1/");
}
