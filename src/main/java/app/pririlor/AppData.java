/*
 * Initialises the process-wide libraries in onCreate and exposes the single dependency graph.
 * onCreate stores the static instance first, then configures Prefs, Sugar and the image loader,
 * and builds the component last. Services and activities reach the component through
 * getInstance().getAppComponent(), so both calls return null if made before onCreate has run.
 * onTerminate shuts Sugar down before the platform call.
 */
package app.pririlor;

import android.app.Application;
import android.content.ContextWrapper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orm.SugarContext;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The application. It sets up the preference store, Sugar and the image loader before any screen
 * runs, and holds the one Dagger component that every injection target uses.
 */
public class AppData extends Application {

    /**
     * Set in onCreate and never cleared; null before the Application is created.
     */
    private static AppData instance;

    /**
     * Built once in onCreate, so the @Singleton DataManager and NetworkService are shared by every
     * caller of getAppComponent().
     */
    private AppComponent appComponent;

    public static AppData getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // AppRecord, AppSetting and Factory read and write through Prefs.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        // PushRecord and the training tables are SugarRecords.
        SugarContext.init(this);

        // The adapters pass their own display options on each load.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // Built last, so anything the component provides finds Prefs, Sugar and the image loader
        // already initialised.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onTerminate() {
        SugarContext.terminate();
        super.onTerminate();
    }
}
