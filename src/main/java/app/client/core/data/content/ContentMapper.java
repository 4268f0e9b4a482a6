package app.client.core.data.content;

/**
 * Holds what the share button of a v2 content screen shares (null until a screen sets it).
 */
public class ContentMapper {
    public String shareContent;

    public String getShareContent() {
        return shareContent;
    }
}
