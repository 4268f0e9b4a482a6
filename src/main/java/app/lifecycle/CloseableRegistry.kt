package app.lifecycle

import resources.Closeables

/**
 * Collects closeables. A closeable added after this registry has been marked closed is closed
 * right away instead of being kept.
 */
internal class CloseableRegistry {

    private val lock = SyncLock()

    private val taggedCloseables = LinkedHashMap<String, AutoCloseable>()
    /**
     * Keeps insertion order, and a closeable added twice is kept once.
     */
    private val closeables = LinkedHashSet<AutoCloseable>()

    @Volatile
    private var closed = false

    /**
     * Adds [closeable] to this registry. If the registry is already closed, [closeable] is closed
     * immediately.
     */
    fun addCloseable(closeable: AutoCloseable) {
        // Once the registry is closed nothing more is kept, so a late closeable cannot stay open.
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    companion object {
        /** Closes [closeable] if present; a failure is rethrown as a [RuntimeException]. */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.let(Closeables::closeResource)
            } catch (e: Exception) {
                // Close failures are not swallowed; any Exception surfaces as an unchecked
                // exception.
                throw RuntimeException(e)
            }
        }
    }
}
