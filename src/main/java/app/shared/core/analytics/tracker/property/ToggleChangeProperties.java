/*
 * Flattens a switch change into analytics attributes, writing both states as "true" or "false"
 * strings under fixed keys.
 */
package app.shared.core.analytics.tracker.property;

import com.dravivan.android.app.analytics.EventAttributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** A settings switch changed: its new and its earlier state, sent with the event. */
public class ToggleChangeProperties implements EventAttributes {

    public final boolean newValue;
    public final boolean oldValue;

    public ToggleChangeProperties(boolean newValue, boolean oldValue) {
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    @Override
    public Map<String, String> toAttributes() {
        // LinkedHashMap keeps new_value ahead of old_value; for example, turning a switch on gives
        // new_value=true and old_value=false.
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("new_value", String.valueOf(newValue));
        attributes.put("old_value", String.valueOf(oldValue));
        return attributes;
    }
}
