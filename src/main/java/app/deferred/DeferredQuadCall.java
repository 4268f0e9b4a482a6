/*
 * Defers a four-argument call chosen by selector. Two branches forward a Braze instance and
 * Strings to Braze static methods. One branch forwards three Strings and a g0 to g0. Selector 1
 * moves a running WorkManager job to the foreground. It first checks that the job is unfinished,
 * then hands its wrapper to the foreground service under the processor's lock, and finally sends
 * the notification details to SystemForegroundService.
 */
package app.deferred;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.compat.ServiceStarter;
import app.foreground.ForegroundDispatcher;
import app.work.db.Constants;
import app.work.db.GenerationalWorkId;

import com.braze.Braze;
import com.braze.managers.g0;
import com.braze.models.outgoing.BrazeProperties;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DeferredQuadCall implements Function0 {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Parameter order differs from field order. The first parameter fills secondArg and the second
     * fills firstArg, so a caller passes the secondArg value first.
     */
    public DeferredQuadCall(Object secondArg, Object firstArg, Object thirdArg, Object fourthArg, int selector) {
        this.selector = selector;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Fixes selector 3, which reaches the default branch and passes the arguments in field order.
     */
    public DeferredQuadCall(Braze firstArg, String secondArg, BrazeProperties thirdArg, BrazeProperties fourthArg) {
        this.selector = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Fixes selector 2. That branch reads secondArg, firstArg and thirdArg as Strings and
     * fourthArg as Braze, which matches the types taken here.
     */
    public DeferredQuadCall(String secondArg, Braze fourthArg, String firstArg, String thirdArg) {
        this.selector = 2;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                String secondValue = (String) secondArg;
                String firstValue = (String) firstArg;
                String thirdValue = (String) thirdArg;
                g0 target = (g0) fourthArg;
                return g0.a(secondValue, firstValue, thirdValue, target);
            case 1: {
                androidx.work.impl.utils.n_2 updater;
                updater = (androidx.work.impl.utils.n_2) this.secondArg;
                UUID uuid = (UUID) this.firstArg;
                androidx.work.i_2 foregroundInfo = (androidx.work.i_2) this.thirdArg;
                Context context = (Context) this.fourthArg;
                // If firstArg was null, uuid.toString() throws NullPointerException before any
                // state is touched.
                String id = uuid.toString();
                Constants workSpec = updater.c.e(id);
                // A missing or finished spec throws here, before the lock, so nothing is moved or
                // started for work that has already ended.
                if (workSpec == null || workSpec.b.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                androidx.work.impl.d_2 processor = (androidx.work.impl.d_2) updater.b;
                // Holding lock k makes the remove from g and put into f atomic with respect to
                // other code that synchronizes on k.
                synchronized (processor.k) {
                    androidx.work.t_2 logger = androidx.work.t_2.e();
                    String message = "Moving WorkSpec (" + id + ") to the foreground";
                    String TAG = androidx.work.impl.d_2.l;
                    logger.f(TAG, message);
                    androidx.work.impl.B wrapper = (androidx.work.impl.B) processor.g.remove(id);
                    // If no wrapper was stored under this id in g, this block is skipped, but the
                    // notify intent below is still sent.
                    if (wrapper != null) {
                        // The wake lock is created and acquired only when none is held yet, so
                        // repeated moves do not stack acquisitions.
                        if (processor.a == null) {
                            PowerManager.WakeLock wakeLock = androidx.work.impl.utils.k_2.a(
                                processor.b_3);
                            processor.a = wakeLock;
                            wakeLock.acquire();
                        }
                        processor.f.put(id, wrapper);
                        Intent startIntent = ForegroundDispatcher.createStartForegroundIntent(
                            processor.b_3,
                            kotlin.collections.I.p(wrapper.a),
                            foregroundInfo);
                        ServiceStarter.startForegroundService(processor.b_3, startIntent);
                    }
                }
                GenerationalWorkId generationalId = kotlin.collections.I.p(workSpec);
                String dispatcherTag = ForegroundDispatcher.TAG;
                int notificationId = foregroundInfo.a;
                int serviceType = foregroundInfo.b;
                Notification notification = foregroundInfo.c;
                // This ACTION_NOTIFY intent carries the notification id, the service type, the
                // notification, and the spec's id and generation. It is sent whether or not a
                // wrapper was moved above.
                Intent notifyIntent = new Intent(context, (Class<?>) SystemForegroundService.class);
                notifyIntent.setAction("ACTION_NOTIFY");
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", notificationId);
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", serviceType);
                notifyIntent.putExtra("KEY_NOTIFICATION", notification);
                String workSpecId = generationalId.a;
                notifyIntent.putExtra("KEY_WORKSPEC_ID", workSpecId);
                notifyIntent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(notifyIntent);
                // This branch does its work through side effects and always returns null.
                return null;
            }
            case 2:
                String stringValue = (String) secondArg;
                Braze brazeInstance = (Braze) fourthArg;
                return Braze.J1(stringValue, brazeInstance, (String) firstArg, (String) thirdArg);
            default:
                Braze instance = (Braze) firstArg;
                String eventName = (String) secondArg;
                BrazeProperties properties = (BrazeProperties) thirdArg;
                BrazeProperties nativePayload = (BrazeProperties) fourthArg;
                return Braze.U2(instance, eventName, properties, nativePayload);
        }
    }
}
