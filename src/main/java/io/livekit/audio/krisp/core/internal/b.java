/*
 * Routes the outcome of an HTTP call to the stored processor core: a failure goes to the core's
 * auth-failure hook with the call and exception, and a response goes to its auth-response hook
 * with the call and response.
 */
package io.livekit.audio.krisp.core.internal;

import io.livekit.audio.krisp.core.KrispAudioProcessorCore;

import java.io.IOException;

import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpResponse;

/** Callback that forwards authentication failures and responses to the processor core */
public final class b implements HttpCallback {
    public final KrispAudioProcessorCore processorCore;

    public b(KrispAudioProcessorCore processorCore) {
        this.processorCore = processorCore;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        KrispAudioProcessorCore._access$onAuthFailure(processorCore, call, e);
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        KrispAudioProcessorCore._access$onAuthResponse(processorCore, call, response);
    }
}
