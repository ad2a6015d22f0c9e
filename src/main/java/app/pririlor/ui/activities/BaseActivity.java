/*
 * Base for the app's screens. onCreate sets the subclass layout, binds its views with ButterKnife,
 * dispatches the app language to the subclass's onArabic or onEnglish, and then opens a Realm
 * instance that is kept until onDestroy. The order matters because language callbacks, such as
 * AboutActivity's, write to views that exist only after injection.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;

import butterknife.ButterKnife;

import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity implements Language {

    Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getContentViewId());

        injectViews();

        Factory.determineAppLanguage(this);

        realm = Realm.getDefaultInstance();

    }

    private void injectViews() {
        ButterKnife.inject(this);
    }

    public void open(Class activity){
        startActivity(new Intent(this,activity));
    }


    protected abstract int getContentViewId();

    /**
     * Reads actionBarSize from the theme and returns -1 when it cannot be resolved; the TypedArray
     * is recycled before returning.
     */
    protected int getActionBarSize() {
        final TypedValue typedValue = new TypedValue();
        final int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        final int indexOfAttrTextSize = 0;
        final TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        final int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return actionBarSize;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Measured height of the content area; it is 0 until the first layout pass.
     */
    protected int getScreenHeight() {
        return findViewById(android.R.id.content).getHeight();
    }
}
