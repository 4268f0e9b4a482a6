/*
 * Wraps a JSON payload string together with two counts, the number of samples and the number of
 * distinct sources, as an immutable value with field-wise equals, hashCode and toString.
 */
package app.health;

import support.ErrorBoxer;

public final class HealthSampleEnvelope {
    public final String json;
    public final long sampleCount;
    public final long uniqueSourceCount;

    public HealthSampleEnvelope(String json, long sampleCount, long uniqueSourceCount) {
        this.json = json;
        this.sampleCount = sampleCount;
        this.uniqueSourceCount = uniqueSourceCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other.getClass().equals(HealthSampleEnvelope.class)) {
            if (this != other) {
                HealthSampleEnvelope that = (HealthSampleEnvelope) other;
                // The json string takes part in equality, so two envelopes with equal counts but
                // different text are unequal.
                if (!ErrorBoxer.deepEquals(this.json, that.json) || !ErrorBoxer.deepEquals(this.sampleCount, that.sampleCount) || !ErrorBoxer.deepEquals(this.uniqueSourceCount, that.uniqueSourceCount)) {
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
        return ErrorBoxer.deepHash(this.uniqueSourceCount) + ((ErrorBoxer.deepHash(this.sampleCount) + ((ErrorBoxer.deepHash(this.json) + HealthSampleEnvelope.class.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The whole json text is printed, so the output grows with the size of the payload.
        return "HealthSampleEnvelope(json=" + this.json + ", sampleCount=" + this.sampleCount + ", uniqueSourceCount=" + this.uniqueSourceCount + ")";
    }
}
