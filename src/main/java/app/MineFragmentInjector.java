package app;

import com.calleza.duoduo.MineFragment;

/**
 * The method is named for the fragment, so several injectors can share one component.
 */
public interface MineFragmentInjector {

  /**
   * Fills in the injected dependencies of the given MineFragment.
   */
  void injectMineFragment(MineFragment fragment);
}
