package app.ui;

import com.calleza.duoduo.LoginActivity;

/**
 * A component extending this interface can inject LoginActivity's members.
 */
public interface LoginActivityInjector {

  /**
   * Fills in the injected dependencies of the given LoginActivity.
   */
  void injectLoginActivity(LoginActivity activity);
}
