/*
 * Registers the Featurebilla config, service, client and manager. The manager is built with a
 * per-install identifier kept in the SDK's private SharedPreferences file. The same id is
 * therefore returned across launches until the app's data is cleared.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import com.dravivan.android.R
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManagerImpl
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaServiceImpl
import java.util.UUID
import unnamed.FeaturebillaClient
import unnamed.FeaturebillaClientImpl
import unnamed.FeaturebillaConfig
import unnamed.FeaturebillaManager
import unnamed.FeaturebillaService
import unnamed.ModuleBuilder

internal class FeaturebillaModule(private val context: Context) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            // The config is built from a Builder with no options set on it.
            single<FeaturebillaConfig> { FeaturebillaConfig(FeaturebillaConfig.Builder()) }

            single<FeaturebillaService> {
                FeaturebillaServiceImpl(
                    get(),
                    get(),
                    get()
                )
            }

            single<FeaturebillaClient> { FeaturebillaClientImpl(get()) }

            single<FeaturebillaManager> {
                FeaturebillaManagerImpl(
                    get(),
                    context.getSharedPreferences(
                        context.getString(R.string.ub_shared_preferences),
                        Context.MODE_PRIVATE
                    )
                        .let {
                            // The first resolution generates a random UUID and stores it under
                            // uniqueId, and later ones read it back. apply writes asynchronously,
                            // so the value is available in memory at once but reaches disk later.
                            return@let if (it.contains("uniqueId")) {
                                it.getString("uniqueId", "")!!
                            } else {
                                val uniqueId = UUID.randomUUID().toString()
                                it.edit().putString("uniqueId", uniqueId).apply()
                                uniqueId
                            }
                        }
                )
            }

        }
    }

}
