package app.client.core.ui.feature.store.upsell;

import com.dravivan.android.ui.feature.store.upsell.UpsellFragment;

/**
 * The upsell screen's subcomponent: it gives the screen its tracker and presenter.
 */
public interface UpsellSubcomponent {
    void inject(UpsellFragment fragment);
}
