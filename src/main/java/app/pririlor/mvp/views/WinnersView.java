/*
 * Contract that WinnersCompanyPresenter uses to show and hide a busy indicator.
 */
package app.pririlor.mvp.views;

public interface WinnersView extends View {

    void showIndicator();

    void hideIndicator();

}
