/*
 * ListView adapter over a RealmList of ServicesPackages. Each row shows a package's price and
 * English name, and below them a container with one key/value line per English description entry,
 * with consecutive lines alternating between two layouts. getView reuses a recycled row through
 * the holder kept in its tag. fillData empties and refills the container on every call, so a
 * reused row never keeps the previous package's feature lines.
 */
package app.pririlor.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.pririlor.R;
import app.pririlor.entities.ServicesPackages;
import app.pririlor.entities.ServicesPackagesEn_description;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zhy.android.percent.support.PercentLinearLayout;

import io.realm.RealmList;

public class PackageDetailsAdapter extends BaseAdapter {

    /**
     * Passed in by the caller and read directly; the adapter shows whatever the list holds when
     * getView runs.
     */
    RealmList<ServicesPackages> items;
    Activity activity;
    public PackageDetailsAdapter(Activity activity, RealmList<ServicesPackages> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the package itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated, bound and tagged with its holder; a recycled row gets its holder
        // back from the tag instead of looking views up again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.package_details_item_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.priceTextView.setText(items.get(position).getPrice());
        viewHolder.headerTextView.setText(items.get(position).getEn_name());

        // The feature lines must be rebuilt here because the container may still hold lines from
        // another package.
        fillData(viewHolder,items.get(position).getEn_description());
        return convertView;
    }


    public void fillData(ViewHolder holder, RealmList<ServicesPackagesEn_description> descriptions){
        // Clearing first keeps feature lines from piling up across rebinds of a recycled row.
        holder.container.removeAllViews();
        LayoutInflater layoutInflater =
                (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(int index = 0; index < descriptions.size(); index++){

            View featureView ;
            // Even indexes use the noback layout and odd ones the other; with three entries,
            // indexes 0 and 2 use noback and index 1 the other layout, giving alternating rows.
            if(index % 2 == 0) {
                // Inflated with no parent, then attached by addView below.
                featureView = layoutInflater.inflate(R.layout.package_feature_details_item_row_noback, null);
            }
            else{
                featureView = layoutInflater.inflate(R.layout.package_feature_details_item_row, null);
            }
            CustomTextView featuredNameTextView = ((CustomTextView)featureView.findViewById(R.id.featuredNameTextView));
            CustomTextView featuredValueTextView = ((CustomTextView)featureView.findViewById(R.id.featuredValueTextView));
            featuredNameTextView.setText(descriptions.get(index).getKey());
            featuredValueTextView.setText(descriptions.get(index).getValue());
            holder.container.addView(featureView);
        }
    }

    /**
     * Static, so each row's holder carries no reference to the adapter.
     */
    static class ViewHolder {

        @InjectView(R.id.priceTextView)
        public CustomTextView priceTextView;

        @InjectView(R.id.container)
        public PercentLinearLayout container;

        @InjectView(R.id.headerTextView)
        public CustomTextView headerTextView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
