package unnamed;

import com.dravivan.android.mode.ModeFragment;

/**
 * The fragment component's injection entry point for the mode screen; the Hilt component
 * (HiltApp_HiltComponents.FragmentC) extends it under this name.
 */
public interface ModeFragment_GeneratedInjector {
  void injectModeFragment(ModeFragment fragment);
}
