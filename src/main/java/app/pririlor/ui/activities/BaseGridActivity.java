/*
 * Base for grid screens. After BaseActivity's setup, onCreate asks the subclass for its adapter
 * and stores it, and onEnterAnimationComplete stores the same adapter again. The ListInterface
 * scroll callbacks are empty, so subclasses only override the ones they need.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import app.pririlor.components.ListInterface;

import com.github.ksoichiro.android.observablescrollview.ScrollState;

public abstract class BaseGridActivity extends BaseActivity implements ListInterface {


    RecyclerView.Adapter adapter;
    BaseGridActivity activity;
    int col = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initGridRecycleView();

    }

    public void attach(BaseGridActivity activity){
        this.activity = activity;
    }

    public abstract RecyclerView.Adapter getAdapter();


    public void setCol(int col) {
        this.col = col;
    }

    public void initGridRecycleView() {
        setRecyclerAdapter(getAdapter());
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        // Passes the stored adapter through setRecyclerAdapter a second time, so an override that
        // attaches it to a view runs again once the enter animation ends.
        setRecyclerAdapter(adapter);

    }


    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }


}
