/*
 * Builds DirectToPlayHelper instances on demand. The constructor stores five providers, and each
 * get call asks every provider for a value. get then passes those values, with the caller's scope
 * and both callbacks, to newInstance, which calls the Kotlin constructor in its parameter order.
 */
package com.dravivan.android.contentinfo.mediafetcher;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.core.interfaces.Logger;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted builder for DirectToPlayHelper: the state, interactor, media fetcher factory, I/O
 * dispatcher and logger come from providers, the scope and both callbacks from the caller of get.
 */
public final class DirectToPlayHelper_Factory {
    /**
     * Every provider is asked again on each get call. Whether helpers share one ContentInfoState
     * therefore depends on what this provider returns each time.
     */
    private final Provider<ContentInfoState> stateProvider;

    private final Provider<ContentInteractor> contentInteractorProvider;

    private final Provider<MediaFetcherFactory> mediaFetcherFactoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<Logger> loggerProvider;

    public DirectToPlayHelper_Factory(Provider<ContentInfoState> stateProvider, Provider<ContentInteractor> contentInteractorProvider, Provider<MediaFetcherFactory> mediaFetcherFactoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
        this.stateProvider = stateProvider;
        this.contentInteractorProvider = contentInteractorProvider;
        this.mediaFetcherFactoryProvider = mediaFetcherFactoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The callbacks arrive as Function1, the form Kotlin function types take in Java. Each call
     * yields a new helper bound to the given scope.
     */
    public DirectToPlayHelper get(CoroutineScope coroutineScope, Function1<? super NavDirections, Unit> onContentReady, Function1<? super Bundle, Unit> onContentInfoReady) {
        return newInstance(stateProvider.get(), contentInteractorProvider.get(), mediaFetcherFactoryProvider.get(), ioDispatcherProvider.get(), coroutineScope, onContentReady, onContentInfoReady, loggerProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static DirectToPlayHelper_Factory create(Provider<ContentInfoState> stateProvider, Provider<ContentInteractor> contentInteractorProvider, Provider<MediaFetcherFactory> mediaFetcherFactoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
        return new DirectToPlayHelper_Factory(stateProvider, contentInteractorProvider, mediaFetcherFactoryProvider, ioDispatcherProvider, loggerProvider);
    }

    /**
     * Arguments follow the Kotlin constructor order exactly, with the scope and callbacks between
     * the dispatcher and the logger. Reordering that constructor requires changing this call.
     */
    public static DirectToPlayHelper newInstance(ContentInfoState state, ContentInteractor contentInteractor, MediaFetcherFactory mediaFetcherFactory, CoroutineDispatcher ioDispatcher, CoroutineScope coroutineScope, Function1<? super NavDirections, Unit> onContentReady, Function1<? super Bundle, Unit> onContentInfoReady, Logger logger) {
        return new DirectToPlayHelper(state, contentInteractor, mediaFetcherFactory, ioDispatcher, coroutineScope, onContentReady, onContentInfoReady, logger);
    }
}
