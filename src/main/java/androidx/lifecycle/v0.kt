/*
 * Provides a default ViewModel factory as a lazily created shared instance. All three create
 * overloads end up in the Class-based one, and the companion exposes x0's extras key under the
 * name VIEW_MODEL_KEY.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public open class v0 : t0 {
    public override fun create(modelClass: Class<*>): ViewModel {
        return coil3.network.g_2.p(modelClass)
    }

    public override fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        // The extras are ignored, so this gives the same result as the one-argument overload.
        return create(modelClass)
    }

    public override fun <T: ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Forwards through the Java Class form, so a KClass request goes down the same path as the
        // other overloads.
        return create(modelClass.java, extras) as T
    }

    public companion object {
        private var _instance: v0? = null

        @JvmStatic
        public val instance: v0
            get() {
                // The instance is created on first access and reused after that.
                if (_instance == null) {
                    _instance = v0()
                }
                return _instance!!
            }

        @JvmField
        public val VIEW_MODEL_KEY: CreationExtras.Key<String> = x0.b

    }

}
