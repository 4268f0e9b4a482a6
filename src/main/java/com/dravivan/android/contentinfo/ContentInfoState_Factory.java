/*
 * Supplies ContentInfoState to Dagger from a single DynamicFontManager provider; create only
 * stores the provider, and get resolves it and builds a new state on each call.
 */
package com.dravivan.android.contentinfo;

import com.dravivan.android.core.common.accessibility.DynamicFontManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentInfoState_Factory implements Factory<ContentInfoState> {
    private final Provider<DynamicFontManager> dynamicFontManagerProvider;

    public ContentInfoState_Factory(Provider<DynamicFontManager> dynamicFontManagerProvider) {
        this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    }

    public static ContentInfoState_Factory create(Provider<DynamicFontManager> dynamicFontManagerProvider) {
        return new ContentInfoState_Factory(dynamicFontManagerProvider);
    }

    /**
     * Builds a state from a ready DynamicFontManager without going through a Provider, for callers
     * that already hold one.
     */
    public static ContentInfoState newInstance(DynamicFontManager dynamicFontManager) {
        return new ContentInfoState(dynamicFontManager);
    }

    @Override
    public ContentInfoState get() {
        return newInstance(this.dynamicFontManagerProvider.get());
    }
}
