/*
 * Contract that TeamPresenter uses to show and hide a busy indicator.
 */
package app.pririlor.mvp.views;

public interface TeamView extends View {

    void showIndicator();

    void hideIndicator();

}
