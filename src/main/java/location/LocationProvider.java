/*
 * Contract for sources that return an Android Location when asked.
 */
package location;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();
}
