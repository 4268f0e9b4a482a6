/*
 * Implements the method-less splash use case by holding the content repository passed to it in a
 * public field.
 */
package com.dravivan.android.foundation.domain.splash;

import com.dravivan.android.foundation.data.content.ContentDataContract;

public class SplashUseCase implements SplashDomainContract.UseCase {
    public ContentDataContract.Repository contentRepository;

    public SplashUseCase(ContentDataContract.Repository contentRepository) {
        this.contentRepository = contentRepository;
    }
}
