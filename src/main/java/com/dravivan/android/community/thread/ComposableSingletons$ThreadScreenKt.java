/*
 * Holds lambda1, built once by wy.E from the Thread Screen lambda singleton with key 406185647.
 */
package com.dravivan.android.community.thread;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.wy;

public final class ComposableSingletons$ThreadScreenKt {
    public static ComposableLambdaImpl lambda1 = wy.E(406185647, ComposableSingletons$ThreadScreenKt$1.INSTANCE, false);
}
