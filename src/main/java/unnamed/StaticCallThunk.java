/*
 * Deferred call that forwards the stored key and target to one of thirteen static helpers,
 * selected by kind. Kinds 0 to 6 pass target first, and kinds 7 to 11 pass key first. Every other
 * kind value falls to the default helper, so an out-of-range kind does not throw here.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.IPropertiesObject;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.storage.r;

import kotlin.jvm.functions.Function0;

public final class StaticCallThunk implements Function0 {
    public final String key;
    public final int kind;
    public final Object target;

    /**
     * The constructor takes kind last, a different order from the field declarations.
     */
    public StaticCallThunk(String key, Object target, int kind) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        String key = this.key;
        switch (kind) {
            case 0:
                return BrazeUser.i(target, key);
            case 1:
                return BrazeUser.k(target, key);
            case 2:
                return CachedConfigurationProvider.d(target, key);
            case 3:
                return CachedConfigurationProvider.b(target, key);
            case 4:
                return CachedConfigurationProvider.f(target, key);
            case 5:
                return IPropertiesObject.a(target, key);
            case 6:
                return TriggerDataStoreProvider$Companion.k(target, key);
            case 7:
                return com.braze.storage.h2.a(key, target);
            case 8:
                return r.a(key, target);
            case 9:
                return r.b(key, target);
            case 10:
                return com.braze.storage.u3.b(key, target);
            case 11:
                return com.braze.storage.u3.d(key, target);
            // Reached for kind 12 and for any other value the cases above do not match, including
            // negatives.
            default:
                return com.braze.storage.w2.a(key, target);
        }
    }
}
