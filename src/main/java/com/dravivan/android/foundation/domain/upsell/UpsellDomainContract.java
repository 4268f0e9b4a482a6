package com.dravivan.android.foundation.domain.upsell;

import s.f.y_2;

public interface UpsellDomainContract {
    interface UseCase {

        /**
         * Emits one view data object filled with background and carousel content.
         */
        y_2<BuyScreenViewData> buyScreenViewData();
    }
}
