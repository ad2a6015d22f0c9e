package app.pririlor;

/**
 * Global configuration constants.
 */
public interface AppConfig {
    // Here you can add the server URL of your project.
    String SERVER_URL = System.getProperty("pririlor.server.url", "https://api.company.example/");
    /**
     * SERVER_URL must keep its trailing slash, because this appends "api/v1/" directly with no
     * separator.
     */
    String API_URL =SERVER_URL +"api/v1/";

    // Your app folder name that app uses to save app ned files.
    String APP_FOLDER_NAME = ".appName";

    // Network logging tag.
    String NETWORK_TAG = "retroiftConnections";

    String EXTRA_TRIGGER_SYNC_FLAG =
            "app.retrofittest.ui.activities.DevicesActivity.EXTRA_TRIGGER_SYNC_FLAG";
}
