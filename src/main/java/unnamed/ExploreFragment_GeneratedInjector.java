package unnamed;

import com.dravivan.android.explore.ui.ExploreFragment;

/**
 * The fragment component's injection entry point for the explore screen; the Hilt component
 * (HiltApp_HiltComponents.FragmentC) extends it under this name.
 */
public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment fragment);
}
