package app.client.core.ui.feature.store;

/**
 * A screen that handles the back press itself (written from the upsell screen): true when it did.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
