/*
 * Holds one activity day as an age in days and a calorie value, with value equality: two instances
 * are equal only when both fields match through ErrorBoxer.deepEquals, and the hash mixes the same
 * two fields.
 */
package app.health;

import support.ErrorBoxer;


public final class ActivityDaySpec {
    public final long daysAgo;
    public final double kcal;

    public ActivityDaySpec(long daysAgo, double kcal) {
        this.daysAgo = daysAgo;
        this.kcal = kcal;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other.getClass().equals(ActivityDaySpec.class)) {
            if (this != other) {
                ActivityDaySpec that = (ActivityDaySpec) other;
                if (!ErrorBoxer.deepEquals(this.daysAgo, that.daysAgo) || !ErrorBoxer.deepEquals(this.kcal, that.kcal)) {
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
        // Folds the class hash, then daysAgo, then kcal, multiplying by 31 between steps:
        // deepHash(kcal) + 31 * (deepHash(daysAgo) + 31 * classHash).
        return ErrorBoxer.deepHash(this.kcal) + ((ErrorBoxer.deepHash(this.daysAgo) + ActivityDaySpec.class.hashCode() * 31) * 31);
    }

    @Override
    public String toString() {
        return "ActivityDaySpec(daysAgo=" + this.daysAgo + ", kcal=" + this.kcal + ")";
    }
}
