/*
 * Bundles a task id with four untyped values so one Runnable class can carry many unrelated
 * deferred jobs, and run() casts the values to whatever its branch expects. The print branch
 * writes PDF bytes to a temporary file, renders the chosen pages to ARGB bitmaps, posts each
 * page's pixels and then one end notice to the main looper. Other branches forward error triples
 * to Flutter sinks and results, prewarm audio recording, build a media session queue once the last
 * artwork future reports in, handle a controller connection request, or pass their values to
 * static helpers. The caller must pair each task id with values of the types that branch casts to,
 * or run() throws ClassCastException.
 */
package app.print;

import media.Commands;
import media.EmptyHolder;
import media.MediaEntry;

import app.dispatch.LogUtil;
import app.dispatch.ResultConsumer;

import events.EventSinkWrapper;
import events.StreamSinkWrapper;

import audio.AudioPlugin;
import audio.ResultReply;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.media.session.MediaSession;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.media3.session.E;
import androidx.media3.session.Q;
import androidx.media3.session.g0;
import androidx.media3.session.i0;
import androidx.media3.session.l0;
import androidx.media3.session.l_2;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.media3.session.legacy.k_2;
import androidx.media3.session.n0;
import androidx.media3.session.p0;
import androidx.media3.session.r0;
import androidx.media3.session.t_2;
import androidx.media3.session.v_2;
import androidx.work.impl.WorkDatabase;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.F;
import com.google.common.util.concurrent.r_2;
import com.google.common.util.concurrent.y;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.audio.AudioProcessingOptions;
import org.webrtc.audio.JavaAudioDeviceModule;

import app.lifecycle.VideoCacheManager;
import app.work.db.WorkReference;
import callbacks.CallbackUtil;
import session.QueueUpdater;
import speech.recognition.MainThreadResult;
import results.ResultSenderHolder;

/**
 * Runs one of several deferred tasks, selected by taskId, on up to four captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); ids 0 to 20 have their own case, and any other value takes the
     * default branch.
     */
    public final int taskId;
    /**
     * Second positional value; its type depends on taskId.
     */
    public final Object data;
    /**
     * Third positional value; in the print branch it is the optional page list.
     */
    public final Object extra;
    /**
     * Fourth positional value; in the print branch it is the scale factor, which must be non-null
     * because it is unboxed per page.
     */
    public final Object extraTwo;
    /**
     * First positional value, usually the object the branch acts on or the first argument it
     * forwards.
     */
    public final Object target;

    /**
     * Argument order differs from field order: target comes first and taskId last, so callers must
     * place values in the positions their branch reads.
     */
    public DispatchRunnable(Object target, Object data, Object extra, Object extraTwo, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Print branch: target is the job handler, data the PDF bytes, extra a list of
                // Integer page indices or null for every page, and extraTwo the render scale.
                PrintJobHandler printJobHandler = (PrintJobHandler) this.target;
                byte[] bytes = (byte[]) this.data;
                ArrayList arrayList = (ArrayList) this.extra;
                Double scale = (Double) this.extraTwo;
                // Stays null unless an IOException is caught; that null is what the end notice
                // delivers on success.
                String message = null;
                // Declared before the try so the finally block can release whatever was opened
                // before a failure.
                File createTempFile = null;
                FileOutputStream fileOutputStream = null;
                FileInputStream inputStream = null;
                ParcelFileDescriptor dup = null;
                PdfRenderer pdfRenderer = null;
                PdfRenderer.Page openPage = null;
                try {
                    // The bytes go to a file in the app cache directory because PdfRenderer reads
                    // from a seekable file descriptor, not from a byte array.
                    createTempFile = File.createTempFile("printing", null, printJobHandler.context.getCacheDir());
                    fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(createTempFile), createTempFile);
                    fileOutputStream.write(bytes);
                    // Closed before reopening for reading so every written byte is on disk when
                    // the renderer parses the file.
                    fileOutputStream.close();
                    inputStream = SentryFileInputStream.Factory.create(new FileInputStream(createTempFile), createTempFile);
                    // The duplicate gives the renderer its own descriptor, independent of the
                    // input stream's.
                    dup = ParcelFileDescriptor.dup(inputStream.getFD());
                    pdfRenderer = new PdfRenderer(dup);
                    // Deleting while descriptors are still open only removes the name; on
                    // Android's Linux filesystem the open descriptors keep reading the data. A
                    // failed delete is only logged, and the finally block tries again.
                    if (!createTempFile.delete()) {
                        SentryLogcatAdapter.e("PDF", "Unable to delete temporary file");
                    }
                    // With a page list only the listed pages are rendered, in list order; an empty
                    // list renders nothing, but the end notice is still posted.
                    int size = arrayList != null ? arrayList.size() : pdfRenderer.getPageCount();
                    for (int i = 0; i < size; i++) {
                        // List entries are zero-based page indices and must lie in [0,
                        // getPageCount()).
                        openPage = pdfRenderer.openPage(arrayList == null ? i : ((Integer) arrayList.get(i)).intValue());
                        // Page sizes are in PDF points and are scaled, then truncated to whole
                        // pixels: a 612 by 792 page at scale 1.5 gives 918 by 1188.
                        int intValue = Double.valueOf(openPage.getWidth() * scale.doubleValue()).intValue();
                        int intValue2 = Double.valueOf(openPage.getHeight() * scale.doubleValue()).intValue();
                        Matrix matrix = new Matrix();
                        // The same factor on the matrix makes the page content fill the bitmap
                        // sized above.
                        matrix.setScale(scale.floatValue(), scale.floatValue());
                        Bitmap createBitmap = Bitmap.createBitmap(intValue, intValue2, Bitmap.Config.ARGB_8888);
                        // A null clip renders into the whole bitmap; mode 1 is
                        // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                        openPage.render(createBitmap, null, matrix, 1);
                        // Closed before the next iteration because PdfRenderer allows only one
                        // open page at a time.
                        openPage.close();
                        // ARGB_8888 uses four bytes per pixel, so 918 by 1188 needs 918 × 1188 × 4
                        // = 4,362,336 bytes, exactly what copyPixelsToBuffer writes.
                        ByteBuffer allocate = ByteBuffer.allocate(intValue2 * intValue * 4);
                        createBitmap.copyPixelsToBuffer(allocate);
                        // Recycling right after the copy frees the bitmap's pixel memory before
                        // the next page; only the buffer travels on.
                        createBitmap.recycle();
                        // Posts go to the main looper queue in loop order, so pages arrive in
                        // order and the end notice posted after the loop always arrives after
                        // them.
                        new Handler(Looper.getMainLooper()).post(new PageRasterizedNotifier(printJobHandler, allocate, intValue, intValue2));
                    }
                    pdfRenderer.close();
                    inputStream.close();
                } catch (IOException e) {
                    // Only IOException is handled here; its message becomes the error text of the
                    // end notice.
                    e.printStackTrace();
                    message = e.getMessage();
                } finally {
                    // Each resource is closed on its own and failures are ignored, so one failing
                    // close cannot skip the rest or the temp file deletion.
                    closeQuietly(fileOutputStream);
                    closeQuietly(openPage);
                    closeQuietly(pdfRenderer);
                    closeQuietly(dup);
                    closeQuietly(inputStream);
                    if (createTempFile != null) {
                        createTempFile.delete();
                    }
                }
                // Posted after both success and IOException; a null message means every requested
                // page was sent.
                new Handler(Looper.getMainLooper()).post(new ErrorCallbackRunnable(printJobHandler, message, 0));
                return;
            case 1:
                ((MainThreadResult) this.target).delegate.error((String) this.data, (String) this.extra, this.extraTwo);
                return;
            case 2:
                EventSinkWrapper eventSinkWrapper = (EventSinkWrapper) this.target;
                String code = (String) this.data;
                String errorMessage = (String) this.extra;
                Object details = this.extraTwo;
                // Throws NullPointerException before the try if the wrapper is null.
                eventSinkWrapper.getClass();
                try {
                    EventChannel.EventSink eventSink = eventSinkWrapper.sink;
                    // With no sink attached the error is dropped without any report.
                    if (eventSink != null) {
                        eventSink.error(code, errorMessage, details);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    return;
                }
            case 3:
                StreamSinkWrapper streamSinkWrapper = (StreamSinkWrapper) this.target;
                String sinkCode = (String) this.data;
                String sinkMessage = (String) this.extra;
                Object sinkDetails = this.extraTwo;
                try {
                    // No null check here; a null sink throws NullPointerException, which the catch
                    // below also absorbs.
                    streamSinkWrapper.sink.error(sinkCode, sinkMessage, sinkDetails);
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    return;
                }
            case 4:
                ((ResultSenderHolder) this.target).result.error((String) this.data, (String) this.extra, this.extraTwo);
                return;
            case 5:
                {
                    JavaAudioDeviceModule module = (JavaAudioDeviceModule) this.target;
                    AudioProcessingOptions options = (AudioProcessingOptions) this.data;
                    // Both outcomes are answered through this handler, so the result is replied to
                    // on the handler's thread rather than the one running this.
                    Handler handler = ((AudioPlugin) this.extra).handler;
                    MethodChannel.Result result = (MethodChannel.Result) this.extraTwo;
                    try {
                        // Catching Throwable, not only Exception, guarantees the Flutter result
                        // always gets one reply even if prewarming fails with an Error.
                        module.prewarmRecording(options);
                        handler.post(new ResultReply(result, 1));
                    } catch (Throwable e) {
                        SentryLogcatAdapter.w("LiveKitPlugin",
                                "Failed to prewarm local recording, continuing without it", e);
                        // Reply selector 2 marks the failure path, selector 1 above the success
                        // path; in both cases the result is answered.
                        handler.post(new ResultReply(result, 2));
                    }
                    return;
                }
            case 6:
                {
                    VideoCacheManager manager = (VideoCacheManager) this.target;
                    AtomicBoolean stopped = (AtomicBoolean) this.data;
                    androidx.media3.session.i_2 task = (androidx.media3.session.i_2) this.extra;
                    AtomicBoolean missed = (AtomicBoolean) this.extraTwo;
                    // The stopped check and the processing run under manager.lock, so code that
                    // sets the stop flag while holding the same lock cannot interleave with
                    // processing; a task that arrives after the stop is not processed and is
                    // recorded in the missed flag.
                    synchronized (manager.lock) {
                        if (!stopped.get()) {
                            manager.process(task);
                        } else {
                            missed.set(true);
                        }
                    }
                    return;
                }
            case 7:
                {
                    QueueUpdater updater = (QueueUpdater) this.target;
                    AtomicInteger completed = (AtomicInteger) this.data;
                    ArrayList items = (ArrayList) this.extra;
                    ArrayList futures = (ArrayList) this.extraTwo;
                    // Each call adds one; only the call that brings the count to items.size()
                    // builds the queue. With three items the first two calls see 1 and 2 and
                    // return, the third sees 3 and proceeds. Futures must be index-aligned with
                    // items.
                    if (completed.incrementAndGet() == items.size()) {
                        ArrayList queueItems = new ArrayList<>();
                        for (int i = 0; i < futures.size(); i++) {
                            y future = (y) futures.get(i);
                            Bitmap bitmap;
                            // A null future means the item has no artwork.
                            if (future != null) {
                                try {
                                    if (false) {
                                        throw (ExecutionException) null;
                                    }
                                    bitmap = (Bitmap) r_2.f(future);
                                } catch (CancellationException | ExecutionException e) {
                                    Object lock;
                                    lock = LogUtil.lock;
                                    // Logging happens under the shared LogUtil lock.
                                    synchronized (lock) {
                                        Log.d("MediaSessionLegacyStub", LogUtil.appendThrowable("Failed to get bitmap", e));
                                    }
                                    bitmap = null;
                                }
                            } else {
                                bitmap = null;
                            }
                            MediaEntry item = (MediaEntry) items.get(i);
                            int sessionFlag = androidx.media3.session.o.a;
                            // An empty media id is passed on as null.
                            String mediaId = item.mediaId.equals("") ? null : item.mediaId;
                            EmptyHolder metadata = item.metadata;
                            Bitmap artwork = bitmap != null ? bitmap : null;
                            Bundle extras = metadata.extras;
                            CharSequence title = metadata.title;
                            CharSequence description = metadata.description;
                            CharSequence subtitle = metadata.subtitle;
                            AbstractCollection actions = metadata.browserActions;
                            Integer mediaType = metadata.mediaType;
                            Integer folderType = metadata.folderType;
                            if (extras != null) {
                                // Copied so the keys added below do not change the Bundle held by
                                // the item's metadata.
                                extras = new Bundle(extras);
                            }
                            int hasFolderType;
                            // A folder type of -1 counts as absent, the same as null.
                            if (folderType != null && folderType.intValue() != -1) {
                                hasFolderType = 1;
                            } else {
                                hasFolderType = 0;
                            }
                            int hasMediaType;
                            if (mediaType != null) {
                                hasMediaType = 1;
                            } else {
                                hasMediaType = 0;
                            }
                            // The extras Bundle is created lazily, only when there is something to
                            // store, and otherwise stays null.
                            if (hasFolderType != 0 || hasMediaType != 0) {
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                if (hasFolderType != 0) {
                                    folderType.getClass();
                                    extras.putLong("android.media.extra.BT_FOLDER_TYPE", androidx.media3.session.o.a(folderType));
                                }
                                if (hasMediaType != 0) {
                                    mediaType.getClass();
                                    extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT",
                                            mediaType.intValue());
                                }
                            }
                            // Browser action ids are copied into a new ArrayList under their own
                            // extras key.
                            if (!actions.isEmpty()) {
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                        new ArrayList<>(actions));
                            }
                            CharSequence displayTitle = metadata.displayTitle;
                            if (displayTitle == null) {
                                // Fill title, subtitle and description from the first three non-empty text fields
                                CharSequence[] texts = new CharSequence[3];
                                int found = 0;
                                int next = 0;
                                // Keys are tried in the order of MediaMetadataCompat.H until three
                                // non-empty texts are found or the keys run out; AUTHOR and
                                // unlisted keys never contribute. Unfilled slots stay null: if
                                // only the title and artist are non-empty, the description ends up
                                // null. The original subtitle and description are replaced, not
                                // kept.
                                while (found < 3) {
                                    String[] keys = MediaMetadataCompat.H;
                                    if (next >= keys.length) {
                                        break;
                                    }
                                    int following = next + 1;
                                    String key = keys[next];
                                    key.getClass();
                                    CharSequence text;
                                    switch (key) {
                                        case "android.media.metadata.ARTIST":
                                            text = metadata.artist;
                                            break;
                                        case "android.media.metadata.WRITER":
                                            text = metadata.writer;
                                            break;
                                        case "android.media.metadata.DISPLAY_SUBTITLE":
                                            text = subtitle;
                                            break;
                                        case "android.media.metadata.DISPLAY_DESCRIPTION":
                                            text = description;
                                            break;
                                        case "android.media.metadata.COMPOSER":
                                            text = metadata.composer;
                                            break;
                                        case "android.media.metadata.ALBUM":
                                            text = metadata.albumTitle;
                                            break;
                                        case "android.media.metadata.TITLE":
                                            text = title;
                                            break;
                                        case "android.media.metadata.ALBUM_ARTIST":
                                            text = metadata.albumArtist;
                                            break;
                                        case "android.media.metadata.AUTHOR":
                                        default:
                                            text = null;
                                            break;
                                    }
                                    // Null or empty text does not take a slot, so the next
                                    // non-empty field moves up.
                                    if (!TextUtils.isEmpty(text)) {
                                        texts[found] = text;
                                        found++;
                                    }
                                    next = following;
                                }
                                displayTitle = texts[0];
                                subtitle = texts[1];
                                description = texts[2];
                            } else {
                                // When a display title exists it is shown as is, and the plain
                                // title is kept in extras under its own key.
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                            }
                            Uri artworkUri = metadata.artworkUri;
                            Uri mediaUri = item.requestInfo.uri;
                            MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, displayTitle, subtitle,
                                    description, artwork, artworkUri, extras, mediaUri);
                            // The queue id is the item's position in the list, starting at 0.
                            long queueId = i == -1 ? -1L : i;
                            queueItems.add(new MediaSessionCompat$QueueItem(compat, queueId));
                        }
                        // The finished list is handed over in a single call, only after every item
                        // has been converted.
                        Q.O(((Q) updater.stub).l, queueItems);
                    }
                    return;
                }
            case 8:
                {
                    E session = (E) this.target;
                    i0 listener = (i0) this.data;
                    v_2 controller = (v_2) this.extra;
                    List layout = (List) this.extraTwo;
                    // The listener is called only while session.j() returns false.
                    if (!session.j()) {
                        listener.c(session.t, controller, layout);
                    }
                    return;
                }
            case 9:
                {
                    l0 stub = (l0) this.target;
                    v_2 controller = (v_2) this.data;
                    E session = (E) this.extra;
                    androidx.media3.session.m_2 callback = (androidx.media3.session.m_2) this.extraTwo;
                    VideoCacheManager manager = stub.i;
                    // Set to 1 only after callback.g returns; every other outcome ends in
                    // CallbackUtil.reject, either at the end of the branch or in the catch.
                    int connected = 0;
                    try {
                        connected = 0;
                        // Removed from j_2 first, before any check, so it happens even when the
                        // request goes no further.
                        stub.j_2.remove(controller);
                        if (!session.j()) {
                            g0 controllerCallback = (g0) controller.d;
                            controllerCallback.getClass();
                            IBinder binder = controllerCallback.p_2.asBinder();
                            t_2 connectionResult = session.m(controller);
                            // A repeated request is only logged; the controller is still added
                            // again below.
                            if (manager.isConnected(controller)) {
                                LogUtil.warn("MediaSessionStub",
                                        "Controller " + controller + " has sent connection request multiple times");
                            }
                            manager.addController(binder, controller, connectionResult.a, connectionResult.b);
                            r0 tracker = manager.lookupController(controller);
                            // A controller that cannot be looked up after being added is warned
                            // about and falls through to the rejection.
                            if (tracker == null) {
                                LogUtil.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                            } else {
                                p0 player = session.t;
                                n0 sessionState = session.s;
                                Commands playerCommands = connectionResult.b;
                                n0 state = stub.n0(sessionState);
                                MediaSession.Token token = ((k_2) session.h.l.B).c_3.B;
                                ImmutableList layout;
                                ImmutableList buttons;
                                // The layout and button lists come from the connection result and
                                // fall back to session.z and session.A when it has none.
                                androidx.media3.session.k_2 connectionState = new androidx.media3.session.k_2(stub, session.u,
                                        layout = (layout = connectionResult.c) == null ? session.z : layout,
                                        buttons = (buttons = connectionResult.d) == null ? session.A : buttons, session.r,
                                        connectionResult.a, playerCommands, player.M(),
                                        session.j.a.getExtras(), session.B, state, token);
                                // Checked again because state was gathered after the first check;
                                // if it now returns true, the request is rejected.
                                if (!session.j()) {
                                    try {
                                        int sequence = tracker.h();
                                        Bundle bundle = connectionState.a(controller.c);
                                        ((l_2) callback).g(sequence, bundle);
                                        connected = 1;
                                    } catch (RemoteException e) {}
                                    if (connected != 0 && (!session.y || !E.k(controller))) {
                                        session.e.getClass();
                                    }
                                    // Success is the only early return; reaching the reject call
                                    // after the try means the connection was not delivered.
                                    if (connected != 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // An unexpected throwable rejects the callback only if g had not already
                        // succeeded, then is rethrown so the failure is not hidden.
                        if (connected == 0) {
                            CallbackUtil.reject(callback);
                        }
                        throw e;
                    }
                    CallbackUtil.reject(callback);
                    return;
                }
            case 10:
                {
                    E session = (E) this.target;
                    com.google.common.util.concurrent.o future = (F) this.data;
                    ResultConsumer consumer = (ResultConsumer) this.extra;
                    y input = (y) this.extraTwo;
                    // When session.j() returns true the consumer is skipped and future.j(null) is
                    // still called; otherwise a throwable from the consumer goes to future.k
                    // instead of j.
                    if (session.j()) {
                        future.j(null);
                    } else {
                        try {
                            consumer.accept(input);
                            future.j(null);
                        } catch (Throwable e) {
                            future.k(e);
                        }
                    }
                    return;
                }
            case 11:
                {
                    List schedulers = (List) this.target;
                    WorkReference reference = (WorkReference) this.data;
                    androidx.work.a_2 configuration = (androidx.work.a_2) this.extra;
                    WorkDatabase database = (WorkDatabase) this.extraTwo;
                    // Each scheduler's c is called with the work spec id before h_2.b receives the
                    // configuration, database and the same scheduler list.
                    for (androidx.work.impl.f scheduler : (List<androidx.work.impl.f>) schedulers) {
                        scheduler.c(reference.workSpecId);
                    }
                    androidx.work.impl.h_2.b(configuration, database, schedulers);
                    return;
                }
            case 12:
                // Branches 12 to 21 cast the four values to the helper's parameter types and pass
                // them through unchanged.
                AnyThreadResult.a((AnyThreadResult) this.target, (String) this.data, (String) this.extra, this.extraTwo);
                return;
            case 13:
                AnyThreadSink.b((AnyThreadSink) this.target, (String) this.data, (String) this.extra, this.extraTwo);
                return;
            case 14:
                WebViewClientProxyApi.WebViewClientImpl.b((WebViewClientProxyApi.WebViewClientImpl) this.target, (WebView) this.data, (Message) this.extra, (Message) this.extraTwo);
                return;
            case 15:
                WebViewClientProxyApi.WebViewClientImpl.n((WebViewClientProxyApi.WebViewClientImpl) this.target, (WebView) this.data, (SslErrorHandler) this.extra, (SslError) this.extraTwo);
                return;
            case 16:
                WebViewClientProxyApi.WebViewClientImpl.i((WebViewClientProxyApi.WebViewClientImpl) this.target, (WebView) this.data, (WebResourceRequest) this.extra, (WebResourceError) this.extraTwo);
                return;
            case 17:
                WebViewClientProxyApi.WebViewClientImpl.k((WebViewClientProxyApi.WebViewClientImpl) this.target, (WebView) this.data, (WebResourceRequest) this.extra, (WebResourceResponse) this.extraTwo);
                return;
            case 18:
                EnvelopeFileObserverIntegration.b((EnvelopeFileObserverIntegration) this.target, (IScopes) this.data, (SentryOptions) this.extra, (String) this.extraTwo);
                return;
            case 19:
                ScreenshotEventProcessor.b((ScreenshotEventProcessor) this.target, (AtomicReference) this.data, (Activity) this.extra, (CountDownLatch) this.extraTwo);
                return;
            case 20:
                FirstDrawDoneListener.a((Window) this.target, (Window.Callback) this.data, (Runnable) this.extra, (BuildInfoProvider) this.extraTwo);
                return;
            default:
                // Reached for task id 21 and for any id outside 0 to 20.
                ScreenshotUtils.a((View) this.target, (Canvas) this.data, (ILogger) this.extra, (CountDownLatch) this.extraTwo);
                return;
        }
    }

    /**
     * Closes a resource if present and swallows any exception from close(), so cleanup code can
     * call it in sequence without one failure stopping the rest.
     */
    private static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
