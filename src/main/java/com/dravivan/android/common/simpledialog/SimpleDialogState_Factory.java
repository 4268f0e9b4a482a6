/*
 * Dagger factory for SimpleDialogState, which takes no dependencies, so get() simply builds a new
 * one on each call.
 */
package com.dravivan.android.common.simpledialog;

import dagger.internal.Factory;

public final class SimpleDialogState_Factory implements Factory<SimpleDialogState> {

    /**
     * The holder class defers creating the one shared factory until create() first touches it.
     */
    public static final class InstanceHolder {
        private static final SimpleDialogState_Factory INSTANCE = new SimpleDialogState_Factory();

        private InstanceHolder() {
        }
    }

    public static SimpleDialogState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleDialogState newInstance() {
        return new SimpleDialogState();
    }

    public SimpleDialogState get() {
        return newInstance();
    }
}
