/*
 * Mirrors Data for one category's items. Gson fills the lists, ItemBean turns an item into an
 * ItemsBeanTabel under the category id the caller passes, and deleted reuses Data.DeletedBean.
 */
package app.training.entities;

import app.training.database.ItemsBeanTabel;
import app.training.network.Categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of v1/categories/{category_id}/items/updates: the category's items to add, to update and
 * to delete locally.
 */
public class ItemSyncRespose {

    /**
     * new is a Java keyword; the annotation maps it to newX.
     */
    @SerializedName("new")
    private List<ItemBean> newX;
    private List<ItemBean> updated;
    private List<Data.DeletedBean> deleted;

    public List<ItemBean> getNewX() {
        return newX;
    }

    public List<ItemBean> getUpdated() {
        return updated;
    }

    public List<Data.DeletedBean> getDeleted() {
        return deleted;
    }

    /**
     * A new or changed item, sent with the same keys as the items of v1/categories.
     */
    public static class ItemBean extends Categories.ItemsBean {

        /**
         * The item JSON carries no category id, so the caller must supply it.
         */
        public ItemsBeanTabel toItemsBeanTable(int categoryId) {
            return getItemsBeanTable(categoryId);
        }
    }
}
