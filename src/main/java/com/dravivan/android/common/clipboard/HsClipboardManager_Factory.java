/*
 * Builds HsClipboardManager objects on demand from a supplied ClipboardManager provider. get()
 * pulls a ClipboardManager from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.dravivan.android.common.clipboard;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HsClipboardManager_Factory implements Factory {
    private final Provider<ClipboardManager> clipboardManagerProvider;

    public HsClipboardManager_Factory(Provider<ClipboardManager> clipboardManagerProvider) {
        this.clipboardManagerProvider = clipboardManagerProvider;
    }

    public static HsClipboardManager_Factory create(Provider<ClipboardManager> clipboardManagerProvider) {
        return new HsClipboardManager_Factory(clipboardManagerProvider);
    }

    public static HsClipboardManager newInstance(ClipboardManager clipboardManager) {
        return new HsClipboardManager(clipboardManager);
    }

    @Override
    public HsClipboardManager get() {
        // Nothing is cached here, so every call constructs a new HsClipboardManager, even if the
        // provider returns the same ClipboardManager.
        return newInstance(clipboardManagerProvider.get());
    }
}
