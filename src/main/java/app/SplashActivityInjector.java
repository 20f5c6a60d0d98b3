package app;

import com.calleza.duoduo.SplashActivity;

/**
 * Like the other injectors, the screen-specific name keeps it distinct when interfaces are
 * combined.
 */
public interface SplashActivityInjector {

  /**
   * Fills in the injected dependencies of the given SplashActivity.
   */
  void injectSplashActivity(SplashActivity activity);
}
