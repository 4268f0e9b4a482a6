package androidx.datastore.core

class f {
    // Runs the migrations through the api, then every collected clean-up; the first clean-up
    // failure is rethrown with the later ones attached to it.
    suspend fun runMigrations(migrations: List<*>, api: i_2) {
        val completions = ArrayList<suspend () -> Unit>()
        api.a(`DataMigrationInitializer$Companion$runMigrations$2`(migrations, completions, null))

        var exception: Throwable? = null
        // Every clean-up runs, even after an earlier one has failed.
        for (complete in completions) {
            try {
                complete()
            } catch (e: Throwable) {
                val first = exception
                if (first == null) {
                    exception = e
                } else {
                    Hc.a_2.F(first, e)
                }
            }
        }
        // The first failure is thrown only after all clean-ups have run.
        if (exception != null) {
            throw exception
        }
    }
}
