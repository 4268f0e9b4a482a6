package com.dravivan.android.foundation.domain.share.preview;

import com.dravivan.android.foundation.models.room.UserShareAction;

import s.f.y_2;

public interface SharePreviewDomainContract {

    interface UseCase {
        /**
         * Callers pass no user id. The implementation supplies it.
         */
        y_2<UserShareAction> saveUserShareAction(String mediaContentId, String shareType, String networkRendered);
    }
}
