package com.dravivan.android.foundation.models.room.discover;

import f.e.k_2;

import java.util.List;

/**
 * Data access for topic categories.
 */
public interface DiscoverDAO {

    /**
     * Name of the table holding topic category rows.
     */
    String TOPIC_CATEGORY_TABLE = "TopicCategory";

    k_2<List<TopicCategory>> findAll();
}
