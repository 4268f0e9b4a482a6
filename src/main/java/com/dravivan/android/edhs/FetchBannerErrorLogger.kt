/*
 * Logs a failed banner fetch, building the message from the helper's simple class name.
 */
package com.dravivan.android.edhs

import com.dravivan.android.core.common.extensions.getErrorMessage

class FetchBannerErrorLogger(val helper: EdhsContentHelperImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        helper.logger.error(error, error.getErrorMessage(helper.javaClass.simpleName))
    }
}
