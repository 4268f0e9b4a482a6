package unnamed;

import com.dravivan.android.search.ui.SearchFragment;

/**
 * The fragment component's injection entry point for the search screen; the Hilt component
 * (HiltApp_HiltComponents.FragmentC) extends it under this name. The screen has no injected
 * fields.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
