/*
 * Contract that ServicesPresenter uses to show and hide a busy indicator.
 */
package app.pririlor.mvp.views;

public interface ServicesView extends View {

    void showIndicator();

    void hideIndicator();

}
