/*
 * Writes a bitmap as a PNG file into a folder on the external storage, creating the folder first,
 * and reports through its result whether the write went through.
 */
package app.training.tools;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import app.training.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the app's folder on the external storage.
 */
public class ImageStorage {

    /**
     * Writes the bitmap as a PNG named fileName into the folder AppConfig.APP_FOLDER_NAME of the
     * external storage, replacing a file of the same name. Returns false when it cannot be written.
     */
    public static boolean saveToSdCard(Bitmap bitmap, String fileName) {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.APP_FOLDER_NAME);
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // throws, and the method returns false.
        folder.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(folder, fileName));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.e("ImageStorage", e.toString());
            return false;
        }
    }
}
