package com.dravivan.android.common.clipboard;

import android.content.ClipboardManager;

import unnamed.w24;

public final class HsClipboardManager_Factory implements w24 {
    private final w24<ClipboardManager> clipboardManagerProvider;

    public HsClipboardManager_Factory(w24<ClipboardManager> clipboardManagerProvider) {
        this.clipboardManagerProvider = clipboardManagerProvider;
    }

    public static HsClipboardManager_Factory create(w24<ClipboardManager> clipboardManagerProvider) {
        return new HsClipboardManager_Factory(clipboardManagerProvider);
    }

    public static HsClipboardManager newInstance(ClipboardManager clipboardManager) {
        return new HsClipboardManager(clipboardManager);
    }

    /**
     * Every call asks the provider again and builds a new HsClipboardManager, so callers never
     * share one instance through this factory.
     */
    @Override
    public HsClipboardManager get() {
        return newInstance(clipboardManagerProvider.get());
    }
}
