package app.main.core.foundation.attribution;

import com.mparticle.MParticle;
import com.mparticle.identity.MParticleUser;

import java.util.Map;

/**
 * The install attribution tracker the v2 component hands to presenters, written from its callers
 * (the sleep onboarding ready screen), which only pass it on.
 */
public class AttributionTracker {

    /**
     * Identifies the user by traits (the mindful-moment opt-in screen): they go to the signed-in
     * user of the mParticle instance the current program starts (nothing while it has not started).
     */
    public void identify(Map<String, Object> traits) {
        MParticle mParticle = MParticle.getInstance();
        MParticleUser user = mParticle != null ? mParticle.Identity().getCurrentUser() : null;
        if (user != null) {
            user.setUserAttributes(traits);
        }
    }

    /** The trait keys the callers name. */
    public enum Trait {
        USER_ID("user_id");

        public final String key;

        Trait(String key) {
            this.key = key;
        }
    }
}
