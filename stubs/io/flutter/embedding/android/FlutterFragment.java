// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragment (not served): a
// plain Fragment with the members the app overrides and calls. There is no Dart VM, so it shows no
// Flutter view and holds no Dart routes: a back press it receives pops the system navigator, as the
// embedding does when Dart is at its first route, which finishes the host activity.
// withCachedEngine builds one that names its cached engine in its arguments, as the embedding's does.
// While attached, it attaches that engine (and so its ActivityAware plugins) to its activity, unless
// shouldAttachEngineToActivity answers false.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString("cached_engine_id");
    }

    public boolean shouldAttachEngineToActivity() {
        return getArguments() == null || getArguments().getBoolean("should_attach_engine_to_activity", true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FlutterEngine engine = FlutterEngineCache.getInstance().get(getCachedEngineId());
        if (engine != null && shouldAttachEngineToActivity()) {
            engine.getActivityControlSurface().attachToActivity(requireActivity());
        }
    }

    @Override
    public void onDetach() {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(getCachedEngineId());
        if (engine != null && shouldAttachEngineToActivity()) {
            engine.getActivityControlSurface().detachFromActivity();
        }
        super.onDetach();
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static class CachedEngineFragmentBuilder {
        private final Bundle args = new Bundle();

        CachedEngineFragmentBuilder(String engineId) {
            args.putString("cached_engine_id", engineId);
        }

        public CachedEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(boolean handle) {
            args.putBoolean("should_automatically_handle_on_back_pressed", handle);
            return this;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            args.putString("flutterview_render_mode", renderMode.name());
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
