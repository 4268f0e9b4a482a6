/*
 * Records a share action by combining the caller's media id, share type and network with the
 * current user id from the user repository. All four values are then handed to the community
 * repository, and its Single is returned unchanged.
 */
package com.dravivan.android.foundation.domain.share.preview;

import com.dravivan.android.foundation.data.community.CommunityDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.UserShareAction;

import io.reactivex.Single;

public class SharePreviewUseCase implements SharePreviewDomainContract.UseCase {

    public final CommunityDataContract.Repository communityRepository;
    public final UserDataContract.Repository userRepository;

    public SharePreviewUseCase(CommunityDataContract.Repository communityRepository,
                        UserDataContract.Repository userRepository) {
        this.communityRepository = communityRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Single<UserShareAction> saveUserShareAction(String mediaContentId, String shareType, String networkRendered) {
        // The user id is looked up when saveUserShareAction is called, before the returned Single
        // is subscribed. The repository takes the arguments in a different order from this method,
        // with the user id placed second.
        return communityRepository.saveUserShareAction(mediaContentId,
                                                       userRepository.getUserId(),
                                                       shareType,
                                                       networkRendered);
    }
}
