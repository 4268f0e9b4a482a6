package app.shared.core.data.model.content;

/**
 * One content tile of a sleep category: its title, content id and type (written from the categories screen, which
 * tracks its title and type and opens its content info by id).
 */
public class ContentItem {
    public final String title;
    public final String contentId;
    public final String contentType;

    public ContentItem(String title, String contentId, String contentType) {
        this.title = title;
        this.contentId = contentId;
        this.contentType = contentType;
    }
}
