/*
 * Gson fills the three lists. New and updated entries reuse the fields of Categories through
 * CategoryBean and turn into CategoriesTable rows, while deleted entries carry only ids to remove.
 */
package app.training.entities;

import app.training.database.CategoriesTable;
import app.training.network.Categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of v1/categories/updates: the categories to add, to update and to delete locally.
 */
public class Data {

    /**
     * new is a Java keyword, so the field is named newX and the annotation maps the JSON key to
     * it.
     */
    @SerializedName("new")
    private List<CategoryBean> newX;
    private List<CategoryBean> updated;
    private List<DeletedBean> deleted;

    public List<CategoryBean> getNewX() {
        return newX;
    }

    public List<CategoryBean> getUpdated() {
        return updated;
    }

    public List<DeletedBean> getDeleted() {
        return deleted;
    }

    /**
     * A new or changed category, sent with the same keys as in v1/categories.
     */
    public static class CategoryBean extends Categories {

        public CategoriesTable toCategoriesItem() {
            return getCategoriesTable();
        }
    }

    /**
     * Only the server-side id of a row that no longer exists.
     */
    public static class DeletedBean {

        /**
         * ItemSyncRespose reuses this type, so item and category deletions share one shape.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
