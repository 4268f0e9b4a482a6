/*
 * Creates each requested view model by converting modelClass to a Java class and passing it to
 * g_2.p; extras are ignored.
 */
package app.lifecycle

import androidx.lifecycle.q0
import androidx.lifecycle.t0
import coil3.network.g_2
import reflect.types.TypeRef
import support.DataSerializer
import viewmodel.ModelExtras

object ViewModelFactory : t0 {

    override fun <T : q0> create(modelClass: TypeRef<T>, extras: ModelExtras): T {
        return g_2.p(DataSerializer.toJavaClass(modelClass))
    }
}
