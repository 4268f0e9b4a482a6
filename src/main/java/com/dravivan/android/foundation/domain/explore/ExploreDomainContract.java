/*
 * Declares a single domain operation that streams lists of domain Topic objects to callers.
 */
package com.dravivan.android.foundation.domain.explore;

import com.dravivan.android.foundation.domain.library.topics.Topic;

import java.util.List;

import io.reactivex.Observable;

public interface ExploreDomainContract {
    interface UseCase {
        Observable<List<Topic>> getTopics();
    }
}
