/*
 * Registers a security provider named AndroidKeyStore that offers a KeyStore and an AES
 * KeyGenerator, both backed by one in-memory map of keys by alias. A key made with a
 * KeyGenParameterSpec is put in the map under the spec's alias, and the store reads the same map,
 * so the generated key can later be loaded by alias. Installing twice adds nothing, and the map
 * lives in the object, so keys outlast a single test in the same JVM.
 */
package com.dravivan.android.splash

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's AndroidKeyStore, which the JVM lacks: an in-memory key store and AES key generator
 * under that provider name, so the app's master key for its encrypted preferences can be built.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by Store and AesGenerator; saving under an alias that already exists replaces the
     * earlier key.
     */
    private val keys = mutableMapOf<String, Key>()

    fun install() {
        // Returns early if any provider already has this name, for instance one added by an
        // earlier test.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "test key store") {
            init {
                // The security framework creates these classes by name through reflection, so they
                // are public nested classes with no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No certificates are kept: chain and certificate lookups give null, and certificate
         * entries are never reported.
         */
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        /**
         * The date is the moment of the call, not a stored creation time.
         */
        override fun engineGetCreationDate(alias: String?): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Raw byte-array key entries and certificate entries are dropped without error.
         */
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String?): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Load and store do nothing, because the map is the only state, so loading with a null
         * stream succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private val generator = KeyGenerator.getInstance("AES")
        private var alias = ""

        /**
         * Initialising without parameters gives 256-bit keys.
         */
        override fun engineInit(random: SecureRandom?) = generator.init(256, random)
        override fun engineInit(keySize: Int, random: SecureRandom?) = generator.init(keySize, random)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any parameter spec other than KeyGenParameterSpec fails this cast with a
            // ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            generator.init(spec.keySize, random)
        }
        /**
         * Each generated key is also put in the shared map under the current alias.
         */
        override fun engineGenerateKey(): SecretKey = generator.generateKey().also { keys[alias] = it }
    }
}
