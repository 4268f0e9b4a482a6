/*
 * Implements the method-less store use case by holding the content and user repositories. Both are
 * public, non-final fields set by the constructor and reachable directly by callers.
 */
package com.dravivan.android.foundation.domain.store;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;

public class StoreUseCase implements StoreDomainContract.UseCase {
    public ContentDataContract.Repository contentRepository;
    public UserDataContract.Repository userRepository;


    public StoreUseCase(ContentDataContract.Repository contentRepository, UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
    }
}
