package app.client.core.data.content;

/**
 * The media helper the v2 component hands the highlights screen; its callers use none of its
 * members.
 */
public class MediaUtils {
}
