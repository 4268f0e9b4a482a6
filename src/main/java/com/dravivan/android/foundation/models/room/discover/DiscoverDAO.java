/*
 * Reads all topic categories through one RxJava Maybe.
 */
package com.dravivan.android.foundation.models.room.discover;

import io.reactivex.Maybe;

import java.util.List;

public interface DiscoverDAO {

    String TOPIC_CATEGORY_TABLE = "TopicCategory";

    /**
     * Emits one list or completes without one.
     */
    Maybe<List<TopicCategory>> findAll();
}
