/*
 * Contract for a portfolio screen: a busy indicator plus a way to stop refreshing.
 */
package app.pririlor.mvp.views;

public interface PortfolioView extends View {

    void showIndicator();

    void hideIndicator();

    void stopRefreshing();
}
