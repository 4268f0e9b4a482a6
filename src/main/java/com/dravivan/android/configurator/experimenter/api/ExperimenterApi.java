package com.dravivan.android.configurator.experimenter.api;

import androidx.annotation.Keep;

import com.dravivan.android.configurator.experimenter.models.JsonBatchBucketResponse;

import v.b;
import v.u.c;
import v.u.e;
import v.u.m_2;

@Keep
public interface ExperimenterApi {
    /**
     * Holds the adapter's class name, not this interface's.
     */
    String TAG = ExperimenterApiAdapter.class.getName();

    /**
     * One call buckets the client into every name in experiments. The conductor calls it twice per
     * round, once with experiment names and once with feature flag names. Platform and osVersion
     * are filled in by the remote manager.
     */
    @e
    @m_2("experimenter/batch/bucket")
    b<JsonBatchBucketResponse> getExperimenterBucket(@c("clientId") String clientId,
                                                     @c("userId") String userId,
                                                     @c("isNewUser") boolean isNewUser,
                                                     @c("locale") String locale,
                                                     @c("platform") String platform,
                                                     @c("version") String appVersion,
                                                     @c("osVersion") String osVersion,
                                                     @c("experiments") String[] experiments);
}
