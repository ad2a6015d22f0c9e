package app.training.components;

import android.app.ProgressDialog;
import android.content.Context;

import app.pririlor.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class ProgreesBar {

    private static ProgreesBar ourInstance = new ProgreesBar();
     ProgressDialog progressDialog;

    public static ProgreesBar getInstance() {
        return ourInstance;
    }

    private ProgreesBar() {
    }

    public void start(Context context){
        // Indeterminate and not cancelable by the user, so it stays up until stop(). A dialog
        // still shown from an earlier call is closed first, so stop() never leaves one up.
        stop();
        progressDialog = ProgressDialog.show(context, null, null, true, false);
        progressDialog.setContentView(R.layout.progress_layout);
        CircularProgressView progressView = (CircularProgressView) progressDialog.findViewById(R.id.progressBar1);
    }
    public void stop(){
        // Does nothing if start() was never called or the dialog is already gone.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }
}
