package app.internal.core.data.store;

/**
 * The users' content progress as the v2 component hands it to the library use case, written from its
 * callers, which only pass it on.
 */
public class ContentProgressStore {
}
