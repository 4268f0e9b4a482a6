/*
 * Registers a Flutter plugin that, on attach, makes sure an AES-256 GCM master key exists in the
 * Android key store and opens encrypted preferences with it. It also opens a plain preferences
 * file and hands both to a PreferencesStore that backs the local storage channels. Key creation
 * has to come first, because EncryptedSharedPreferences.create needs the MasterKey built from it.
 * Failures in key setup propagate out of onAttachedToEngine, while a failure to open the encrypted
 * file is only logged. Detaching runs the same channel setup with no storage.
 */
package app.securestore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import android.content.SharedPreferences
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.KeyGenerator
import keygen.KeyGenLock
import storage.PreferencesStore

public class SecurePrefsPlugin : FlutterPlugin {
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val context = flutterPluginBinding.applicationContext
        val masterKey = run {
            val scheme = MasterKey.KeyScheme.AES256_GCM
            when (scheme) {
                MasterKey.KeyScheme.AES256_GCM -> {
                    // The spec allows encryption and decryption with a 256-bit AES key in GCM mode
                    // without padding, under a fixed key store alias.
                    val spec: KeyGenParameterSpec? = KeyGenParameterSpec
                        .Builder(
                            "_androidx_security_master_key_",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build()
                    if (spec == null) {
                        throw NullPointerException("KeyGenParameterSpec was null after build() check")
                    }
                    // These checks confirm that the built spec has the expected settings; any
                    // mismatch throws IllegalArgumentException from require.
                    require(spec.keySize == 256) {
                        "invalid key size, want 256 bits got ${spec.keySize} bits"
                    }
                    require(spec.blockModes.contentEquals(arrayOf("GCM"))) {
                        "invalid block mode, want GCM got ${spec.blockModes.contentToString()}"
                    }
                    // 3 is PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2) combined.
                    require(spec.purposes == 3) {
                        "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
                    }
                    require(spec.encryptionPaddings.contentEquals(arrayOf("NoPadding"))) {
                        "invalid padding mode, want NoPadding got ${spec.encryptionPaddings.contentToString()}"
                    }
                    // Fails only when user authentication is required and its validity is under
                    // one second; this spec does not request authentication, so it passes.
                    require(!(spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1)) {
                        "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
                    }
                    // Create the master key in the Android key store if it does not exist yet.
                    synchronized(KeyGenLock.lock) {
                        val keystoreAlias = spec.keystoreAlias
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        // An AndroidKeyStore instance must be loaded, here with null parameters,
                        // before containsAlias can be queried.
                        keyStore.load(null)
                        // Holding the lock across the check and the generation keeps two callers
                        // from both seeing the alias missing and both generating a key.
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            try {
                                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                                keyGenerator.init(spec)
                                keyGenerator.generateKey()
                            } catch (e: ProviderException) {
                                // The unchecked ProviderException is rethrown as a checked
                                // GeneralSecurityException, which nothing here catches, so
                                // attaching fails.
                                throw GeneralSecurityException(e.message, e)
                            }
                        }
                    }
                    MasterKey.Builder(context, spec.keystoreAlias).setKeyGenParameterSpec(spec).build()
                }

                else -> throw IllegalArgumentException("Unsupported scheme: $scheme")
            }
        }
        // Stays null when the encrypted preferences cannot be opened.
        var encryptedPreferences: SharedPreferences? = null
        try {
            // AES256_SIV encrypts keys deterministically, so the same key name always maps to the
            // same stored entry; values are encrypted with AES256_GCM.
            encryptedPreferences = EncryptedSharedPreferences.create(
                context,
                "secure_preferences",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: Exception) {
            Log.e("SecurePrefsPlugin", "Could not open encrypted preferences", e)
        }
        // Plain, unencrypted preferences in app-private mode, opened whether or not the encrypted
        // ones were.
        val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val storage = PreferencesStore(encryptedPreferences, sharedPreferences)
        NativeLocalStorageChannels.setUp(NativeLocalStorageChannels.INSTANCE, flutterPluginBinding.binaryMessenger, storage)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Passes null in place of the storage, against the detaching binding's messenger.
        NativeLocalStorageChannels.setUp(NativeLocalStorageChannels.INSTANCE, binding.binaryMessenger, null)
    }
}
