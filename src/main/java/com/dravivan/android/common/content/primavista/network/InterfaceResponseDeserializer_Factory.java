/*
 * Supplies InterfaceResponseDeserializer objects to Dagger, each built around the Gson taken from
 * the stored provider when get() is called.
 */
package com.dravivan.android.common.content.primavista.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterfaceResponseDeserializer_Factory implements Factory {
    private final Provider<Gson> gsonProvider;

    public InterfaceResponseDeserializer_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static InterfaceResponseDeserializer_Factory create(Provider<Gson> gsonProvider) {
        return new InterfaceResponseDeserializer_Factory(gsonProvider);
    }

    public static InterfaceResponseDeserializer newInstance(Gson gson) {
        return new InterfaceResponseDeserializer(gson);
    }

    /**
     * Queries gsonProvider on every call, so whether deserializers share a Gson depends on what
     * the provider returns.
     */
    @Override
    public InterfaceResponseDeserializer get() {
        return newInstance(this.gsonProvider.get());
    }
}
