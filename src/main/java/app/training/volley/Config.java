package app.training.volley;

public interface Config {
    public static String SERVER_URL = "http://training-api.example/app/api/v1/";
}
