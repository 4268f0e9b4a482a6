package app.shared.core.data.analytics.events;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A content tile tapped: the tile's title and the screen module it stands in.
 */
public class ContentClickEvent extends AnalyticsEvent {
    public final String title;
    public final String module;

    public ContentClickEvent(String title, String module) {
        super("content_click");
        this.title = title;
        this.module = module;
    }

    @Override
    public Map<String, String> toAttributes() {
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("title", title);
        attributes.put("module", module);
        return attributes;
    }
}
