package unnamed;

import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity;

/**
 * Single entry point for injecting the fields of a GuidedProgramSessionActivity instance.
 */
public interface GuidedProgramSessionActivity_GeneratedInjector {
    void injectGuidedProgramSessionActivity(GuidedProgramSessionActivity guidedProgramSessionActivity);
}
