/*
 * Carries an authorization answer as two flags: whether access was granted and whether it may be
 * requested again. ReplyResultHandler casts its case 0 value to this type before replying.
 */
package app.health;

import support.ErrorBoxer;

public final class HealthAuthorizationResult {
    public final boolean granted;
    public final boolean canRequestAgain;

    public HealthAuthorizationResult(boolean granted, boolean canRequestAgain) {
        this.granted = granted;
        this.canRequestAgain = canRequestAgain;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other.getClass().equals(HealthAuthorizationResult.class)) {
            if (this != other) {
                HealthAuthorizationResult that = (HealthAuthorizationResult) other;
                // Either flag differing makes the two objects unequal.
                if (!ErrorBoxer.deepEquals(this.granted, that.granted) || !ErrorBoxer.deepEquals(this.canRequestAgain, that.canRequestAgain)) {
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
        // The hash is deepHash(canRequestAgain) + 31 * (deepHash(granted) + 31 * classHash), so
        // the order in which the fields are folded in matters.
        return ErrorBoxer.deepHash(this.canRequestAgain) + ((ErrorBoxer.deepHash(this.granted) + HealthAuthorizationResult.class.hashCode() * 31) * 31);
    }

    @Override
    public String toString() {
        return "HealthAuthorizationResult(granted=" + this.granted + ", canRequestAgain=" + this.canRequestAgain + ")";
    }
}
