/*
 * Runs one of many small, unrelated jobs, chosen by an integer kind fixed at construction and
 * applied to a single target object. Each case casts the target to the type it needs, so the
 * caller must pair each kind with a matching target. Cases cover view removal, receiver and sink
 * handling, bandwidth-meter updates on a network change, one frame of spring animations, emoji
 * font loading, analytics events, lifecycle dispatch and player messages. Case 7 keeps itself
 * going by posting a new frame callback while animations remain. Case 4 blocks its thread while it
 * polls work on the main looper.
 */
package app.tasks;

import app.tracing.TraceSupport;

import app.fonts.FontFetchResult;

import app.dispatch.AudioSessionState;
import app.dispatch.AudioSessionUpdate;
import app.dispatch.EventDispatcher;
import app.dispatch.HandlerWrapper;
import app.dispatch.Logger;
import app.dispatch.TimeUtil;
import app.dispatch.WeakTaskHolder;

import app.emoji.FontRequestLoader;

import app.playback.AudioPipeline;
import app.playback.Player;

import app.playerui.ControllerView;
import app.playerui.VisibilityAnimator;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.collection.c0;
import androidx.lifecycle.I;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.H;
import androidx.media3.exoplayer.e0;
import androidx.media3.exoplayer.z;
import androidx.media3.ui.PlayerView;
import androidx.window.layout.m_2;

import com.google.common.base.q_2;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.flutter.plugin.common.EventChannel;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.EmptyList;

import app.transition.SeekController;
import app.transition.SeekEndListener;
import app.transition.TransitionEvents;
import app.transition.TransitionGroup;
import app.transition.TransitionNode;

import app.animation.AnimationFrameCallback;
import app.animation.AnimationScheduler;
import app.animation.DurationScaleListener;
import app.animation.PhysicsAnimation;
import app.animation.SpringModel;
import app.audio.NoisyAudioManager;
import app.audio.NoisyReceiver;
import app.audio.PlatformCompat;
import app.bandwidth.BandwidthMeter;
import app.bandwidth.NetworkTypeCallback;
import app.bandwidth.SlidingPercentile;
import app.branch.BranchEventTracker;
import app.branch.EventSinkWrapper;
import app.branch.MetadataHolder;
import app.branch.StreamSinkWrapper;
import app.channel.PendingResult;
import app.connectivity.ConnectivityStreamHandler;
import app.convert.NotificationBuilder;
import app.dialogs.DialogHost;
import app.fontprovider.FontProviderHelper;
import app.jobs.CompletionCallback;
import app.jobs.JobHandle;
import app.jobs.StopListener;
import app.lifecycle.VideoCacheManager;
import app.media.HlsSourceHolder;
import app.media.MainThreadTask;
import app.metadata.EmojiMetadata;
import app.netinfo.FutureHolder;
import app.parsing.MetadataReader;
import app.physics.MotionState;
import app.print.PrintJobRunner;
import app.routing.IntentRouter;
import app.speech.StatusEmitter;
import app.sync.ComponentLock;
import app.window.LayoutInfoConsumer;
import app.work.bridge.AnalyticsCollector;
import app.work.bridge.AnalyticsEvent;
import app.work.bridge.TaskDispatcher;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); it is final, so each instance always does the same job.
     */
    public final int kind;
    /**
     * The object that run() casts to the type its case expects; a kind paired with a target of
     * another type fails with ClassCastException when it runs.
     */
    public final Object target;

    // Always runs as kind 27 for the given player; the int is ignored.
    public TaskRunnable(H player, int ignored) {
        this.kind = 27;
        this.target = player;
    }

    /**
     * Selects kind 28 and stores only the message; the player argument is not kept.
     */
    public TaskRunnable(H player, e0 message) {
        this.kind = 28;
        this.target = message;
    }

    /**
     * General constructor: kinds 0 to 28 select a case, and any other value falls to the default
     * branch, which treats the target as an HlsSourceHolder.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Removes the view from its parent; an unattached view, or one whose parent is not
                // a ViewGroup, is left as is.
                View view = ((SpeechToTextPlugin) this.target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 1:
                NoisyAudioManager noisyManager = (NoisyAudioManager) this.target;
                ((Context) noisyManager.context).unregisterReceiver((NoisyReceiver) noisyManager.receiver);
                return;
            case 2:
                NoisyReceiver noisyReceiver = (NoisyReceiver) this.target;
                // Acts only while the manager still records the receiver as registered, so a
                // broadcast handled after unregistering leaves playback alone.
                if (noisyReceiver.manager.registered) {
                    noisyReceiver.listener.player.updatePlayWhenReady(3, false);
                }
                return;
            case 3:
                ((LayoutInfoConsumer) this.target).accept(new m_2(EmptyList.p));
                return;
            case 4:
                PrintJobRunner printJob = (PrintJobRunner) this.target;
                try {
                    // The flag sits in a one-element array so it can be handed to the posted task;
                    // the loop ends only once running[0] is false.
                    boolean[] running = {true};
                    // Each cycle posts a check and then sleeps 200 ms, so 3000 cycles cap the wait
                    // at about 3000 × 200 ms = 600 s before the timeout exception.
                    int max_wait_cycles = 3000;
                    while (running[0]) {
                        new Handler(Looper.getMainLooper()).post(new MainThreadTask(3, printJob, running));
                        if (--max_wait_cycles <= 0) {
                            throw new Exception("Timeout waiting for the job to finish");
                        }
                        if (running[0]) {
                            Thread.sleep(200L);
                        }
                    }
                } catch (Exception e) {
                    // The timeout and an interrupted sleep both end up here and are reported on
                    // the main thread through task kind 4.
                    new Handler(Looper.getMainLooper()).post(new MainThreadTask(4, printJob, e));
                }
                // Cleared on both the finished and the failed path.
                printJob.waiter = null;
                return;
            case 5:
                WeakTaskHolder weakHolder = (WeakTaskHolder) this.target;
                // The callback is held weakly; if it has been collected, the network type is not
                // even queried.
                NetworkTypeCallback callback = (NetworkTypeCallback) weakHolder.reference.get();
                if (callback != null) {
                    int networkType = weakHolder.monitor.getNetworkType();
                    BandwidthMeter meter = callback.meter;
                    synchronized (meter) {
                        int oldType = meter.networkType;
                        // Once a type is known, later changes are ignored unless the meter is set
                        // to reset on a network type change.
                        if (oldType != 0 && !meter.resetOnNetworkTypeChange) {
                            return;
                        }
                        // Continues when the type changed, or when no country code has been
                        // resolved yet, even if the type is the same.
                        if (oldType != networkType || meter.countryCode == null) {
                            meter.networkType = networkType;
                            // For types 0, 1 and 8 only the new type is stored; the estimate and
                            // the counters stay untouched.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    Context context = meter.context;
                                    String description = TimeUtil.DESCRIPTION;
                                    String country = null;
                                    // The country comes from the telephony network country ISO
                                    // when it is non-empty, and otherwise from the default
                                    // locale's country.
                                    if (context != null) {
                                        TelephonyManager mgr = (TelephonyManager) context.getSystemService("phone");
                                        if (mgr != null) {
                                            String countryCodeValue = mgr.getNetworkCountryIso();
                                            if (!TextUtils.isEmpty(countryCodeValue)) {
                                                country = q_2.F(countryCodeValue);
                                            }
                                        }
                                    }
                                    if (country == null) {
                                        country = q_2.F(Locale.getDefault().getCountry());
                                    }
                                    meter.countryCode = country;
                                }
                                meter.bitrateEstimate = meter.getInitialBitrateEstimate(networkType);

                                meter.clock.getClass();
                                long elapsedTime = SystemClock.elapsedRealtime();
                                // Elapsed time is reported only while streams are active: with
                                // streamCount 2, sampleStartTime 10000 and a current time of
                                // 13500, it reports 3500 ms; with no streams it reports 0.
                                int sampleElapsedTime = meter.streamCount > 0 ? (int) (elapsedTime - meter.sampleStartTime) : 0;
                                meter.maybeNotifySample(sampleElapsedTime, meter.sampleBytes, meter.bitrateEstimate);

                                // Reset
                                meter.sampleBytes = 0L;
                                meter.sampleStartTime = elapsedTime;
                                meter.totalBytes = 0L;
                                meter.totalElapsedTime = 0L;
                                // The sliding percentile is emptied, so estimates after the
                                // network change come only from new samples.
                                SlidingPercentile percentile = meter.slidingPercentile;
                                percentile.samples.clear();
                                percentile.sortOrder = -1;
                                percentile.nextIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 6:
                ConnectivityStreamHandler streamHandler = (ConnectivityStreamHandler) this.target;
                // Sends the capabilities of the currently active network to the event sink,
                // converted by FutureHolder.toEventData.
                streamHandler.sink.success(FutureHolder.toEventData(((ConnectivityManager) streamHandler.connectivity.manager).getNetworkCapabilities(((ConnectivityManager) streamHandler.connectivity.manager).getActiveNetwork())));
                return;
            case 7:
                // Advances every running animation by one frame.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) this.target).source.owner;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                long currentTime = SystemClock.uptimeMillis();
                for (int index = 0; index < animations.size(); index++) {
                    PhysicsAnimation animator = (PhysicsAnimation) animations.get(index);
                    if (animator == null) {
                        continue;
                    }
                    c0 map = scheduler.startDelays;
                    // An animation with a start delay is skipped while its deadline is at or after
                    // the current time; the first frame past the deadline drops the entry, so it
                    // is not checked again.
                    Long deadline = (Long) map.get(animator);
                    if (deadline != null) {
                        if (deadline >= currentTime) {
                            continue;
                        }
                        map.remove(animator);
                    }
                    long startTime = animator.lastFrameTime;
                    // A lastFrameTime of 0 marks an animation's first frame: the time is recorded
                    // and the current value applied, with no physics step, because there is no
                    // earlier frame to measure from.
                    if (startTime == 0) {
                        animator.lastFrameTime = frameTime;
                        animator.applyValue(animator.value);
                        continue;
                    }
                    long deltaTime = frameTime - startTime;
                    animator.lastFrameTime = frameTime;
                    float durationScale = PhysicsAnimation.getScheduler().durationScale;
                    // Divides by the duration scale, so 16 ms at scale 0.5 becomes 32 ms of
                    // animation time; a scale of 0 uses Integer.MAX_VALUE, so the step covers a
                    // very long time.
                    long unscaledDeltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) (deltaTime / durationScale);
                    boolean finished;
                    // An end request skips the simulation: any pending final position is applied
                    // first, then the value snaps to the final position with zero velocity.
                    if (animator.endRequested) {
                        float pendingPosition = animator.pendingPosition;
                        if (pendingPosition != Float.MAX_VALUE) {
                            SpringModel spring = animator.spring;
                            spring.finalPosition = pendingPosition;
                            animator.pendingPosition = Float.MAX_VALUE;
                        }
                        animator.value = (float) animator.spring.finalPosition;
                        animator.velocity = 0.0f;
                        animator.endRequested = false;
                        finished = true;
                    } else {
                        // When the final position changed since the last frame, the step is split
                        // in half: the first half moves toward the old target and the second
                        // toward the new one, so 32 ms becomes two 16 ms updates.
                        if (animator.pendingPosition != Float.MAX_VALUE) {
                            SpringModel spring = animator.spring;
                            MotionState halfStep = spring.update(animator.value, animator.velocity, unscaledDeltaTime / 2);
                            SpringModel nextSpring = animator.spring;
                            nextSpring.finalPosition = animator.pendingPosition;
                            animator.pendingPosition = Float.MAX_VALUE;
                            MotionState fullStep = nextSpring.update(halfStep.value, halfStep.velocity, unscaledDeltaTime / 2);
                            animator.value = (float) fullStep.value;
                            animator.velocity = (float) fullStep.velocity;
                        } else {
                            SpringModel spring = animator.spring;
                            MotionState step = spring.update(animator.value, animator.velocity, unscaledDeltaTime);
                            animator.value = (float) step.value;
                            animator.velocity = (float) step.velocity;
                        }
                        // Clamped into [minValue, maxValue] before the settle test, so the test
                        // measures the bounded value's distance to the final position.
                        float lowerBounded = Math.max(animator.value, animator.minValue);
                        animator.value = lowerBounded;
                        float bounded = Math.min(lowerBounded, animator.maxValue);
                        animator.value = bounded;
                        float velocity = animator.velocity;
                        SpringModel spring = animator.spring;
                        spring.getClass();
                        boolean slowEnough = Math.abs(velocity) < spring.velocityThreshold;
                        // Settled only when speed is below velocityThreshold and distance to the
                        // final position is below valueThreshold; then it snaps exactly to the
                        // final position with zero velocity.
                        if (!slowEnough || !(Math.abs(bounded - (float) spring.finalPosition) < spring.valueThreshold)) {
                            finished = false;
                        } else {
                            animator.value = (float) animator.spring.finalPosition;
                            animator.velocity = 0.0f;
                            finished = true;
                        }
                    }
                    // Clamped again because the end-request and snap branches can set a value
                    // outside the bounds.
                    float upperClamped = Math.min(animator.value, animator.maxValue);
                    animator.value = upperClamped;
                    float clamped = Math.max(upperClamped, animator.minValue);
                    animator.value = clamped;
                    animator.applyValue(clamped);
                    if (finished) {
                        ArrayList finishedListeners = animator.endListeners;
                        animator.running = false;
                        AnimationScheduler owningScheduler = PhysicsAnimation.getScheduler();
                        owningScheduler.startDelays.remove(animator);
                        ArrayList scheduled = owningScheduler.animations;
                        int indexOf = scheduled.indexOf(animator);
                        if (indexOf >= 0) {
                            // The slot is set to null rather than removed, so the outer index loop
                            // over this same list keeps its positions; listDirty asks for
                            // compaction after the loop.
                            scheduled.set(indexOf, null);
                            owningScheduler.listDirty = true;
                        }
                        // Resetting lastFrameTime and started sends a restarted animation through
                        // the first-frame path again.
                        animator.lastFrameTime = 0L;
                        animator.started = false;
                        for (int listenerIndex = 0; listenerIndex < finishedListeners.size(); listenerIndex++) {
                            if (finishedListeners.get(listenerIndex) != null) {
                                SeekEndListener endListener = (SeekEndListener) finishedListeners.get(listenerIndex);
                                float progress = animator.value;
                                SeekController seekController = endListener.controller;
                                io.sentry.util.a_2 endEvent = TransitionEvents.END;
                                TransitionGroup transition = seekController.transition;
                                // Below progress 1, the transition is forced to its total
                                // duration, the end action runs, running animators are cleared,
                                // and the end event goes to the first child's linked node,
                                // detached beforehand; at 1 or above only the transition's own
                                // listeners get the end event.
                                if (progress < 1.0f) {
                                    long totalDuration = transition.totalDuration;
                                    TransitionNode firstChild = transition.childAt(0);
                                    TransitionNode linked = firstChild.linkedNode;
                                    firstChild.linkedNode = null;
                                    long playTime = seekController.playTime;
                                    transition.setCurrentPlayTime(-1L, playTime);
                                    transition.setCurrentPlayTime(totalDuration, -1L);
                                    seekController.playTime = totalDuration;
                                    Runnable endAction = seekController.endAction;
                                    if (endAction != null) {
                                        endAction.run();
                                    }
                                    transition.runningAnimators.clear();
                                    if (linked != null) {
                                        linked.notifyListeners(linked, endEvent, true);
                                    }
                                } else {
                                    transition.notifyListeners(transition, endEvent, false);
                                }
                            }
                        }
                        // Null listener entries are removed from back to front, so each removal
                        // leaves the indices still to visit unchanged.
                        for (int listenerIndex = finishedListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                            if (finishedListeners.get(listenerIndex) == null) {
                                finishedListeners.remove(listenerIndex);
                            }
                        }
                    }
                }
                // Compaction runs once per frame, after the iteration, when some slot was nulled.
                if (scheduler.listDirty) {
                    for (int slot = animations.size() - 1; slot >= 0; slot--) {
                        if (animations.get(slot) == null) {
                            animations.remove(slot);
                        }
                    }
                    // When the list empties on API 33 or later, the duration-scale listener is
                    // unregistered and its reference cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        androidx.media3.session.legacy.n_2 legacy = scheduler.scaleListenerRef;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) legacy.B);
                        legacy.B = null;
                    }
                    scheduler.listDirty = false;
                }
                // A new frame callback is posted only while animations remain, so the frame loop
                // stops by itself once all of them finish.
                if (animations.size() > 0) {
                    androidx.media3.session.legacy.n_2 legacy2 = scheduler.choreographerRef;
                    TaskRunnable frameTask = scheduler.frameTask;
                    ((Choreographer) legacy2.B).postFrameCallback(new AnimationFrameCallback(frameTask));
                    return;
                }
                return;
            case 8:
                AnalyticsCollector playerEventManager = (AnalyticsCollector) this.target;
                // Sends analytics event 1028, then flushes the queued listener notifications.
                playerEventManager.sendEvent(playerEventManager.currentEventTime(), 1028, new AnalyticsEvent(18));
                playerEventManager.listeners.flush();
                return;
            case 9:
                loadFontMetadata();
                return;
            case 10:
                ((EventDispatcher) this.target).sendEvent(-1, new TaskDispatcher(18));
                return;
            case 11:
                AudioPipeline pendingPlayAhead = (AudioPipeline) this.target;
                // When elapsedSinceFlush reaches 300000, sets the player's flushPending and resets
                // the counter; below that nothing changes, and break ends run() since nothing
                // follows the switch.
                if (pendingPlayAhead.elapsedSinceFlush >= 300000) {
                    ((Player) pendingPlayAhead.host.player).flushPending = true;
                    pendingPlayAhead.elapsedSinceFlush = 0L;
                    break;
                }
                break;
            case 12:
                DialogHost dialogHost = (DialogHost) this.target;
                Dialog dialog = dialogHost.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cleared even when no dialog was showing.
                dialogHost.dialog = null;
                return;
            case 13:
                JobHandle jobHandle = (JobHandle) this.target;
                // The stopped flag makes stopping one-shot: repeat runs neither notify the
                // listener nor touch the owner's handle set again.
                if (!jobHandle.stopped) {
                    StopListener stopListener = jobHandle.stopListener;
                    if (stopListener != null) {
                        stopListener.onStopped(jobHandle.key);
                    }
                    jobHandle.owner.handles.remove(jobHandle);
                    jobHandle.stopped = true;
                    return;
                }
                return;
            case 14:
                ((CompletionCallback) this.target).complete(null);
                return;
            case 15:
                ((PendingResult) this.target).result.notImplemented();
                return;
            case 16:
                ((BranchUniversalObject) this.target).registerView();
                return;
            case 17:
                String identity = (String) this.target;
                MetadataHolder metadataHolder = BranchEventTracker.metadata;
                // Passes the target string as the identity to the Branch singleton.
                Branch.getInstance().setIdentity(identity);
                return;
            case 18:
                StreamSinkWrapper streamSinkWrapper = (StreamSinkWrapper) this.target;
                streamSinkWrapper.getClass();
                try {
                    EventChannel.EventSink eventSink = streamSinkWrapper.sink;
                    if (eventSink != null) {
                        eventSink.endOfStream();
                    }
                } catch (Exception e2) {
                    // Errors while ending the stream are caught and only their message is read;
                    // nothing is rethrown.
                    e2.getLocalizedMessage();
                }
                return;
            case 19:
                EventSinkWrapper eventSinkWrapper = (EventSinkWrapper) this.target;
                try {
                    eventSinkWrapper.result.notImplemented();
                } catch (Exception e3) {
                    e3.getLocalizedMessage();
                }
                return;
            case 20:
                ComponentLock componentLock = (ComponentLock) this.target;
                synchronized (componentLock.lock) {
                    if (!componentLock.closed) {
                        // Counts down under the lock and is ignored once closed: remaining 1
                        // becomes 0 and releases; a further run makes it -1 and records an
                        // IllegalStateException as the error instead of releasing again.
                        long remCount = componentLock.remaining - 1;
                        componentLock.remaining = remCount;
                        if (remCount <= 0) {
                            if (remCount < 0) {
                                IllegalStateException ex = new IllegalStateException();
                                synchronized (componentLock.lock) {
                                    componentLock.error = ex;
                                }
                            } else {
                                componentLock.release();
                            }
                        }
                    }
                }
                return;
            case 21:
                VisibilityAnimator visibilityAnimator = (VisibilityAnimator) this.target;
                visibilityAnimator.setVisible(false);
                return;
            case 22:
                ControllerView controllerView = (ControllerView) this.target;
                controllerView.updateAll();
                return;
            case 23:
                PlayerView playerView = (PlayerView) this.target;
                playerView.invalidate();
                return;
            case 24:
                StatusEmitter statusEmitter = (StatusEmitter) this.target;
                EventChannel.EventSink statusSink = statusEmitter.eventSink;
                // When no listener is attached, nothing is sent and the status is not queued.
                if (statusSink != null) {
                    statusSink.success(statusEmitter.lastStatus);
                    return;
                }
                return;
            case 25:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                I registry = processLifecycleOwner.J;
                int startedCount = processLifecycleOwner.B;
                // ON_PAUSE is dispatched when the first counter is zero; ON_STOP follows only when
                // the second counter is also zero and the flag set by the pause step is true, so
                // stop is never dispatched without an earlier pause.
                if (startedCount == 0) {
                    processLifecycleOwner.G = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                int startedCount2 = processLifecycleOwner.p;
                if (startedCount2 == 0 && processLifecycleOwner.G) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.H = true;
                    return;
                }
                return;
            case 26:
                z exoPlayer = (z) this.target;
                AudioSessionState sessionState = exoPlayer.h0;
                Context playerContext = exoPlayer.J_2;
                String deviceDescription = TimeUtil.DESCRIPTION;
                int audioSessionId = PlatformCompat.getAudioManager(playerContext).generateAudioSessionId();
                // A result of -1 from generateAudioSessionId is replaced with 0 before it is
                // stored and posted.
                if (audioSessionId == -1) {
                    audioSessionId = 0;
                }
                Integer sessionId = Integer.valueOf(audioSessionId);
                sessionState.audioSessionId = sessionId;
                AudioSessionUpdate update = new AudioSessionUpdate(sessionState, sessionId, 0);
                HandlerWrapper handlerWrapper = (HandlerWrapper) sessionState.handler;
                // The update is posted only if the handler's looper thread is still alive;
                // otherwise the id is stored but no update is sent.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(update);
                    return;
                }
                return;
            case 27:
                AnalyticsCollector playerAnalytics = ((H) this.target).b0_2;
                // Sends analytics event 1034 through the player's collector.
                playerAnalytics.sendEvent(playerAnalytics.currentEventTime(), 1034, new AnalyticsEvent(6));
                return;
            case 28:
                e0 message = (e0) this.target;
                try {
                    synchronized (message) {
                    }
                    try {
                        // The finally step runs even when delivery throws; an ExoPlaybackException
                        // is logged and rethrown unchecked, so it escapes run().
                        message.a.d(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (ExoPlaybackException error) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            default:
                ((HlsSourceHolder) this.target).handle();
                return;
        }
    }

    // Builds the emoji metadata from the fetched font and reports it to the loader's callback.
    private void loadFontMetadata() {
        FontRequestLoader loader = (FontRequestLoader) this.target;
        synchronized (loader.lock) {
            // Returns before fetching when no callback is registered.
            if (loader.callback == null) {
                return;
            }
        }

        Throwable th;
        try {
            FontFetchResult fontResult = loader.fetchFont();
            int status = fontResult.statusCode;
            if (status == 2) {
                synchronized (loader.lock) {

                }
            }
            // Only status 0 continues; any other status is thrown, caught at the bottom and
            // reported through onFailed.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            EmojiMetadata metadata;
            try {
                Method method = TraceSupport.traceMethod;
                // Trace sections nest: buildTypeface is outermost, createFromFontInfo is ended in
                // its finally, and each error path ends the sections still open before rethrowing.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper fontProvider = loader.fontProvider;
                Context mContext = loader.context;
                fontProvider.getClass();
                FontFetchResult[] fonts = new FontFetchResult[]{fontResult};
                Trace.beginSection(IntentRouter.traceSectionName("TypefaceCompat.createFromFontInfo"));
                Typeface createFromFontInfo;
                try {
                    createFromFontInfo = VideoCacheManager.impl.createTypeface(mContext, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer map = NotificationBuilder.mapFontFile(loader.context, fontResult.fontSource);
                // Both the mapped font file and the typeface are required to build the metadata.
                if (map == null || createFromFontInfo == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(createFromFontInfo, MetadataReader.read(map));
                } catch (Throwable th1) {
                    Method method1 = TraceSupport.traceMethod;
                    Trace.endSection();
                    throw th1;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                Method method2 = TraceSupport.traceMethod;
                Trace.endSection();
                throw th2;
            }
            Trace.endSection();
            // The callback is read again under the lock, since it may have changed during the
            // fetch, and is called only if still set.
            synchronized (loader.lock) {
                NotificationBuilder loadedCallback = loader.callback;
                if (loadedCallback != null) {
                    loadedCallback.onLoaded(metadata);
                }
            }
            // cleanUp runs after success and, further down, after failure.
            loader.cleanUp();
            return;
        } catch (Throwable th3) {
            // Any Throwable, including the RuntimeExceptions thrown above, is kept and passed to
            // onFailed.
            th = th3;
        }

        synchronized (loader.lock) {
            NotificationBuilder failedCallback = loader.callback;
            if (failedCallback != null) {
                failedCallback.onFailed(th);
            }
        }
        loader.cleanUp();
    }

}
