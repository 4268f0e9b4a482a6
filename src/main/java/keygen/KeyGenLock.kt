package keygen

/** Serialises the creation of keys in the Android key store. */
object KeyGenLock {
    @JvmField val lock = Any()
}
