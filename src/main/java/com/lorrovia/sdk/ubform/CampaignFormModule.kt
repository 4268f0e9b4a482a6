/*
 * Registers the campaign-form bindings on a ModuleBuilder: a form cache, the campaign API, a
 * submission manager, a repository and the form manager. Constructor arguments come from get()
 * calls, so the types they resolve to, such as AppInfo and PlayStoreInfo, must be registered here
 * or by another module.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import unnamed.CampaignApi
import unnamed.CampaignFormManager
import unnamed.CampaignLocalSource
import unnamed.CampaignRepository
import unnamed.FormCache
import unnamed.ModuleBuilder

internal object CampaignFormModule : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single<FormCache> { FormCache() }

            single<CampaignApi> {
                CampaignApi(
                    get(),
                    get(),
                    get()
                )
            }

            single<CampaignSubmissionManager> {
                CampaignSubmissionManager(
                    get<AppInfo>(),
                    get(),
                    get(),
                    get()
                )
            }

            single<CampaignRepository> { CampaignRepository(get(), get()) }

            // Reads bundleId and Play Store availability once, when this block runs, and passes
            // them on as plain values.
            single<CampaignFormManager> {
                CampaignFormManager(
                    CampaignLocalSource(get()),
                    get(),
                    get(),
                    get<AppInfo>().bundleId,
                    get<PlayStoreInfo>().isPlayStoreAvailable
                )
            }
        }
    }

}
