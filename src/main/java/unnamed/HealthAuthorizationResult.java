/*
 * Immutable value recording whether an authorization was granted and whether it may be requested
 * again, with equality, hashing and text based on both flags.
 */
package unnamed;

public final class HealthAuthorizationResult {
    public final boolean canRequestAgain;
    public final boolean granted;

    public HealthAuthorizationResult(boolean granted, boolean canRequestAgain) {
        this.granted = granted;
        this.canRequestAgain = canRequestAgain;
    }

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required, so instances of other classes, including subclasses,
        // never compare equal.
        if (obj == null || !obj.getClass().equals(HealthAuthorizationResult.class)) {
            return false;
        }
        if (this != obj) {
            HealthAuthorizationResult healthAuthorizationResult = (HealthAuthorizationResult) obj;
            if (!ValueChecks.areEqual(this.granted, healthAuthorizationResult.granted) || !ValueChecks.areEqual(this.canRequestAgain, healthAuthorizationResult.canRequestAgain)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the class hash and folds in granted, then canRequestAgain,
        // multiplying by 31 before each addition.
        return ValueChecks.hashOf(this.canRequestAgain) + ((ValueChecks.hashOf(this.granted) + (HealthAuthorizationResult.class.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HealthAuthorizationResult(granted=" + this.granted + ", canRequestAgain=" + this.canRequestAgain + ")";
    }
}
