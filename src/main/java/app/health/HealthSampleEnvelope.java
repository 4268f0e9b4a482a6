package app.health;

import pigeon.PigeonValues;

/**
 * Holds a JSON payload with the number of samples and of distinct sources it carries.
 */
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
        // Equal only to the same class with identical json, sampleCount and uniqueSourceCount.
        if (other != null && other.getClass().equals(HealthSampleEnvelope.class)) {
            if (this != other) {
                HealthSampleEnvelope that = (HealthSampleEnvelope) other;
                if (!PigeonValues.valuesEqual(this.json, that.json) || !PigeonValues.valuesEqual(this.sampleCount, that.sampleCount) || !PigeonValues.valuesEqual(this.uniqueSourceCount, that.uniqueSourceCount)) {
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
        // The hash starts from the class hash, then folds in json, sampleCount and
        // uniqueSourceCount with factor 31. Any field added to equals must be added here too.
        return PigeonValues.valueHash(this.uniqueSourceCount) + ((PigeonValues.valueHash(this.sampleCount) + ((PigeonValues.valueHash(this.json) + HealthSampleEnvelope.class.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "HealthSampleEnvelope(json=" + this.json + ", sampleCount=" + this.sampleCount + ", uniqueSourceCount=" + this.uniqueSourceCount + ")";
    }
}
