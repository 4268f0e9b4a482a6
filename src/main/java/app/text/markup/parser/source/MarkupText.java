package app.text.markup.parser.source;

/**
 * A text holding HTML-style markup (bold and the like), written from its caller (the sleep coach's
 * frequency screen), which hands it to LayoutUtils.fromHtml.
 */
public class MarkupText {
    public final String text;

    public MarkupText(String text) {
        this.text = text;
    }
}
