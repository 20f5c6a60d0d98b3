package app;

import com.calleza.duoduo.MainActivity;

/**
 * Per-screen method names let one component implement many injectors without overloads.
 */
public interface MainActivityInjector {

  /**
   * Fills in the injected dependencies of the given MainActivity.
   */
  void injectMainActivity(MainActivity activity);
}
