/*
 * Wraps one activity and, once a context is available, casts that activity's generated component
 * to its injector and injects the same activity cast to its concrete type. The activity's own
 * injected flag, shared with any other code that reads it, limits this to one run.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravivan.android.postcontent.Hilt_PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;

/**
 * Injects the reflection host activity once, when its context first becomes available.
 */
public final class PostContentCompleteReflectionHostOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_PostContentCompleteReflectionHostActivity<?, ?> activity;

    public PostContentCompleteReflectionHostOnContextAvailableListener(Hilt_PostContentCompleteReflectionHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is raised before injecting, so any later callback finds it true and returns at
        // once.
        if (!activity.injected) {
            activity.injected = true;
            ((PostContentCompleteReflectionHostActivity_GeneratedInjector) activity.generatedComponent())
                    .injectPostContentCompleteReflectionHostActivity((PostContentCompleteReflectionHostActivity) activity);
        }
    }
}
