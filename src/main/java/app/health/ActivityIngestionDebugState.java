/*
 * Bundles a snapshot of activity ingestion state: a raw Map scoreboard, a generation counter and a
 * nullable upload time. Equality needs the exact same class and a field-by-field
 * ErrorBoxer.deepEquals match. The hash folds the class hash and the three fields in declaration
 * order with a factor of 31.
 */
package app.health;

import java.util.Map;

import support.ErrorBoxer;

public final class ActivityIngestionDebugState {
    public final Map scoreboard;
    public final long generation;
    /**
     * Boxed Long, so null is an allowed value and is passed as null to deepEquals and deepHash.
     */
    public final Long activityUploadAt;

    public ActivityIngestionDebugState(Map scoreboard, long generation, Long activityUploadAt) {
        this.scoreboard = scoreboard;
        this.generation = generation;
        this.activityUploadAt = activityUploadAt;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other.getClass().equals(ActivityIngestionDebugState.class)) {
            // The same reference skips the field comparison and counts as equal.
            if (this != other) {
                ActivityIngestionDebugState that = (ActivityIngestionDebugState) other;
                if (!ErrorBoxer.deepEquals(this.scoreboard, that.scoreboard) || !ErrorBoxer.deepEquals(this.generation, that.generation) || !ErrorBoxer.deepEquals(this.activityUploadAt, that.activityUploadAt)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ErrorBoxer.deepHash(this.activityUploadAt) + ((ErrorBoxer.deepHash(this.generation) + ((ErrorBoxer.deepHash(this.scoreboard) + ActivityIngestionDebugState.class.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ActivityIngestionDebugState(scoreboard=" + this.scoreboard + ", generation=" + this.generation + ", activityUploadAt=" + this.activityUploadAt + ")";
    }
}
