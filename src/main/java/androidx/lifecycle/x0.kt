/*
 * Looks up ViewModels for a store owner by class. The constructor builds one
 * ViewModelStoreProvider from the owner's store, a factory and extras. Each lookup derives a
 * string key from the class's qualified name, so repeated requests for the same class share one
 * key.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import extras.ExtrasKey
import kotlin.reflect.KClass
import viewmodel.ViewModelStoreProvider

public class x0(owner: ViewModelStoreOwner) {
    @JvmField
    public val a: ViewModelStoreProvider

    init {
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val factory: t0 = p.h(owner)
        val extras: CreationExtras = p.g(owner)
        this.a = ViewModelStoreProvider(viewModelStore, factory, extras)
    }

    /**
     * For a class named a.B the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
     */
    public fun a(modelClass: KClass<*>): ViewModel {
        val className: String? = modelClass.qualifiedName
        if (className != null) {
            val key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
            return a.getViewModel(modelClass, key)
        }
        else {
            // Local and anonymous classes have no qualified name, so no key can be built for them.
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
    }

    public fun b(modelClass: Class<*>): ViewModel {
        // Converts to a KClass so that Java callers get the same key scheme.
        return a(modelClass.kotlin)
    }

    public companion object {
        @JvmField
        public val b: CreationExtras.Key<String> = ExtrasKey(25)

    }

}
