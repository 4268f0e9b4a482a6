/*
 * Adapts DirectToPlayHelper.Factory's create call onto DirectToPlayHelper_Factory. The coroutine
 * scope and the two callbacks (one taking NavDirections, one taking a Bundle) are passed unchanged
 * and in the same order to the delegate's get. The two static methods do the same thing: each
 * wraps one new adapter in an InstanceFactory, whose get returns that same adapter every time.
 */
package com.dravivan.android.contentinfo.mediafetcher;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import androidx.navigation.NavDirections;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DirectToPlayHelper_Factory_Impl implements DirectToPlayHelper.Factory {
    private final DirectToPlayHelper_Factory delegateFactory;

    public DirectToPlayHelper_Factory_Impl(DirectToPlayHelper_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DirectToPlayHelper create(CoroutineScope coroutineScope, Function1<? super NavDirections, Unit> function1, Function1<? super Bundle, Unit> function12) {
        return delegateFactory.get(coroutineScope, function1, function12);
    }

    public static Provider<DirectToPlayHelper.Factory> create(DirectToPlayHelper_Factory delegateFactory) {
        return InstanceFactory.create(new DirectToPlayHelper_Factory_Impl(delegateFactory));
    }

    public static Factory<DirectToPlayHelper.Factory> createFactoryProvider(DirectToPlayHelper_Factory delegateFactory) {
        return InstanceFactory.create(new DirectToPlayHelper_Factory_Impl(delegateFactory));
    }
}
