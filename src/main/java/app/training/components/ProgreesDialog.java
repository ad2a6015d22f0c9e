/*
 * Shows a one-button alert through one eagerly created shared instance; the class holds no state,
 * so the singleton only gives callers a fixed access point.
 */
package app.training.components;

import android.app.AlertDialog;
import android.content.Context;

public class ProgreesDialog {

    private static ProgreesDialog ourInstance = new ProgreesDialog();

    public static ProgreesDialog getInstance() {
        return ourInstance;
    }

    private ProgreesDialog() {
    }

    /**
     * Shows the message in an alert that the OK button closes. An empty title shows no title bar.
     */
    public void showAllert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
