/*
 * Declares one lookup that turns an activity group id into a single FullSingleObject.
 */
package com.dravivan.android.foundation.domain.getsingle;

import io.reactivex.Single;

public interface GetSingleDomainContract {
    interface UseCase {
        Single<FullSingleObject> getSingleByActivityGroupId(String ogId);
    }
}
