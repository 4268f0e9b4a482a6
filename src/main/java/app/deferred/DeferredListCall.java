/*
 * Defers one of seven static calls that each receive the same List. The selector picks the target
 * when invoke runs. The list reference is kept as given, so changes made to the list before invoke
 * are seen by the call.
 */
package app.deferred;

import com.braze.managers.h0;
import com.braze.managers.v0;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredListCall implements Function0 {
    public final int selector;
    public final List list;

    public DeferredListCall(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.g_2.b(list);
            case 1:
                return h0.a(list);
            case 2:
                return v0.a(list);
            case 3:
                return com.braze.models.outgoing.e_2.a(list);
            case 4:
                return SdkMetadataDataStoreProvider$Companion.e(list);
            case 5:
                return com.braze.triggers.managers.f.b(list);
            // Selector 6 and any other value outside 0 to 5 reach this branch.
            default:
                return com.braze.triggers.managers.f.c(list);
        }
    }
}
