/*
 * BaseAdapter over an in-memory string list. Count and items come straight from items, each row's
 * id is its position, and getView inflates or reuses a platform text layout chosen by isGrid and
 * sets the item's text on it.
 */
package app.pririlor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for components/Dialog's list and grid dialogs. No caller adds items, so the dialogs show
 * none; the XML dialog's content holder does not read an adapter at all.
 */
public class DialogAdapter extends BaseAdapter {
    Context context;
    boolean isGrid;
    List<String> items = new ArrayList<>();

    public DialogAdapter(Context context, boolean isGrid) {
        this.context = context;
        this.isGrid = isGrid;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is. Both layouts have a TextView as their root, which the
        // cast below relies on.
        if (row == null) {
            // A grid cell is a single centred text, a list row the platform's one-line item.
            row = LayoutInflater.from(context).inflate(isGrid ? android.R.layout.simple_gallery_item
                    : android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) row).setText(items.get(position));
        return row;
    }
}
