/*
 * Single-method contract: an implementation receives a HomeDataFragment and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.HomeDataFragment;

public interface HomeDataFragmentInjector {

  void injectHomeDataFragment(HomeDataFragment fragment);
}
