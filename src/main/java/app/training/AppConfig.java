/*
 * Holds shared constants: the server API and image base addresses, a network log tag and a folder
 * name.
 */
package app.training;

public interface AppConfig {
    String SERVER_URL = "http://training-server.example/mobile/api/";
    String NETWORK_TAG = "retroiftConnections";
    String SERVER_IMAGE_URL = "http://training-server.example/mobile";
    String APP_FOLDER_NAME = "download";
}
