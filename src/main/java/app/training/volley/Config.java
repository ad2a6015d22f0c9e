package app.training.volley;

public interface Config {
    public static String SERVER_URL = System.getProperty("training.volley.url", "http://training-api.example/app/api/v1/");
}
