/*
 * Turns each topic list emitted by the content repository into domain Topic objects. getTopics
 * maps every emission through createTopicList, which sorts the stored topics by ordinal number and
 * copies each one into a new domain Topic through bindTopic. The copy gets its position in the
 * sorted list as its ordinal number instead of the stored one.
 */
package com.dravivan.android.foundation.domain.explore;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.domain.library.topics.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

public class ExploreUseCase implements ExploreDomainContract.UseCase {
    public final ContentDataContract.Repository contentRepository;

    public ExploreUseCase(ContentDataContract.Repository contentRepository) {
        this.contentRepository = contentRepository;
    }

    private List<Topic> createTopicList(List<com.dravivan.android.foundation.models.room.Topic> responseDataArrayList) {
        // Sorts the given list in place rather than a copy; for ordinals 5 and 2 the comparator
        // returns 3, so 2 comes first.
        Collections.sort(responseDataArrayList, (topic, topic2) -> topic.getOrdinalNumber() - topic2.getOrdinalNumber());
        List<Topic> topicArrayList = new ArrayList<>();
        for (int index = 0; index < responseDataArrayList.size(); index++) {
            Topic topic = bindTopic(responseDataArrayList.get(index), index);
            topicArrayList.add(topic);
        }
        return topicArrayList;
    }

    private Topic bindTopic(com.dravivan.android.foundation.models.room.Topic data, int index) {
        Topic topic = new Topic();
        topic.setId(data.getId());
        topic.setName(data.getName());
        topic.setDescription(data.getDescription());
        topic.setBackgroundColor(data.getBackgroundColor());
        topic.setForegroundColor(data.getForegroundColor());
        topic.setAccentColor(data.getAccentColor());
        topic.setSelectorFigureMediaId(data.getSelectorFigureMediaId());
        topic.setSelectorPatternMediaId(data.getSelectorPatternMediaId());
        topic.setHeaderPatternMediaId(data.getHeaderPatternMediaId());
        // Position in the sorted list, not the stored ordinal: stored ordinals 3, 7 and 10 become
        // 0, 1 and 2.
        topic.setOrdinalNumber(index);
        return topic;
    }

    @Override
    public Observable<List<Topic>> getTopics() {
        // Sorting and copying run again on each emission, so every repository update yields a
        // freshly numbered list.
        return contentRepository.getTopicListObservable().map(topicList -> createTopicList(topicList));
    }
}
