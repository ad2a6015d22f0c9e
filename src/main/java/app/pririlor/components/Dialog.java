/*
 * Builds and shows DialogPlus dialogs through one shared instance. Each public show method stores
 * the context, picks a content holder (a layout ViewHolder, a ListHolder or a three-column
 * GridHolder) and creates a DialogAdapter told whether it is a grid. It then hands everything to
 * one of two private builders that configure, create and show the dialog. The builders read the
 * context from a field, so it must be set first, and every call overwrites the shared fields.
 */
package app.pririlor.components;

import android.content.Context;
import android.widget.BaseAdapter;

import app.pririlor.ui.adapters.DialogAdapter;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class Dialog {

    /**
     * Created eagerly when the class loads; with the constructor private, getInstance is the only
     * way to reach it.
     */
    private static Dialog ourInstance = new Dialog();

    public static Dialog getInstance() {
        return ourInstance;
    }

    /**
     * Context from the most recent show call; the private builders create the dialog from it, and
     * it stays referenced after the dialog closes.
     */
    Context context;
    /**
     * Mirrors the grid flag that was last passed to DialogAdapter.
     */
    boolean isGrid;
    Holder holder;

    private Dialog() {
    }

    /**
     * Content is the layout xmlId, so clicks arrive through clickListener; no item listener is set
     * because a ViewHolder has no list items.
     */
    public void showXmlDialog(Context context, int xmlId, int gravity, boolean expanded, OnClickListener clickListener, OnDismissListener dismissListener, OnCancelListener cancelListener) {
        this.context = context;
        holder = new ViewHolder(xmlId);
        isGrid = false;
        DialogAdapter dialogAdapter = new DialogAdapter(context, isGrid);

        showDialog(holder, gravity, dialogAdapter, clickListener, null, dismissListener, cancelListener, expanded);

    }

    public void showListDialog(Context context, int headerView, int footerView, int gravity, boolean expanded, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener) {
        this.context = context;
        holder = new ListHolder();

        isGrid = false;
        DialogAdapter dialogAdapter = new DialogAdapter(context, isGrid);

        showDialogWithHeaderFooter(holder, headerView, footerView, gravity, dialogAdapter, null, itemClickListener, dismissListener, cancelListener, expanded);

    }

    /**
     * Items are laid out in 3 columns, and the adapter gets isGrid true so it can build grid
     * cells.
     */
    public void showGridDialog(Context context, int headerView, int footerView, int gravity, boolean expanded, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener) {
        this.context = context;
        holder = new GridHolder(3);

        isGrid = true;
        DialogAdapter dialogAdapter = new DialogAdapter(context, isGrid);

        showDialogWithHeaderFooter(holder, headerView, footerView, gravity, dialogAdapter, null, itemClickListener, dismissListener, cancelListener, expanded);

    }


    /**
     * setCancelable(true) lets the user dismiss the dialog; any listener passed as null is handed
     * to the builder unchanged.
     */
    private void showDialog(Holder holder, int gravity, BaseAdapter adapter, OnClickListener listener, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setGravity(gravity)
                .setOnClickListener(listener)
                .setAdapter(adapter)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * Same chain as showDialog plus header and footer layout ids; the list and grid callers always
     * pass a null OnClickListener and rely on the item listener.
     */
    private void showDialogWithHeaderFooter(Holder holder, int headerView, int footerView, int gravity, BaseAdapter adapter, OnClickListener listener, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setGravity(gravity)
                .setHeader(headerView)
                .setFooter(footerView)
                .setOnClickListener(listener)
                .setAdapter(adapter)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();
        dialog.show();
    }
}
