/*
 * Turns a fixed integer, stored at construction, into one of thirty no-argument calls, and runs
 * that call anew on every invoke. Nothing is cached and the index is the only state. Indexes 0 to
 * 28 each pick their own branch, and any other value takes the last one.
 */
package app.braze2;

import com.braze.support.p;
import com.braze.support.s_2;
import com.braze.support.x_2;

import io.flutter.plugins.inapppurchaseamazon.InAppPurchaseAmazonApi;
import io.flutter.plugins.inapppurchaseamazon.InAppPurchaseAmazonCallbackApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi;
import io.flutter.plugins.videoplayer.VideoPlayerInstanceApi;
import io.fenteno.ext.PLYConnection;
import io.fenteno.ext.PLYDataProcessingLegalBasis;
import io.fenteno.ext.PLYHeaderButtonAlignment;
import io.fenteno.ext.Fenteno;
import io.fenteno.internal.presentation.models.Action;
import io.fenteno.internal.presentation.models.BackgroundGradient;
import io.fenteno.internal.presentation.models.Carousel;
import io.fenteno.internal.presentation.models.Component;
import io.fenteno.internal.presentation.models.Frame;

import kotlin.jvm.functions.Function0;

import unnamed.PigeonMessageCodec;

/**
 * Zero-argument supplier whose index selects a support call, a message codec, or a plugin,
 * Fenteno or presentation-model call. Callers pass bare indexes.
 */
public final class ApiSupplier implements Function0 {
    /**
     * Set once and final, so an instance always dispatches to the same branch; callers must use
     * the numbers exactly as the switch below lists them.
     */
    public final int index;

    public ApiSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Branches are grouped by the class they call: 0 to 3 support calls, 4 the codec, 5 to 11
        // Flutter plugin APIs, 12 to 15 Fenteno classes, and 16 to 29 presentation models.
        switch (this.index) {
            case 0:
                return p.c();
            case 1:
                return s_2.b();
            case 2:
                return s_2.a();
            case 3:
                return x_2.a();
            case 4:
                // A fresh PigeonMessageCodec of kind 6 is built on each invoke, unlike
                // NativeLocalStorageChannels, which keeps one lazily made instance of the same
                // kind.
                return new PigeonMessageCodec(6);
            case 5:
                return InAppPurchaseAmazonApi.Companion.d();
            case 6:
                return InAppPurchaseAmazonCallbackApi.b();
            case 7:
                return SharedPreferencesApi.Companion.e();
            case 8:
                return SharedPreferencesAsyncApi.Companion.k();
            case 9:
                return UrlLauncherApi.Companion.c();
            case 10:
                return AndroidVideoPlayerApi.Companion.g();
            case 11:
                return VideoPlayerInstanceApi.Companion.j();
            case 12:
                return PLYConnection.a();
            case 13:
                return PLYDataProcessingLegalBasis.a();
            case 14:
                return PLYHeaderButtonAlignment.a();
            case 15:
                return Fenteno.k();
            case 16:
                return Action.a();
            case 17:
                return BackgroundGradient.a();
            case 18:
                return Carousel.p();
            case 19:
                return Carousel.s();
            case 20:
                return Carousel.q();
            case 21:
                return Carousel.r();
            case 22:
                return Carousel.o();
            case 23:
                return Component.f();
            case 24:
                return Component.e();
            case 25:
                return Component.h();
            case 26:
                return Component.d();
            case 27:
                return Component.g();
            case 28:
                return Frame.o();
            // Index 29 lands here, and so does any unexpected value, negatives included, so a
            // wrong index silently returns Frame.r() rather than failing.
            default:
                return Frame.r();
        }
    }
}
