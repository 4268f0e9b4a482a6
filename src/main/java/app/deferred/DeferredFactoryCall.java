/*
 * Produces a value on demand without arguments: invoke switches on selector to one of thirty
 * routes, 0 to 28 plus the default. Most routes return the result of a static factory call. A few
 * build objects directly: new Handler instances bound to the main looper, the constant
 * Boolean.TRUE, a WorkDatabaseCallback, and a window-layout backend chosen from the window
 * extensions API level.
 */
package app.deferred;

import android.os.Handler;
import android.os.Looper;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.work.impl.WorkDatabase_Impl;

import app.windowbackend.WindowBackend;
import app.windowbackend.WindowBackendV2;
import app.windowbackend.WindowBackendV6;
import app.windowbackend.WindowBackendV9;
import app.windowext.ExtensionsLoaderAdapter;
import app.windowext.ExtensionsVersion;
import app.work.db.WorkDatabaseCallback;

import com.braze.managers.y0;
import com.braze.managers.z0;
import com.braze.models.cards.Card;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

import unnamed.PigeonMessageCodec;

public final class DeferredFactoryCall implements Function0 {
    public final int selector;

    public DeferredFactoryCall(int selector) {
        this.selector = selector;
    }

    /**
     * The database argument is not stored. This constructor only fixes selector to 26, whose
     * branch returns a new WorkDatabaseCallback(0).
     */
    public DeferredFactoryCall(WorkDatabase_Impl database) {
        this.selector = 26;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.x_2.g();
            case 1:
                return com.braze.managers.x_2.a();
            case 2:
                return y0.b();
            case 3:
                return com.braze.managers.z.a();
            case 4:
                return z0.a();
            case 5:
                return Card.h();
            case 6:
                return Card.c();
            case 7:
                return Card.j();
            case 8:
                return Card.e();
            case 9:
                return new PigeonMessageCodec(0);
            case 10:
                return BrazeLocation.c();
            case 11:
                return BrazeProperties.e();
            case 12:
                return BrazeProperties.c();
            case 13:
                return BrazeProperties.d();
            case 14:
                return com.braze.models.outgoing.d_2.a();
            case 15:
                return com.braze.models.outgoing.d_2.b();
            case 16:
                return com.braze.models.outgoing.h_2.c();
            case 17:
                return com.braze.models.outgoing.event.a_2.b();
            case 18:
                return com.braze.models.outgoing.event.a_2.a();
            case 19:
                return com.braze.models.outgoing.event.b.c();
            case 20:
                return BrazeNotificationPayload.Companion.h();
            case 21:
                return BrazeNotificationPayload.Companion.e();
            case 22:
                // Selectors 22 and 23 behave the same way. Each invoke creates a fresh Handler on
                // the main looper, so callers never share one instance.
                return new Handler(Looper.getMainLooper());
            case 23:
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 24:
                return Boolean.TRUE;
            case 25:
                WindowBackend extensionWindowLayoutInfoBackend;
                // Stays null on every path below, so a missing class loader, a missing component
                // or any thrown error yields null rather than a backend.
                extensionWindowLayoutInfoBackend = null;
                try {
                    // The class loader that loaded the window layout classes is used to find the
                    // extensions component. A null loader leaves componentProvider null, and the
                    // result is null.
                    ClassLoader classLoader = androidx.window.layout.j.class.getClassLoader();
                    androidx.window.layout.h_2 componentProvider = classLoader != null
                            ? new androidx.window.layout.h_2(classLoader, new ExtensionsLoaderAdapter(classLoader, 0))
                            : null;
                    if (componentProvider != null) {
                        WindowLayoutComponent windowLayoutComponent = componentProvider.a();
                        if (windowLayoutComponent != null) {
                            // A second adapter over the same class loader is handed to the backend
                            // that is built below.
                            ExtensionsLoaderAdapter adapter = new ExtensionsLoaderAdapter(classLoader, 0);
                            // The API level picks the newest backend it reaches. For example,
                            // level 7 is below 9 but at least 6, so WindowBackendV6 is returned.
                            // Level 1 gets the a_2 class, and 0 or below gets a plain
                            // WindowBackend.
                            int apiLevel = ExtensionsVersion.apiLevel();
                            return apiLevel >= 9
                                    ? new WindowBackendV9(windowLayoutComponent, adapter)
                                    : apiLevel >= 6
                                    ? new WindowBackendV6(windowLayoutComponent, adapter)
                                    : apiLevel >= 2
                                    ? new WindowBackendV2(windowLayoutComponent, adapter)
                                    : apiLevel == 1
                                    ? new androidx.window.layout.adapter.extensions.a_2(windowLayoutComponent, adapter)
                                    : new WindowBackend();
                        }
                        return extensionWindowLayoutInfoBackend;
                    }
                    return extensionWindowLayoutInfoBackend;
                } catch (Throwable ignored) {
                    return extensionWindowLayoutInfoBackend;
                }
            case 26:
                return new WorkDatabaseCallback(0);
            case 27:
                return com.braze.models.response.m_2.d();
            case 28:
                return com.braze.models.response.m_2.i();
            // Selector 29 and any value outside 0 to 28, including negatives, end here.
            default:
                return com.braze.models.response.m_2.h();
        }
    }
}
