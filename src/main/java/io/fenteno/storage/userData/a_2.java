/*
 * Collects thirty parameterless suppliers behind one Function0, with p picking the supplier on
 * each invoke. They come from user attribute, user data, subscription, view and plugin classes,
 * and from an imported class c. The only state is p, so an instance can be invoked any number of
 * times in any order. Most branches call a static accessor, while one builds a new object.
 */
package io.fenteno.storage.userData;

import com.braze.triggers.actions.c;

import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions;
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage;
import io.fenteno.views.CoilImageLoader;
import io.fenteno.views.flows.fragments.PLYFlowParentFragment;
import io.fenteno.views.presentation.PLYThemeMode;
import io.sentry.flutter.SentryFlutterPlugin;

import kotlin.jvm.functions.Function0;

import unnamed.PigeonMessageCodec;

// Supplies the value of the lambda selected by p.
public final class a_2 implements Function0 {
    public final int p;

    public a_2(int i) {
        this.p = i;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 map to fixed branches, and every other value, such as 29 or -5, reaches
        // c.e.
        switch (this.p) {
            case 0:
                return PLYUserAttribute.a();
            case 1:
                return PLYUserAttributeSource.a();
            case 2:
                return PLYUserAttributeType.a();
            case 3:
                return PLYUserAttributeValue.a();
            case 4:
                return PLYUserAttributeValue.BooleanArrayValue.b();
            case 5:
                return PLYUserAttributeValue.FloatArrayValue.b();
            case 6:
                return PLYUserAttributeValue.IntArrayValue.b();
            case 7:
                return PLYUserAttributeValue.StringArrayValue.b();
            case 8:
                return PLYUserData.e();
            case 9:
                return PLYUserData.b();
            case 10:
                return PLYUserData.c();
            case 11:
                return PLYUserData.d();
            case 12:
                return PLYUserData.f();
            case 13:
                return PLYUserData.a();
            case 14:
                return PLYUserDataStorage.a();
            case 15:
                return PLYUserSubscriptions.b();
            case 16:
                return PLYUserSubscriptions.a();
            case 17:
                return PLYUserSubscriptionsStorage.a();
            case 18:
                return CoilImageLoader.d();
            case 19:
                return CoilImageLoader.b();
            case 20:
                return CoilImageLoader.c();
            case 21:
                return CoilImageLoader.a();
            case 22:
                return PLYFlowParentFragment.t8();
            case 23:
                return PLYThemeMode.a();
            case 24:
                return SentryFlutterPlugin.a();
            case 25:
                return SentryFlutterPlugin.b();
            case 26:
                // Unlike the other branches, each invoke with p 26 allocates a fresh
                // PigeonMessageCodec, so callers get a distinct instance per call.
                return new PigeonMessageCodec(7);
            case 27:
                // c here resolves to the single-type import at the top of the file, which takes
                // precedence over any class c in this package.
                return c.f();
            case 28:
                return c.g();
            default:
                return c.e();
        }
    }
}
