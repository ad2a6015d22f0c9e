/*
 * Lists every stored Winner and starts a WinnersCompanyPresenter sync of the local database, and
 * the presenter toggles the host's sync indicator through showIndicator and hideIndicator.
 * onCreateView looks up the list itself, has the app component fill the presenter field and loads
 * the rows through fillData. It then attaches this fragment to the presenter and starts the sync.
 * When the host activity takes scroll callbacks, the list passes scrolling to it and can open at a
 * position from the arguments.
 */
package app.pririlor.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Winner;
import app.pririlor.mvp.presenters.WinnersCompanyPresenter;
import app.pririlor.mvp.views.WinnersView;
import app.pririlor.ui.activities.FreeCampMainActivity;
import app.pririlor.ui.adapters.WinnersAdapter;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class WinnersFragment extends BaseFragment  implements WinnersView {

    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";
    ObservableListView listView;
    WinnersAdapter adapter;

    @Inject
    WinnersCompanyPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, container, false);
        AppData.getInstance().getAppComponent().inject(this);

        Activity parentActivity = getActivity();
        // Found by hand rather than bound by annotation, so no reset clears this field.
        listView = (ObservableListView) view.findViewById(R.id.scroll);
        listView.addHeaderView(inflater.inflate(R.layout.padding, listView, false));
        listView.setFastScrollEnabled(false);
        fillData();
        if (parentActivity instanceof ObservableScrollViewCallbacks) {
            Bundle args = getArguments();
            if (args != null && args.containsKey(ARG_INITIAL_POSITION)) {
                final int initialPosition = args.getInt(ARG_INITIAL_POSITION, 0);
                ScrollUtils.addOnGlobalLayoutListener(listView, new Runnable() {
                    @Override
                    public void run() {
                        listView.setSelection(initialPosition);
                    }
                });
            }

            listView.setTouchInterceptionViewGroup((ViewGroup) parentActivity.findViewById(R.id.root));
            listView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentActivity);
        }
        // The view is attached before the sync begins, since the presenter answers through this
        // fragment.
        presenter.attachView(this);
        presenter.syncLocalDatabase();
        return view;
    }
    public void fillData()
    {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Winner> items = realm.where(Winner.class).findAll();
        adapter = new WinnersAdapter(getActivity(), R.layout.winner_item_row, items);
        realm.close();
        listView.setAdapter(adapter);

    }
    /**
     * Both indicator calls need the host to be a FreeCampMainActivity and the fragment to be
     * attached; otherwise the cast fails or getActivity is null.
     */
    @Override
    public void showIndicator()
    {
        ((FreeCampMainActivity)getActivity()).showSyncIndicator();
    }
    @Override
    public void hideIndicator()
    {
        ((FreeCampMainActivity)getActivity()).hideSyncIndicator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a late answer from calling back into this fragment once its view is gone.
        presenter.detachView();
    }
}
