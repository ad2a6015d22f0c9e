/*
 * Shows a book's title and description kept in preferences, and lets the user download that book,
 * log out, or go back to ProfileActivity. The font and the load-button image follow the stored
 * language code. A load tap sends the stored book URL through the API, streams the returned body
 * into a download folder on external storage under the URL's last path segment, and hands the file
 * to a PDF viewer. Logout sends the stored server token; once a reply arrives it overwrites the
 * token, ends the Facebook login session and opens MainActivity. The shared ProgreesBar is started
 * before each request and stopped from its callbacks.
 */
package app.training.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomTextView;
import app.training.components.ProgreesBar;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.network.Results;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileItemActivity extends AppCompatActivity {

    @InjectView(R.id.screenTilte)
    CustomTextView screenTilte;
    @InjectView(R.id.desc)
    CustomTextView desc;
    @InjectView(R.id.loadBtn)
    ImageButton loadBtn;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_layout);
        api = NetworkConnection.getInstance().getApi();
        // Injection must follow setContentView so the views exist, and must come before setData,
        // which writes into the injected fields.
        ButterKnife.inject(this);
        setData();
    }

    public void setData() {

        screenTilte.setText(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.title", ""));
        desc.setText(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.desc", ""));
        // A missing language key reads as "-1" and gets the same font and image as "ar". Any code
        // other than ar, en or ku leaves the layout's default font and image unchanged. For
        // example, "en" gives Jazeera.ttf with en_load_book.
        if (AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.lang.type", "-1").equals("ar")
                || AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {

            Typeface typeFace = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");

            screenTilte.setTypeface(typeFace);
            desc.setTypeface(typeFace);

            loadBtn.setImageResource(R.drawable.ar_load_book);


        } else if (AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {

            Typeface typeFace = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");

            screenTilte.setTypeface(typeFace);
            desc.setTypeface(typeFace);
            loadBtn.setImageResource(R.drawable.en_load_book);

        } else if (AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {

            Typeface typeFace = Typeface.createFromAsset(getAssets(), "goran_0.ttf");

            screenTilte.setTypeface(typeFace);
            desc.setTypeface(typeFace);
            loadBtn.setImageResource(R.drawable.ku_load_book);
        }
    }


    public void requestApiLogout() {
        ProgreesBar.getInstance().start(ProfileItemActivity.this);
        // Retrofit calls onResponse for any HTTP reply, error statuses included, so the token is
        // reset and the user leaves this screen whatever the server answered. Only a failure to
        // get a reply keeps the token and stays here.
        Call<Results> reg = api.logout(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.server.token"));
        reg.enqueue(new Callback<Results>() {

            @Override
            public void onResponse(Call<Results> call, Response<Results> response) {
                AppRecord.savePrefKeyValue(ProfileItemActivity.this, "app.pririlor.server.token", "-1");
                LoginManager.getInstance().logOut();
                ProgreesBar.getInstance().stop();

                Intent intent = new Intent(ProfileItemActivity.this,
                        MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<Results> call, Throwable t) {
                ProgreesBar.getInstance().stop();

                Log.e("retroiftConnections", t.toString());

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.backBtn, R.id.logout, R.id.loadBtn})
    public void onClick(View view) {
        // All three ids bound by the injector arrive here and are dispatched by view id; the
        // default branch ignores any other view.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.logout:
                requestApiLogout();
                break;

            case R.id.loadBtn:
                // The URL is read from preferences at tap time, and writeResponseBodyToDisk reads
                // the same key again to name the file, so both reads must see the same value.
                downloadFile(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.url", ""));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back does not pop the stack: it starts ProfileActivity afresh, finishes this one and
        // sets a fade transition, which must come after startActivity to take effect.
        Intent intent = new Intent(ProfileItemActivity.this,
                ProfileActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public void downloadFile(String url) {
        ProgreesBar.getInstance().start(ProfileItemActivity.this);
        Call<okhttp3.ResponseBody> call = api.downloadFileWithDynamicUrlSync(url);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Log.d("retroiftConnections", "server contacted and has file");

                // The progress bar is not stopped in this callback; writeResponseBodyToDisk stops
                // it on both its null-body path and its streaming path.
                boolean writtenToDisk = writeResponseBodyToDisk(response.body());

                Log.d("retroiftConnections", "file download was a success? " + writtenToDisk);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("retroiftConnections", "error");
                ProgreesBar.getInstance().stop();


            }
        });

    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        // unsuccessful responses carry no body
        if (body == null) {
            ProgreesBar.getInstance().stop();
            return false;
        }
        try {
            // mkdir creates only this last folder level, and its result is not checked; a failure
            // shows up when the FileOutputStream cannot be opened.
            File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download");
            if (!path.exists())
                path.mkdir();
            // The name is the text after the final slash of the stored URL, so "a/b/guide.pdf"
            // gives guide.pdf. With no slash, lastIndexOf returns -1, the start becomes 0 and the
            // whole URL is used. An existing file of that name is overwritten.
            File bookFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator + AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.url", "").substring(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.url", "").lastIndexOf("/") + 1));

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                // contentLength is -1 when the server gives no length; the value is used only in
                // the progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(bookFile);

                while (true) {
                    // read returns the number of bytes filled, which can be fewer than 4096, or -1
                    // at end of stream; only the filled part is written.
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("retroiftConnections", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                // The path rebuilt here is the same one written above, so openBook finds the file
                // just saved.
                openBook(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator + AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.url", "").substring(AppRecord.retrievePrefKeyValue(ProfileItemActivity.this, "app.pririlor.book.url", "").lastIndexOf("/") + 1));

                Toast.makeText(ProfileItemActivity.this, "success save to download folder", Toast.LENGTH_LONG).show();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The finally block stops the progress bar on success and on I/O error alike, then
                // closes both streams. An IOException from close escapes to the outer catch, which
                // also returns false.
                ProgreesBar.getInstance().stop();

                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    public void openBook(String filePath) {
        File pdfFile = new File(filePath);

        if (pdfFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The explicit PDF type lets the system pick a viewer, and the file Uri points
            // directly at the saved file.
            intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no PDF viewer installed: open the store page of a reader app
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader&hl=en"));
                startActivity(storeIntent);
            }
        } else {
            Toast.makeText(getApplicationContext(), "file not found", Toast.LENGTH_LONG).show();
        }
    }
}
