/*
 * Carries a content item's topic, category and type for an analytics event and exposes them as an
 * ordered string map.
 */
package app.shared.core.data.analytics.properties;

import com.dravivan.android.app.analytics.EventAttributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The content an event is about: its topic, its category and its content type.
 */
public class ContentEventProperties implements EventAttributes {
    public final String topicId;
    public final String categoryId;
    public final String contentType;

    public ContentEventProperties(String topicId, String categoryId, String contentType) {
        this.topicId = topicId;
        this.categoryId = categoryId;
        this.contentType = contentType;
    }

    @Override
    public Map<String, String> toAttributes() {
        // Values go in unchanged, so a null id becomes a null entry; the order is always topic_id,
        // category_id, content_type.
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("topic_id", topicId);
        attributes.put("category_id", categoryId);
        attributes.put("content_type", contentType);
        return attributes;
    }
}
