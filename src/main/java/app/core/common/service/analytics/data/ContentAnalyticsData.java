package app.core.common.service.analytics.data;

import com.dravivan.android.app.analytics.EventAttributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The library content an event is about: the topic, the category and the tile's entity (each may be null).
 */
public class ContentAnalyticsData implements EventAttributes {
    public final String topicId;
    public final String categoryId;
    public final String entityId;

    public ContentAnalyticsData(String topicId, String categoryId, String entityId) {
        this.topicId = topicId;
        this.categoryId = categoryId;
        this.entityId = entityId;
    }

    @Override
    public Map<String, String> toAttributes() {
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("topic_id", topicId);
        attributes.put("category_id", categoryId);
        attributes.put("entity_id", entityId);
        return attributes;
    }
}
