/*
 * Single-method contract: an implementation receives a SearActivity and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.SearActivity;

public interface SearActivityInjector {

  void injectSearActivity(SearActivity activity);
}
