/*
 * Gson fills a category and its nested item list by field name. The two converters turn them into
 * rows for local storage, so one categories response yields one CategoriesTable per category and
 * one ItemsBeanTabel per item.
 */
package app.training.network;

import app.training.database.CategoriesTable;
import app.training.database.ItemsBeanTabel;

import java.util.List;

/**
 * One category of v1/categories with its items. Field names are the JSON keys.
 */
public class Categories {

    private int id;
    private String ar_title;
    private String en_title;
    private String ku_title;
    private String updated_at;
    private List<ItemsBean> items;

    public int getId() {
        return id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * The row to store for this category; id becomes its remote_id.
     */
    public CategoriesTable getCategoriesTable() {
        // Arguments go as id, ar, ku, updated_at, en, not in field order; keep them in step with
        // the CategoriesTable constructor.
        return new CategoriesTable(id, ar_title, ku_title, updated_at, en_title);
    }

    /**
     * One item (a course) of a category.
     */
    public static class ItemsBean {

        private int id;
        private String ar_title;
        private String en_title;
        private String ku_title;
        private String ar_description;
        private String en_description;
        private String ku_description;
        private String start_date;
        private String end_date;
        private String image;
        private String updated_at;

        /**
         * The row to store for this item under the given category's remote id.
         */
        public ItemsBeanTabel getItemsBeanTable(int categoryId) {
            // The item's own id becomes remoteId and the given category id becomes cateId; for
            // example, item 7 of category 3 gives remoteId 7 and cateId 3.
            return new ItemsBeanTabel(id, categoryId, ar_title, en_title, ku_title, ar_description,
                    en_description, ku_description, start_date, end_date, image, updated_at);
        }
    }
}
