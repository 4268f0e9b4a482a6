/*
 * Registers the passive-form bindings: a form cache, the service, a form store, a screenshot
 * store, an uploader and the manager. The screenshot store and the manager need the Android
 * context this module holds.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import unnamed.FileUtils
import unnamed.FormCache
import unnamed.ModuleBuilder
import unnamed.PassiveFormManager
import unnamed.PassiveFormStore
import unnamed.PassiveFormUploader
import unnamed.ScreenshotStore

internal class PassiveFormModule(private val context: Context) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single<FormCache> { FormCache() }
            single<PassiveFormService> {
                PassiveFormService(
                    get(),
                    get(),
                    get()
                )
            }
            single<PassiveFormStore> { PassiveFormStore(get(), get()) }

            // The screenshot store is tied to one fixed file name, which FileUtils resolves
            // against the context.
            single<ScreenshotStore> { ScreenshotStore(FileUtils.getFile(context,
                "lorrovia_screenshot.jpg"), get()) }
            single<PassiveFormUploader> { PassiveFormUploader(get(), get()) }

            single<PassiveFormManager> {
                // Takes the application context rather than the module's context, so the manager
                // does not keep an activity-level context alive.
                PassiveFormManager(
                    context.applicationContext,
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }


        }
    }
}
