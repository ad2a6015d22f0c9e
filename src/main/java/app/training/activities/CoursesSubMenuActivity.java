/*
 * Lists the items of one course category in a two-column grid and keeps them in step with the
 * server. onCreate binds the views, sets up the grid and pull-to-refresh, and shows the locally
 * stored rows for the "app.pririlor.courses.id" category. It then starts an asynchronous sync that
 * sends each stored row's id and timestamp. The sync applies the new, updated and deleted items
 * from the reply to the local table and rebuilds the adapter from that table. Pulling down at the
 * top of the grid runs the same sync, and back opens CoursesActivity.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.adapters.CoursesSubMenuAdapter;
import app.training.components.CustomTextView;
import app.training.database.ItemsBeanTabel;
import app.training.entities.ItemSyncRespose;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.tools.GridSpacingItemDecoration;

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

public class CoursesSubMenuActivity extends AppCompatActivity {


    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    @InjectView(R.id.swipeRefreshLayout)
    android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;


    /**
     * A new adapter replaces this one on every fillData call; the existing one is not updated in
     * place.
     */
    CoursesSubMenuAdapter adapter;

    Api api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_sub_menu_layout);
        ButterKnife.inject(this);

        // Must be set before updateData, which uses it at once.
        api = NetworkConnection.getInstance().getApi();

        // Runs before fillData, so the layout manager is in place when the adapter is attached.
        initRecycleView();
        fillData();
        updateData();
        // detectLanguage changes only the title's font; the title text itself comes from fillData.
        detectLanguage();


    }

    /**
     * A missing preference ("-1") is handled as Arabic. A value other than ar, en or ku leaves the
     * title in its layout font.
     */
    public void detectLanguage() {
        if (AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.lang.type", "-1").equals("ar") || AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setTypeface(custom_font);
        } else if (AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setTypeface(custom_font);
        } else if (AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            screenTitle.setTypeface(custom_font);
        }

    }
    /**
     * The title comes from the stored category name. The grid shows every stored row whose cate_id
     * equals the category preference, and an empty result gives an empty grid.
     */
    public void fillData() {
        screenTitle.setText(AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.name"));
        List<ItemsBeanTabel> list = Select.from(ItemsBeanTabel.class).where(Condition.
                prop("cate_id").eq(AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.id"))).list();;

        adapter = new CoursesSubMenuAdapter(CoursesSubMenuActivity.this, list);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds the sync request from the same rows that fillData shows: a JSON array with one object
     * per row holding its id and timestamp, in query order. For example, two rows with remote ids
     * 3 and 7 give a two-element array with ids 3 and 7, and a category with no rows gives "[]".
     */
    public String getLocalItems() {
        List<ItemsBeanTabel> items = Select.from(ItemsBeanTabel.class).where(Condition.
                prop("cate_id").eq(AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.id"))).list();;
        Gson gson =
                new Gson();
        JsonArray arrayObj = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            // The row's remote id, not its local id, goes into the id field.
            JsonElement itemJson = gson.toJsonTree(new ItemTemp(items.get(i).getRemoteId(), items.get(i).getUpdated_at()));
            arrayObj.add(itemJson);

        }

        return arrayObj.toString();

    }

    /**
     * Copies the Arabic, English and Kurdish texts, dates, image and timestamp into the stored row
     * with the same remote_id. That row must already exist.
     */
    public void updateItemsByID(ItemsBeanTabel itemsBeanTabel) {
        List<ItemsBeanTabel> storedItems = Select.from(ItemsBeanTabel.class).where(Condition.
                prop("remote_id").eq(itemsBeanTabel.getRemoteId())).list();
        // Only the first row with that remote_id changes. Its category, and any field not copied
        // here, keeps its stored value.
        storedItems.get(0).setAr_title(itemsBeanTabel.getAr_title());
        storedItems.get(0).setEn_title(itemsBeanTabel.getEn_title());
        storedItems.get(0).setKu_title(itemsBeanTabel.getKu_title());
        storedItems.get(0).setUpdated_at(itemsBeanTabel.getUpdated_at());

        storedItems.get(0).setAr_description(itemsBeanTabel.getAr_description());
        storedItems.get(0).setEn_description(itemsBeanTabel.getEn_description());
        storedItems.get(0).setKu_description(itemsBeanTabel.getKu_description());
        storedItems.get(0).setEnd_date(itemsBeanTabel.getEnd_date());
        storedItems.get(0).setImage(itemsBeanTabel.getImage());
        storedItems.get(0).setStart_date(itemsBeanTabel.getStart_date());

        // Writes the merged row back; without save, the changes would stay in memory only.
        storedItems.get(0).save();


    }
    public void updateData() {


        String ids = getLocalItems();
        Log.e("retroiftConnections", ids);
        // Here the category id is sent as the raw preference string. The callbacks parse it with
        // Integer.valueOf, so it must hold a decimal integer for the reply to be applied.
        Call<ItemSyncRespose> reg = api.updateCategoriesItems(ids,AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.id"));
        // enqueue runs the call in the background. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can change the views directly.
        reg.enqueue(new Callback<ItemSyncRespose>() {
            @Override
            public void onResponse(Call<ItemSyncRespose> call, final Response<ItemSyncRespose> response) {
                Log.e("retroiftConnections", response.message());
                // Retrofit gives a null body for unsuccessful responses; the local rows stay.
                if (response.body() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar1.setVisibility(View.GONE);
                    return;
                }
                int i;
                // Each new item becomes a fresh row tagged with the current category.
                for (i = 0; i < response.body().getNewX().size(); i++) {
                    SugarRecord.save(response.body().getNewX().get(i).toItemsBeanTable
                            (Integer.valueOf(AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.id"))));
                }
                // Each updated item must already be stored, because updateItemsByID reads the
                // first match without a check.
                for (i = 0; i < response.body().getUpdated().size(); i++) {
                    updateItemsByID(response.body().getUpdated().get(i).toItemsBeanTable(Integer.valueOf(AppRecord.retrievePrefKeyValue(CoursesSubMenuActivity.this, "app.pririlor.courses.id"))));
                }

                for (i = 0; i < response.body().getDeleted().size(); i++) {
                    // Deleted ids are matched on remote_id. One that an overlapping sync has
                    // already deleted is skipped.
                    List<ItemsBeanTabel> storedItems = ItemsBeanTabel.find(ItemsBeanTabel.class, "remote_id = ?", String.valueOf(response.body().getDeleted().get(i).getId()));
                    if (!storedItems.isEmpty()) {
                        storedItems.get(0).delete();
                    }
                }
                //update our ui


                swipeRefreshLayout.setRefreshing(false);

                progressBar1.setVisibility(View.GONE);
                // Reloads the grid from the table once all three lists are applied, so it shows
                // the changes.
                fillData();
            }

            @Override
            public void onFailure(Call<ItemSyncRespose> call, Throwable t) {
                // On failure, no local row changes; only the refresh spinner and the progress
                // indicator stop.
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);
                Log.e("retroiftConnections", t.toString());
            }
        });


    }


    public void initRecycleView() {

        // This tells the grid that adapter changes do not alter its own size, so it need not
        // measure itself again for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

//set onRefresh listener
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        updateData();


                    }
                }
        );
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first child's top becomes negative once the grid scrolls past its top edge.
                // An empty grid counts as 0.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only at the top of the grid. For example, a first
                // child at top -40 disables it, and one at top 0 enables it.
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }




    /**
     * Holds one entry of the sync request, and Gson serializes its timestamp and id fields by
     * name.
     */
    class ItemTemp {


        public ItemTemp(int id, String timestamp) {
            this.timestamp = timestamp;
            this.id = id;
        }


        String timestamp;
        int id;

    }

    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Back opens a fresh CoursesActivity and finishes this screen, instead of returning to the
        // previous one.
        Intent intent = new Intent(CoursesSubMenuActivity.this, CoursesActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
