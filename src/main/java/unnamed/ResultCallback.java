package unnamed;

/**
 * Receives a single payload when a result is ready.
 */
public interface ResultCallback {
    void deliver(CallbackPayload payload);
}
