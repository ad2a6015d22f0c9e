/*
 * Contract for a customer list screen: show and hide a busy indicator.
 */
package app.pririlor.mvp.views;

public interface CustomerListView extends View {



    void showIndicator();

    void hideIndicator();
}
