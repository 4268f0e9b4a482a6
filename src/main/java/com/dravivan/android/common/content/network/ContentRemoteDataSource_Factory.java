/*
 * Builds ContentRemoteDataSource objects for Dagger from five providers: the content API, error
 * manager, request builder, response deserializer and no-content handler. The constructor only
 * stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the data source constructor directly.
 */
package com.dravivan.android.common.content.network;

import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRemoteDataSource_Factory implements Factory {
    /**
     * Each provider is stored unchanged and queried only in get(), never at construction, so no
     * dependency is resolved until a data source is requested.
     */
    private final Provider<ContentApi> contentApiProvider;
    private final Provider<ErrorManager> errorManagerProvider;
    private final Provider<InterfaceRequestBuilder> requestBuilderProvider;
    private final Provider<InterfaceResponseDeserializer> interfaceResponseDeserializerProvider;
    private final Provider<NoContentResponseHandler> noContentResponseHandlerProvider;

    public ContentRemoteDataSource_Factory(Provider<ContentApi> contentApiProvider, Provider<ErrorManager> errorManagerProvider, Provider<InterfaceRequestBuilder> requestBuilderProvider, Provider<InterfaceResponseDeserializer> interfaceResponseDeserializerProvider, Provider<NoContentResponseHandler> noContentResponseHandlerProvider) {
        this.contentApiProvider = contentApiProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.interfaceResponseDeserializerProvider = interfaceResponseDeserializerProvider;
        this.noContentResponseHandlerProvider = noContentResponseHandlerProvider;
    }

    /**
     * Forwards to the constructor, so each call returns a new factory around the given providers.
     */
    public static ContentRemoteDataSource_Factory create(Provider<ContentApi> contentApiProvider, Provider<ErrorManager> errorManagerProvider, Provider<InterfaceRequestBuilder> requestBuilderProvider, Provider<InterfaceResponseDeserializer> interfaceResponseDeserializerProvider, Provider<NoContentResponseHandler> noContentResponseHandlerProvider) {
        return new ContentRemoteDataSource_Factory(contentApiProvider, errorManagerProvider, requestBuilderProvider, interfaceResponseDeserializerProvider, noContentResponseHandlerProvider);
    }

    /**
     * Builds a data source from dependencies that are already resolved, without going through any
     * provider.
     */
    public static ContentRemoteDataSource newInstance(ContentApi contentApi, ErrorManager errorManager, InterfaceRequestBuilder requestBuilder, InterfaceResponseDeserializer interfaceResponseDeserializer, NoContentResponseHandler noContentResponseHandler) {
        return new ContentRemoteDataSource(contentApi, errorManager, requestBuilder, interfaceResponseDeserializer, noContentResponseHandler);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are queried in field order, API
     * first and no-content handler last, once per call.
     */
    @Override
    public ContentRemoteDataSource get() {
        return newInstance(this.contentApiProvider.get(), this.errorManagerProvider.get(), this.requestBuilderProvider.get(), this.interfaceResponseDeserializerProvider.get(), this.noContentResponseHandlerProvider.get());
    }
}
