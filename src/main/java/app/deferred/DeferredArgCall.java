/*
 * Wraps one deferred call as a Kotlin Function0. The selector chosen at construction picks which
 * static helper invoke runs. Before the call, payload is cast to the type that branch expects and
 * is passed along with code. Nothing runs until invoke, and each invoke repeats the call.
 */
package app.deferred;

import com.braze.enums.inappmessage.Orientation;
import com.braze.managers.z0;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class DeferredArgCall implements Function0 {
    public final int selector;
    public final Object payload;
    public final int code;

    /**
     * Fixes selector to 1, so payload is an Integer that matches the cast in the selector-1
     * branch.
     */
    public DeferredArgCall(int code, Integer payload) {
        this.selector = 1;
        this.payload = payload;
        this.code = code;
    }

    public DeferredArgCall(int code, Object payload, int selector) {
        this.selector = selector;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 have their own branches, while 5 and any other value fall to the
        // Orientation branch. A payload of another type then fails that cast with
        // ClassCastException.
        switch (selector) {
            case 0:
                com.braze.managers.w_2 manager = (com.braze.managers.w_2) payload;
                return com.braze.managers.w_2.a(code, manager);
            case 1:
                // Unlike the other branches, this one passes payload first and code second.
                return z0.a((Integer) payload, code);
            case 2:
                URL url = (URL) payload;
                return BrazeImageUtils.d(code, url);
            case 3:
                JSONArray array = (JSONArray) payload;
                return JsonUtils.d(code, array);
            case 4:
                android.app.Activity activity = (android.app.Activity) payload;
                return ViewUtils.b(code, activity);
            default:
                Orientation orientation = (Orientation) payload;
                return ViewUtils.a(code, orientation);
        }
    }
}
