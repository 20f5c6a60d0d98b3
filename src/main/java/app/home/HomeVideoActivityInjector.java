/*
 * Single-method contract: an implementation receives a HomeVideoActivity and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.HomeVideoActivity;

public interface HomeVideoActivityInjector {

  void injectHomeVideoActivity(HomeVideoActivity activity);
}
