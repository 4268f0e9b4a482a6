/*
 * Declares saving a share action for a piece of media, given a share type and a rendered network,
 * and returning a UserShareAction.
 */
package com.dravivan.android.foundation.domain.share.preview;

import com.dravivan.android.foundation.models.UserShareAction;

import io.reactivex.Single;

public interface SharePreviewDomainContract {

    interface UseCase {
        Single<UserShareAction> saveUserShareAction(String mediaContentId, String shareType, String networkRendered);
    }
}
