/*
 * Declares the upsell use case: one call that yields the assembled buy screen data.
 */
package com.dravivan.android.foundation.domain.upsell;

import io.reactivex.Single;

public interface UpsellDomainContract {
    interface UseCase {

        Single<BuyScreenViewData> buyScreenViewData();
    }
}
