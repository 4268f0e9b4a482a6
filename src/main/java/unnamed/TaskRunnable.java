/*
 * Dispatches one of 30 deferred actions chosen by the kind field, casting target and payload to
 * the types that action expects. Some cases replace a SurfaceTexture-backed Surface and notify
 * listeners before releasing the old one. Others forward events to Flutter channels, store player
 * state and report it to collectors, or call static helpers of media, Sentry and WebRTC classes.
 * Kinds 21 and 23 start a named thread that runs a kind 22 or 24 instance with the same holder and
 * flag; that instance releases a lock under the holder's monitor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.braze.images.f;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.fenteno.internal.presentation.models.Stack;
import io.fenteno.views.presentation.containers.StackView;
import io.fenteno.views.presentation.containers.VStackView;
import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SpanContext;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.json.JSONObject;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/** Runs one of several small deferred actions, selected by kind, on a target and a payload. */
public final class TaskRunnable implements Runnable {
   /**
    * Kinds 0 to 28 have their own case; any other value runs the default branch, and a kind that
    * does not match the stored objects fails with ClassCastException.
    */
   public final int kind;
   public final java.lang.Object target;
   public final java.lang.Object payload;

   /**
    * Always builds a kind 18 task; the extra argument is not stored.
    */
   public TaskRunnable(sx listener, androidx.media3.common.b value, gx1 extra) {
      super();
      this.kind = 18;
      this.target = listener;
      this.payload = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            kf8 plugin = (kf8)this.target;
            JSONObject error = (JSONObject)this.payload;
            MethodChannel channel = plugin.B;
            if (channel != null) {
               // The error reaches Flutter as its JSON string, and only when the channel is set.
               channel.invokeMethod("notifyError", error.toString());
            }
            return;
         }
         case 1: {
            of8 view = (of8)this.target;
            SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
            int ignored = of8.P;
            SurfaceTexture oldSurfaceTexture = view.K;
            Surface oldSurface = view.L;
            // The new surface is stored and handed to every listener before the old texture and
            // surface are released, so listeners never switch from a surface that is already
            // released.
            Surface newSurface = new Surface(surfaceTexture);
            view.K = surfaceTexture;
            view.L = newSurface;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during the
            // loop are not told about this surface.
            for (rs2 listener : (CopyOnWriteArrayList<rs2>)view.p) {
               listener.p.F1(newSurface);
            }
            if (oldSurfaceTexture != null) {
               oldSurfaceTexture.release();
            }
            if (oldSurface != null) {
               oldSurface.release();
            }
            return;
         }
         case 2: {
            pf8 view = (pf8)this.target;
            SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
            int ignored = pf8.P;
            SurfaceTexture oldSurfaceTexture = view.K;
            Surface oldSurface = view.L;
            // Same swap as kind 1, for a pf8 view whose listeners receive the surface through l1.
            Surface newSurface = new Surface(surfaceTexture);
            view.K = surfaceTexture;
            view.L = newSurface;
            for (ss2 listener : (CopyOnWriteArrayList<ss2>)view.p) {
               listener.p.l1(newSurface);
            }
            if (oldSurfaceTexture != null) {
               oldSurfaceTexture.release();
            }
            if (oldSurface != null) {
               oldSurface.release();
            }
            return;
         }
         case 3:
            StackView.f((Stack)this.target, (StackView)this.payload);
            return;
         case 4: {
            lo8 subscriber = (lo8)this.target;
            java.lang.Object event = this.payload;
            wo2 busWrapper = subscriber.a;

            try {
               // Only an InvocationTargetException is caught; its cause and a uk8 describing bus,
               // event and subscriber go to c97.j.
               subscriber.a(event);
            } catch (InvocationTargetException e) {
               Throwable cause = e.getCause();
               uk8 context = new uk8(busWrapper, event, subscriber.b, subscriber.c);

               try {
                  c97.j(cause, context);
               } catch (Throwable handlerError) {
                  java.lang.Object[] params = new java.lang.Object[]{handlerError, cause};
                  wo2.f_3.log(
                     Level.SEVERE,
                     String.format(Locale.ROOT, "Exception %s thrown while handling exception: %s", params),
                     handlerError
                  );
               }
            }
            return;
         }
         case 5: {
            uk8 context = (uk8)this.target;
            vi8 item = (vi8)this.payload;
            ((r68)context.G).B(item, 3);
            return;
         }
         case 6: {
            Runnable task = (Runnable)this.target;
            ho completion = (ho)this.payload;
            try {
               task.run();
            } finally {
               // completion.a() runs even when the task throws, and the task's exception still
               // propagates afterwards.
               completion.a();
            }

            return;
         }
         case 7: {
            com.google.common.util.concurrent.b future = (y18)this.target;
            Future delegate = (cv4)this.payload;
            // The delegate is cancelled without interruption only when the future's p field holds
            // an o0.
            if (future.p instanceof o0) {
               delegate.cancel(false);
            }
            return;
         }
         case 8:
            VStackView.e((VStackView)this.target, (Stack)this.payload);
            return;
         case 9:
            VideoFileRenderer.a((VideoFileRenderer)this.target, (VideoFrame)this.payload);
            return;
         case 10:
            VideoFileRenderer.c((VideoFileRenderer)this.target, (CountDownLatch)this.payload);
            return;
         case 11: {
            jn9 handler = (jn9)this.target;
            LinkedHashMap event = (LinkedHashMap)this.payload;
            EventChannel.EventSink sink = handler.B;
            // Events are dropped while no sink is attached.
            if (sink != null) {
               sink.success(event);
            }
            return;
         }
         case 12: {
            com.tormelin.better_native_video_player.handlers.b handler = (com.tormelin.better_native_video_player.handlers.b)this.target;
            String name = (String)this.payload;
            handler.c();
            String message = "Artwork loaded and notification updated for ".concat(name);
            // The message is built every time but logged only while yv2.j is set.
            if (yv2.j) {
               Log.d("VideoPlayerNotification", message);
            }
            return;
         }
         case 13: {
            PlayerView playerView = (PlayerView)this.target;
            wn9 controller = (wn9)this.payload;
            playerView.setFullscreenButtonClickListener(new l37(controller, 16));
            return;
         }
         case 14: {
            rx listener = (rx)this.target;
            eo9 update = (eo9)this.payload;
            rs2 owner = listener.b;
            int ignored = wi9.a;
            zs2 player = owner.p;
            // The update is stored on the player first, then event 25 is queued with it.
            player.L0 = update;
            player.P.c(25, new nh(update, 25));
            return;
         }
         case 15: {
            sx listener = (sx)this.target;
            c91 value = (c91)this.payload;
            ss2 owner = listener.b;
            String ignored = yi9.a;
            owner.p.H.u(value);
            return;
         }
         case 16: {
            sx listener = (sx)this.target;
            fo9 update = (fo9)this.payload;
            ss2 owner = listener.b;
            String ignored = yi9.a;
            at2 player = owner.p;
            player.p0 = update;
            player.n.e(25, new ay1(update));
            return;
         }
         case 17: {
            rx listener = (rx)this.target;
            // Synchronizes on the counters so their latest values are visible.
            synchronized ((zw1)this.payload) {}
            rs2 owner = listener.b;
            int ignored = wi9.a;
            dy1 collector = owner.p.V;
            // Reports event code 1020 with a fresh iq1 after the empty synchronized block.
            collector.g(collector.c((pi5)collector.H.e), 1020, new iq1(3));
            return;
         }
         case 18: {
            sx listener = (sx)this.target;
            androidx.media3.common.b value = (androidx.media3.common.b)this.payload;
            ss2 owner = listener.b;
            String ignored = yi9.a;
            at2 player = owner.p;
            // The format is stored on the player before event 1017 is reported.
            player.U = value;
            ey1 collector = player.t;
            collector.q(collector.p(), 1017, new zx1(13));
            return;
         }
         case 19: {
            sx listener = (sx)this.target;
            zw1 counters = (zw1)this.payload;
            // Synchronizes on the counters so their latest values are visible.
            synchronized (counters) {}
            ss2 owner = listener.b;
            String ignored = yi9.a;
            at2 player = owner.p;
            ey1 collector = player.t;
            gc context = collector.m((qi5)collector.H.e);
            // Reports event 1020 with the counters, then clears the format stored by kind 18.
            collector.q(context, 1020, new nh(context, counters, 10));
            player.U = null;
            return;
         }
         case 20:
            VideoSource.c((VideoSource)this.target, (VideoFrame)this.payload);
            return;
         case 21: {
            iq8 manager = (iq8)this.target;
            AtomicBoolean pending = (AtomicBoolean)this.payload;
            r68 lockHolder = (r68)manager.d;
            if (pending.get()) {
               // A thread is started only if the flag is set now; the flag is checked again in
               // that thread.
               new Thread(new TaskRunnable(lockHolder, pending, 22), "ExoPlayer:WakeLockManager").start();
            }
            return;
         }
         case 22: {
            r68 lockHolder = (r68)this.target;
            AtomicBoolean pending = (AtomicBoolean)this.payload;
            synchronized (lockHolder) {
               // The flag is re-read while holding the holder's monitor, because it may have been
               // cleared before the new thread ran.
               if (pending.get()) {
                  PowerManager.WakeLock lock = (PowerManager.WakeLock)lockHolder.G;
                  if (lock != null) {
                     lock.release();
                  }
               }
            }
            return;
         }
         case 23: {
            iq8 manager = (iq8)this.target;
            AtomicBoolean pending = (AtomicBoolean)this.payload;
            r68 lockHolder = (r68)manager.d;
            if (pending.get()) {
               new Thread(new TaskRunnable(lockHolder, pending, 24), "ExoPlayer:WifiLockManager").start();
            }
            return;
         }
         case 24: {
            r68 lockHolder = (r68)this.target;
            AtomicBoolean pending = (AtomicBoolean)this.payload;
            synchronized (lockHolder) {
               if (pending.get()) {
                  // The same r68 holder type serves both lock kinds; here G is cast to a WifiLock
                  // instead of a WakeLock.
                  WifiManager.WifiLock lock = (WifiManager.WifiLock)lockHolder.G;
                  if (lock != null) {
                     lock.release();
                  }
               }
            }
            return;
         }
         case 25:
            f.a((Bitmap)this.target, (ImageView)this.payload);
            return;
         case 26:
            AnrProfilingIntegration.d((AnrProfilingIntegration)this.target, (AnrProfileManager)this.payload);
            return;
         case 27:
            SentryFrameMetricsCollector.e((SentryFrameMetricsCollector)this.target, (ILogger)this.payload);
            return;
         case 28:
            NdkScopeObserver.f((NdkScopeObserver)this.target, (SpanContext)this.payload);
            return;
         default:
            // Every kind outside 0 to 28 lands here.
            NdkScopeObserver.e((NdkScopeObserver)this.target, (Breadcrumb)this.payload);
            return;
      }
   }

   public TaskRunnable(java.lang.Object target, java.lang.Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }
}
