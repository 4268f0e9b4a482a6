// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragment (not served): a
// plain Fragment with the members the app overrides and calls. There is no Dart VM, so it shows no
// Flutter view and holds no Dart routes: a back press it receives pops the system navigator, as the
// embedding does when Dart is at its first route, which finishes the host activity.
package io.flutter.embedding.android;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {

    public String getCachedEngineId() {
        return null;
    }

    public boolean shouldAttachEngineToActivity() {
        return false;
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
