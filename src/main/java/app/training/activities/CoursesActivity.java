/*
 * Shows the course categories stored in the local Sugar ORM table and keeps that table in step
 * with the server. On creation it binds views, starts a request and at once lists what is already
 * stored; when the request finishes the table is changed and the list is rebuilt from it. With no
 * stored categories everything is downloaded, including each category's items. Otherwise the local
 * ids with their update timestamps are sent, and the reply's new, updated and deleted categories
 * are applied. Pull-to-refresh repeats the same request, and the spinner and refresh indicator are
 * cleared on every outcome.
 */
package app.training.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppConfig;
import app.training.adapters.CoursesMenuAdapter;
import app.training.components.CustomTextView;
import app.training.database.CategoriesTable;
import app.training.entities.Data;
import app.training.network.Api;
import app.training.network.Categories;
import app.training.network.NetworkConnection;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesActivity extends AppCompatActivity {


    /**
     * The injected fields are assigned directly by the generated injector during
     * ButterKnife.inject, so they cannot be private.
     */
    @InjectView(R.id.message)
    CustomTextView message;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * A new adapter is created on every fillData call instead of updating this one in place.
     */
    CoursesMenuAdapter adapter;

    /**
     * The Retrofit service is taken from the NetworkConnection singleton in onCreate, before any
     * request is made.
     */
    Api api;
    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_menu_layout);
        // This must follow setContentView, because the views are looked up in the inflated layout
        // and every call below uses them.
        ButterKnife.inject(this);
        api = NetworkConnection.getInstance().getApi();
        initRecycleView();
        progressBar1.setVisibility(View.VISIBLE);
        // The request runs asynchronously, so fillData below shows the stored categories first and
        // the callback shows them again after the sync.
        requestFromServer();
        fillData();
    }

    // Sync changes when categories are stored locally, otherwise download everything.
    public void requestFromServer() {
        // For example, a fresh install with 0 rows takes the full download, while any stored row
        // switches to the delta sync.
        if (CategoriesTable.count(CategoriesTable.class) > 0) {
            updateData();
        } else {

            downloadData();
        }
    }

    public void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestFromServer();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is only allowed while the top of the list is visible.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void fillData() {
        // Every stored row is read, so the list reflects both full downloads and applied deltas.
        List<CategoriesTable> categories = CategoriesTable.listAll(CategoriesTable.class);
        adapter = new CoursesMenuAdapter(this, categories);
        recyclerView.setAdapter(adapter);
    }

    public void updateCategoryByID(CategoriesTable categoriesTable) {
        // This finds the local row with the same remote_id and copies the three titles and the
        // timestamp onto it. Other fields are left as they are, and a matching row must already
        // exist for get(0) to succeed.
        List<CategoriesTable> categoriesTables = Select.from(CategoriesTable.class)
                .where(Condition.prop("remote_id").eq(categoriesTable.getRemoteId()))
                .list();
        categoriesTables.get(0).setAr_title(categoriesTable.getAr_title());
        categoriesTables.get(0).setEn_title(categoriesTable.getEn_title());
        categoriesTables.get(0).setKu_title(categoriesTable.getKu_title());
        categoriesTables.get(0).setUpdated_at(categoriesTable.getUpdated_at());
        // Saving the row that was found keeps its local id, so the row is overwritten instead of a
        // new one being inserted.
        categoriesTables.get(0).save();

    }

    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Instead of returning to whatever came before, MainActivity is started fresh and this
        // activity is finished.
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
        // Called right after startActivity and finish so the fade animations replace the default
        // transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
    public void downloadData() {

        Call<List<Categories>> reg = api.categories();
        reg.enqueue(new Callback<List<Categories>>() {
            @Override
            public void onResponse(Call<List<Categories>> call, Response<List<Categories>> response) {
                // A null body, as Retrofit returns for a non-2xx response, stores nothing but
                // still hides both indicators.
                if (response.body() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar1.setVisibility(View.GONE);
                    return;
                }

                for (int i = 0; i < response.body().size(); i++) {
                    // This path runs when requestFromServer found no rows, so each category is
                    // added without clearing anything first.
                    SugarRecord.save(response.body().get(i).getCategoriesTable());
                    for (int j = 0; j < response.body().get(i).getItems().size(); j++) {
                        // getItemsBeanTable receives the parent category's server id, which links
                        // each saved item to its category.
                        SugarRecord.save(response.body().get(i).getItems().get(j).getItemsBeanTable(response.body().get(i).getId()));
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);
                // The adapter is rebuilt from the table so the newly saved rows appear.
                fillData();
            }

            @Override
            public void onFailure(Call<List<Categories>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);
                // A network or conversion failure only logs, and the list shown by onCreate stays
                // on screen.
                Log.e(AppConfig.NETWORK_TAG, t.toString());
            }
        });
    }

    // JSON array of local category ids with their last update timestamps.
    public String getLocalCategories() {
        // For example, two rows with remote ids 3 and 7 produce a two-element JSON array, one
        // object with id and timestamp per row, in listAll order.
        List<CategoriesTable> categories = CategoriesTable.listAll(CategoriesTable.class);
        Gson gson = new Gson();
        JsonArray arrayObj = new JsonArray();
        for (int i = 0; i < categories.size(); i++) {
            JsonElement categoryJson = gson.toJsonTree(new CategoryTemp(categories.get(i).getRemoteId(), categories.get(i).getUpdated_at()));
            arrayObj.add(categoryJson);
        }
        return arrayObj.toString();
    }

    public void updateData() {
        // The whole local state goes out in one request, and the reply decides what is new,
        // updated or deleted.
        String local = getLocalCategories();

        Log.e(AppConfig.NETWORK_TAG, local);
        Call<Data> reg = api.updateCategories(local);
        reg.enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                Log.e(AppConfig.NETWORK_TAG, response.message());
                if (response.body() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar1.setVisibility(View.GONE);
                    return;
                }
                Log.e(AppConfig.NETWORK_TAG, response.body().toString());
                // New categories are inserted first, then updated ones overwrite the row with the
                // same remote id, then deleted ones are removed.
                for (int i = 0; i < response.body().getNewX().size(); i++) {
                    SugarRecord.save(response.body().getNewX().get(i).toCategoriesItem());
                }

                for (int i = 0; i < response.body().getUpdated().size(); i++) {
                    // updateCategoryByID relies on a row with this remote id already being stored.
                    updateCategoryByID(response.body().getUpdated().get(i).toCategoriesItem());
                }
                for (int i = 0; i < response.body().getDeleted().size(); i++) {

                    // The id is turned into a string for the query argument, and the match is on
                    // the remote_id column, not the local primary key.
                    List<CategoriesTable> categories = CategoriesTable.find(CategoriesTable.class, "remote_id = ?", response.body().getDeleted().get(i).getId() + "");
                    // One that an overlapping sync has already deleted is skipped.
                    if (!categories.isEmpty()) {
                        categories.get(0).delete();
                    }

                }

                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);
                // Rebuilding the adapter after all three passes shows the synced table in a single
                // refresh.
                fillData();

            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);

                Log.e(AppConfig.NETWORK_TAG, t.toString());
            }
        });
    }

    /**
     * Carries only the id and timestamp pair for Gson, whose field names become the keys in the
     * JSON sent by updateData.
     */
    class CategoryTemp {
        public CategoryTemp(int id, String timestamp) {
            this.timestamp = timestamp;
            this.id = id;
        }

        String timestamp;
        int id;
    }


}
