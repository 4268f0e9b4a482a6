package app.core.main.data;

/**
 * The v2 data repository the bedtime notifications presenter is built with (written from its
 * callers, which only pass it on: the reminder settings are kept in the user preferences).
 */
public class DataRepository {
}
