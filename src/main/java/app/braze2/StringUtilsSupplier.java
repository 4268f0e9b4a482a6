/*
 * Defers one of twenty-four single-string calls into Braze support, trigger, action and UI
 * classes. The string and the branch index are captured at construction, and each invoke passes
 * that same string, unchanged, to the selected call.
 */
package app.braze2;

import com.braze.support.k_2;
import com.braze.support.q_2;
import com.braze.support.s_2;
import com.braze.triggers.managers.a_2;
import com.braze.triggers.managers.b;
import com.braze.triggers.managers.h_2;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringUtilsSupplier implements Function0 {
    public final int index;
    /**
     * Passed as is to every branch; a null string reaches the called method without any check
     * here.
     */
    public final String input;

    /**
     * Takes the string before the index, the reverse of ImageViewSupplier; because the two types
     * differ, swapped arguments fail to compile.
     */
    public StringUtilsSupplier(String input, int index) {
        this.index = index;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 call support classes, 3 to 13 trigger managers, 14 to 16 trigger utilities, 17 to
        // 19 UriAction, 20 and 21 BrazeActionParser, 22 the banner listener; 23 and any other
        // value reach UriUtils.a.
        switch (this.index) {
            case 0:
                return k_2.a(input);
            case 1:
                return q_2.b(input);
            case 2:
                return s_2.a(input);
            case 3:
                return a_2.a(input);
            case 4:
                return b.f(input);
            case 5:
                return b.e(input);
            case 6:
                return b.d(input);
            case 7:
                return b.b(input);
            case 8:
                return b.a(input);
            case 9:
                return b.c(input);
            case 10:
                return com.braze.triggers.managers.f.a(input);
            case 11:
                return h_2.c(input);
            case 12:
                return h_2.a(input);
            case 13:
                return h_2.b(input);
            case 14:
                return com.braze.triggers.utils.c.a(input);
            case 15:
                return com.braze.triggers.utils.c.c(input);
            case 16:
                return com.braze.triggers.utils.c.b(input);
            case 17:
                return UriAction.j(input);
            case 18:
                return UriAction.f(input);
            case 19:
                return UriAction.a(input);
            case 20:
                return BrazeActionParser.h(input);
            case 21:
                return BrazeActionParser.d(input);
            case 22:
                return DefaultBannerWebViewClientListener.d(input);
            default:
                return UriUtils.a(input);
        }
    }
}
