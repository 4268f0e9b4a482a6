package app.client.core.ui.feature.store.upsell;

/**
 * The upsell screen as its presenter sees it, written from the screen: its taps and pager are set
 * up and taken down, and it can go on to the main screen.
 */
public interface UpsellView {
    void setUpClickListeners();

    void setUpViewPager();

    void removeClickListeners();

    void startMainActivity();
}
