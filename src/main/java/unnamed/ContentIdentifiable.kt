package unnamed

/** A session list item that stands for one piece of content. */
interface ContentIdentifiable {
    val contentId: String
}
