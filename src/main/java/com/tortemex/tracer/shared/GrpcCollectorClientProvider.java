/*
 * Builds gRPC collector clients from tracer Options. The host and port come from the collector
 * URL, and the configured deadline is passed to the client. When no channel provider is found,
 * forOptions returns null. A shared INSTANCE is exposed through provider().
 */
package com.tortemex.tracer.shared;

import io.grpc.ManagedChannelProvider;

import unnamed.ManagedChannelBuilder;

/**
 * {@link CollectorClientProvider} implementation for gRPC-based
 * Collector clients.
 */
public class GrpcCollectorClientProvider
        extends CollectorClientProvider {
    public static GrpcCollectorClientProvider INSTANCE =
        new GrpcCollectorClientProvider();

    public static GrpcCollectorClientProvider provider() {
        return INSTANCE;
    }

    public GrpcCollectorClientProvider() {
        // Looks up the ManagedChannelProvider; the result is not kept.
        ManagedChannelProvider.a();
    }

    @Override
    public GrpcCollectorClient forOptions(AbstractTracer tracer, Options options) {
        try {
            ManagedChannelBuilder channelBuilder =
                ManagedChannelBuilder.forAddress(
                    options.collectorUrl.getHost(), options.collectorUrl.getPort());
            // Only the exact lowercase protocol string http enables plaintext; any other scheme,
            // such as https, leaves the builder's transport setting unchanged.
            if (options.collectorUrl.getProtocol().equals("http")) {
                channelBuilder.usePlaintext(true);
            }
            return new GrpcCollectorClient(tracer, channelBuilder, options.deadlineMillis);
        } catch (ManagedChannelProvider.ProviderNotFoundException pnfe) {
            return null;
        }
    }

    @Override
    public int priority() {
        // The priority is a fixed constant and does not depend on the options or environment.
        return 1;
    }
}
