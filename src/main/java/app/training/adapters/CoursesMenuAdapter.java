/*
 * Lists course categories in a RecyclerView and handles a tap on each row. A tap stores the
 * category's remote id and its title in the current language in AppRecord preferences, then
 * replaces this activity with CoursesSubMenuActivity. The intent carries no extras, so those
 * preference keys are the only data handed over. Row text and font follow the same language
 * preference, which is read on each bind.
 */
package app.training.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.CoursesSubMenuActivity;
import app.training.components.CustomTextView;
import app.training.database.CategoriesTable;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class CoursesMenuAdapter extends RecyclerView.Adapter<CoursesMenuAdapter.ViewHolder> {
    Activity activity;
    /**
     * Held by reference, so removeItem and addItem change the caller's list.
     */
    List<CategoriesTable> mItems ;
    public CoursesMenuAdapter(Activity activity, List<CategoriesTable> mItems) {
        this.activity=activity;
        this.mItems=mItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @InjectView(R.id.btn)
        PercentLinearLayout btn;
        @InjectView(R.id.nameTextView)
        CustomTextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
                  ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courses_menu_item,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final CategoriesTable item = mItems.get(i);

        // A new listener is set on each bind, so a recycled holder's button acts on the item it
        // was last bound to. item is final so the anonymous class can capture it.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Concatenating with "" turns the id into a string, so a remote id of 12 is stored
                // as "12". A null title would likewise be stored as "null".
                AppRecord.savePrefKeyValue(activity,"app.pririlor.courses.id", "" + item.getRemoteId());

                // An unset language ("-1") counts as Arabic. Any code other than ar, en or ku
                // leaves the previously saved course name in place.
                if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                        AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.courses.name", "" + item.getAr_title());
                }
                else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en"))
                {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.courses.name", "" + item.getEn_title());
                }
                else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku"))
                {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.courses.name", "" + item.getKu_title());
                }

                // The choice is saved before startActivity. finish removes this menu from the back
                // stack, and overridePendingTransition follows startActivity to replace the
                // default animation with a fade.
                Intent intent = new Intent(activity, CoursesSubMenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });

        // Jazeera.ttf serves Arabic and English, and goran_0.ttf serves Kurdish. The font is
        // loaded from assets again on every bind.
        if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getAr_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getEn_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"goran_0.ttf");
            viewHolder.nameTextView.setText(item.getKu_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }
    public void addItem(CategoriesTable categorie) {
        mItems.add(categorie);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }



}
