/*
 * Reports the outcome of a clear operation as a count of deleted samples and whether an anchor was
 * cleared, with equals, hashCode and toString built from those two fields.
 */
package app.health;

import support.ErrorBoxer;

public final class ClearResult {
    public final long deletedSampleCount;
    public final boolean anchorCleared;

    public ClearResult(long deletedSampleCount, boolean anchorCleared) {
        this.deletedSampleCount = deletedSampleCount;
        this.anchorCleared = anchorCleared;
    }

    @Override
    public boolean equals(Object other) {
        // Compares getClass() exactly rather than using instanceof, so only ClearResult instances
        // can be equal; a null argument fails this check and returns false.
        if (other != null && other.getClass().equals(ClearResult.class)) {
            if (this != other) {
                ClearResult that = (ClearResult) other;
                if (!ErrorBoxer.deepEquals(this.deletedSampleCount, that.deletedSampleCount) || !ErrorBoxer.deepEquals(this.anchorCleared, that.anchorCleared)) {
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
        return ErrorBoxer.deepHash(this.anchorCleared) + ((ErrorBoxer.deepHash(this.deletedSampleCount) + ClearResult.class.hashCode() * 31) * 31);
    }

    @Override
    public String toString() {
        return "ClearResult(deletedSampleCount=" + this.deletedSampleCount + ", anchorCleared=" + this.anchorCleared + ")";
    }
}
