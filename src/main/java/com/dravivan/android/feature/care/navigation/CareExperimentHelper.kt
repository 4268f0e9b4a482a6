/*
 * Exposes the care price plan string resource through CarePricePlanManager and groups the care
 * voucher codes as an enum. The constructor takes an ExperimenterManager, kept public, and a
 * VariationExperimenter, kept private.
 */
package com.dravivan.android.feature.care.navigation

import com.dravivan.android.R
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.interfaces.care.pricePlan.CarePricePlanManager

class CareExperimentHelper(
    val experimenterManager: ExperimenterManager,
    private val variationExperimenter: VariationExperimenter,
) : CarePricePlanManager {

    companion object {
        init {
            ExperimenterManager
        }
    }

    /**
     * Callers read the voucher string from value, not from the constant's name.
     */
    enum class CareVoucherCode(val value: String) {
        CARE_VOUCHER_CODE_50_PROMO("D2CCOACHING49"),
        VIDEO_COACHING_VOUCHER_CODE("D2CCOACHINGVIDEO119"),
    }

    /**
     * Always returns the monthly promo price resource, with no branching on experiment state.
     */
    override val carePricePlanResId: Int
        get() = R.string.care_landing_coaching_plan_monthly_price_cost_promo
}
