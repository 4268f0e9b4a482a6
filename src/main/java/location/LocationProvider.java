package location;

public interface LocationProvider {
    /**
     * Single-method supplier of a Location; it states nothing about null.
     */
    Location getLocation();
}
