package com.dravivan.android.core.jobs;

import com.dravivan.android.core.models.APIError;
import com.dravivan.android.core.utils.ErrorUtils;

import g.i.b_2;
import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * All jobs publish to one shared stream. Subscribers filter it by job id and event type.
 */
public class NetworkJobEventBus {
    private b_2<NetworkJobEvent> networkJobEventBus;
    private ErrorUtils errorUtils;

    public NetworkJobEventBus(b_2<NetworkJobEvent> networkJobEventBus, ErrorUtils errorUtils) {
        this.networkJobEventBus = networkJobEventBus;
        this.errorUtils = errorUtils;
    }

    public Observable<NetworkJobEvent> getNetworkJobObservable(String jobId,
                                                               NetworkJobEvent.Type type) {
        return getNetworkJobObservable(jobId, type, false);
    }

    public Observable<NetworkJobEvent> getNetworkJobObservable(String jobId,
                                                               NetworkJobEvent.Type type,
                                                               boolean throwOnError) {

        return networkJobEventBus
                .g()
                .a(networkJobEvent -> {
                    // Events with a null id are dropped. The empty id from forceJobAdded matches
                    // only a subscriber asking for "".
                    return networkJobEvent.getJobId() != null && networkJobEvent.getJobId().equals(jobId);
                })
                .b(networkJobEvent -> {
                    // With throwOnError, a FAIL for this job becomes an error before the type
                    // filter runs. A subscriber waiting for SUCCESS therefore still sees the
                    // failure. This relies on FAIL events always carrying an error body.
                    if (throwOnError && networkJobEvent.getJobType().equals(NetworkJobEvent.Type.FAIL)) {
                        APIError apiError = errorUtils.parseError(networkJobEvent.getError().getErrorBody());
                        APIError.Error error = apiError.getError();
                        throw Exceptions.propagate(new NetworkErrorException(error.getStatus(), error.getTitle(), error.getDetail()));
                    }
                })
                .a(networkJobEvent -> {
                    return networkJobEvent.getJobType().equals(type);
                })
                .f();
    }

    public Observable<NetworkJobEvent> getNetworkJobAddedObservable() {
        return networkJobEventBus
                .g()
                .a(networkJobEvent -> networkJobEvent.getJobType().equals(NetworkJobEvent.Type.ADD));
    }

    public Observable<NetworkJobEvent> getNetworkJobErrorObservable() {
        return networkJobEventBus
                .g()
                .a(networkJobEvent -> networkJobEvent.getJobType().equals(NetworkJobEvent.Type.FAIL));
    }

    public void broadcastJobEvent(NetworkJobEvent networkJobEvent) {
        networkJobEventBus.a(networkJobEvent);
    }

    /**
     * Sends an ADD event with an empty id. It reaches getNetworkJobAddedObservable subscribers
     * without any job being queued.
     */
    public void forceJobAdded() {
        broadcastJobEvent(new NetworkJobEvent("", NetworkJobEvent.Type.ADD, null, null));
    }
}
