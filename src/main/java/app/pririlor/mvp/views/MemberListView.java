/*
 * Contract for a member list screen: show and hide a busy indicator.
 */
package app.pririlor.mvp.views;

public interface MemberListView extends View {



    void showIndicator();

    void hideIndicator();
}
