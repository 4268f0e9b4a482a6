/*
 * Builds a store whose only init task runs the given migrations. When no serializer is passed, a
 * default shape f(13) is used in its place. migrationRunner holds one shared f instance.
 */
package androidx.datastore.core

import kotlinx.coroutines.CoroutineScope

abstract class g_2 {
    companion object {
        @JvmField
        val migrationRunner = f()

        // Creates the store with the migrations as its single init task
        @JvmStatic
        fun create(
            storage: p,
            serializer: A7.E?,
            migrations: List<*>,
            scope: CoroutineScope
        ): n_2 {
            val initTasksList = `DataMigrationInitializer$Companion$getInitializer$1`(migrations, null)
            val realSerializer: c = serializer ?: com.google.android.material.shape.f(13)
            return n_2(
                storage,
                q5.a_2.v(initTasksList),
                realSerializer,
                scope
            )
        }
    }
}
