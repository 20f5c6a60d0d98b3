/*
 * Single-method contract: an implementation receives a HomeFragment and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.HomeFragment;

public interface HomeFragmentInjector {

  void injectHomeFragment(HomeFragment fragment);
}
