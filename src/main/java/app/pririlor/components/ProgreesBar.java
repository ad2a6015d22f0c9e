/*
 * Keeps a single blocking progress dialog through a singleton: start replaces any dialog still
 * showing with a fresh one that uses a custom layout, and stop cancels it.
 */
package app.pririlor.components;

import android.app.ProgressDialog;
import android.content.Context;

import app.pririlor.R;

import com.pnikosis.materialishprogress.ProgressWheel;

public class ProgreesBar {

    private static ProgreesBar ourInstance = new ProgreesBar();

    public static ProgreesBar getInstance() {
        return ourInstance;
    }

    private ProgreesBar() {
    }

    ProgressDialog progressDialog;

    public void start(Context context) {
        // A dialog still shown from an earlier start is closed first, so stop never leaves one up.
        stop();
        // The indeterminate flag is true and cancelable is false, so the back key cannot close it
        // and stop is the only way out.
        progressDialog = ProgressDialog.show(context, null, null, true, false);
        progressDialog.setContentView(R.layout.material_progress_layout);
        ProgressWheel mProgressWheel = (ProgressWheel) progressDialog.findViewById(R.id.progressBar);
    }


    public void stop() {
        // Does nothing when start was never called or the dialog is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
