/*
 * Shares one PublishSubject through which jobs broadcast NetworkJobEvents and callers listen for
 * them. getNetworkJobObservable narrows the stream to one job id, can turn a FAIL into an error,
 * and ends after the first event of the wanted type. The other two observables stream every ADD or
 * every FAIL from any job. A subscriber only sees events sent after it subscribes.
 */
package com.dravivan.android.core.jobs;

import com.dravivan.android.core.common.exceptions.NetworkErrorException;
import com.dravivan.android.core.models.APIError;
import com.dravivan.android.core.utils.ErrorUtils;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.subjects.PublishSubject;

public class NetworkJobEventBus {
    private PublishSubject<NetworkJobEvent> networkJobEventBus;
    private ErrorUtils errorUtils;

    public NetworkJobEventBus(PublishSubject<NetworkJobEvent> networkJobEventBus, ErrorUtils errorUtils) {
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
                .asObservable()
                .filter(networkJobEvent -> {
                    // Events with a null id are dropped first, so equals is never called on null;
                    // a null jobId argument matches nothing.
                    return networkJobEvent.getJobId() != null && networkJobEvent.getJobId().equals(jobId);
                })
                .doOnNext(networkJobEvent -> {
                    // With throwOnError, a FAIL for this job ends the stream with a
                    // NetworkErrorException even when the caller waits for another type such as
                    // SUCCESS; the check runs before the type filter for that reason.
                    if (throwOnError && networkJobEvent.getJobType().equals(NetworkJobEvent.Type.FAIL)) {
                        // The error body text is parsed by ErrorUtils into an APIError, whose
                        // error part gives the status, title and detail.
                        APIError apiError = errorUtils.parseError(networkJobEvent.getError().getErrorBody());
                        APIError.Error error = apiError.getError();
                        throw Exceptions.propagate(new NetworkErrorException(error.getStatus(), error.getTitle(), error.getDetail(), null));
                    }
                })
                .filter(networkJobEvent -> {
                    return networkJobEvent.getJobType().equals(type);
                })
                .first();
    }

    public Observable<NetworkJobEvent> getNetworkJobAddedObservable() {
        return networkJobEventBus
                .asObservable()
                .filter(networkJobEvent -> networkJobEvent.getJobType().equals(NetworkJobEvent.Type.ADD));
    }

    public Observable<NetworkJobEvent> getNetworkJobErrorObservable() {
        return networkJobEventBus
                .asObservable()
                .filter(networkJobEvent -> networkJobEvent.getJobType().equals(NetworkJobEvent.Type.FAIL));
    }

    public void broadcastJobEvent(NetworkJobEvent networkJobEvent) {
        networkJobEventBus.onNext(networkJobEvent);
    }

    /**
     * Sends an ADD with an empty id: getNetworkJobAddedObservable subscribers receive it, but a
     * job-specific observable matches it only if it asked for the empty id.
     */
    public void forceJobAdded() {
        broadcastJobEvent(new NetworkJobEvent("", NetworkJobEvent.Type.ADD, null, null));
    }
}
