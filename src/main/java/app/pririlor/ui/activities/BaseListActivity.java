/*
 * Base for list screens built on UltimateRecyclerView, which BaseActivity.onCreate injects as
 * recycleView. A subclass then calls initList, which sets a vertical linear layout, takes the
 * subclass adapter and adds sticky headers. When getLoadMorView returns a layout id, initList also
 * turns on paging through onLoadMore. enableDrag and enableOnRefresh are optional add-ons that
 * rely on the adapter and view that initList set up, and Type offers ready-made item animators.
 */
package app.pririlor.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;

import app.pririlor.R;

import butterknife.InjectView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.itemTouchHelper.SimpleItemTouchHelperCallback;
import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;
import jp.wasabeef.recyclerview.animators.FlipInBottomXAnimator;
import jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInRightYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInTopXAnimator;
import jp.wasabeef.recyclerview.animators.LandingAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInLeftAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInLeftAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInTopAnimator;
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public abstract class BaseListActivity extends BaseActivity implements UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Set by initList or setRecyclerAdapter; enableDrag reads it, so initList has to run first.
     */
    UltimateViewAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * The activity handed to initList; enableLoadMor uses it to inflate the load-more view and as
     * the OnLoadMoreListener.
     */
    BaseListActivity activity;
    ItemTouchHelper mItemTouchHelper;

    @InjectView(R.id.recycleView)
    UltimateRecyclerView recycleView;

    public abstract UltimateViewAdapter getAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    /**
     * Must run after super.onCreate, since recycleView is only bound there; the given activity is
     * stored for enableLoadMor.
     */
    public void initList(BaseListActivity activity) {

        this.activity = activity;

        recycleView.setHasFixedSize(false);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        recycleView.setLayoutManager(linearLayoutManager);

        adapter = getAdapter();

        // A return of 0 means no load-more layout. For 0, neither the custom view nor the paging
        // below is set up; for a layout id, both are.
        if (getLoadMorView()!=0){
            adapter.setCustomLoadMoreView(LayoutInflater.from(this).inflate(getLoadMorView(), null));
        }

        // Built from the same adapter, so it must come after getAdapter.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);

        recycleView.addItemDecoration(headersDecor);

        recycleView.setRecylerViewBackgroundColor(Color.TRANSPARENT);

        // Attaches the adapter before load more is enabled on the view.
        setRecyclerAdapter(adapter);

        if (getLoadMorView()!=0){
            enableLoadMor();
        }

    }


    public abstract int getLoadMorView();

    /**
     * Inflates a second copy of the load-more layout for the view itself, separate from the copy
     * given to the adapter. It then re-enables loading and routes load-more events to the stored
     * activity.
     */
    public void enableLoadMor() {

        recycleView.setLoadMoreView(LayoutInflater.from(activity).inflate(getLoadMorView(),null));
        recycleView.reenableLoadmore();
        recycleView.setOnLoadMoreListener(activity);

    }

    public void enableDrag(){

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);

        mItemTouchHelper = new ItemTouchHelper(callback);

        // ItemTouchHelper is attached to the inner RecyclerView that UltimateRecyclerView exposes
        // as mRecyclerView.
        mItemTouchHelper.attachToRecyclerView(recycleView.mRecyclerView);

    }

    /**
     * Unlike BaseGridActivity's version, this both stores the adapter and attaches it to
     * recycleView.
     */
    public void setRecyclerAdapter(UltimateViewAdapter adapter) {
        this.adapter = adapter;
        recycleView.setAdapter(adapter);
    }

    /**
     * Each constant builds its animator once when the enum loads, so getAnimator returns the same
     * instance every time. All entries except the two Overshoot ones use an OvershootInterpolator
     * with tension 1.
     */
    public enum Type {
        FadeIn(new FadeInAnimator(new OvershootInterpolator(1f))),
        FadeInDown(new FadeInDownAnimator(new OvershootInterpolator(1f))),
        FadeInUp(new FadeInUpAnimator(new OvershootInterpolator(1f))),
        FadeInLeft(new FadeInLeftAnimator(new OvershootInterpolator(1f))),
        FadeInRight(new FadeInRightAnimator(new OvershootInterpolator(1f))),
        Landing(new LandingAnimator(new OvershootInterpolator(1f))),
        ScaleIn(new ScaleInAnimator(new OvershootInterpolator(1f))),
        ScaleInTop(new ScaleInTopAnimator(new OvershootInterpolator(1f))),
        ScaleInBottom(new ScaleInBottomAnimator(new OvershootInterpolator(1f))),
        ScaleInLeft(new ScaleInLeftAnimator(new OvershootInterpolator(1f))),
        ScaleInRight(new ScaleInRightAnimator(new OvershootInterpolator(1f))),
        FlipInTopX(new FlipInTopXAnimator(new OvershootInterpolator(1f))),
        FlipInBottomX(new FlipInBottomXAnimator(new OvershootInterpolator(1f))),
        FlipInLeftY(new FlipInLeftYAnimator(new OvershootInterpolator(1f))),
        FlipInRightY(new FlipInRightYAnimator(new OvershootInterpolator(1f))),
        SlideInLeft(new SlideInLeftAnimator(new OvershootInterpolator(1f))),
        SlideInRight(new SlideInRightAnimator(new OvershootInterpolator(1f))),
        SlideInDown(new SlideInDownAnimator(new OvershootInterpolator(1f))),
        SlideInUp(new SlideInUpAnimator(new OvershootInterpolator(1f))),
        OvershootInRight(new OvershootInRightAnimator(1.0f)),
        OvershootInLeft(new OvershootInLeftAnimator(1.0f)),
        ;

        private BaseItemAnimator mAnimator;

        private Type(BaseItemAnimator animator) {
            mAnimator = animator;
        }

        public BaseItemAnimator getAnimator() {
            return mAnimator;
        }
    }


    /**
     * Forwards swipe-to-refresh events from recycleView to the given listener; a null listener
     * only fails when a refresh happens.
     */
    public void enableOnRefresh(final RefreshInterfaceListener refreshInterfaceListener){

         recycleView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
             @Override
             public void onRefresh() {
                 refreshInterfaceListener.onRefresh();
             }
         });

     }


    public interface RefreshInterfaceListener{
        void onRefresh();
    }

}
