/*
 * Single-method contract: an implementation receives a SearchFragment and returns nothing.
 */
package app.home;

import com.calleza.duoduo.home.SearchFragment;

public interface SearchFragmentInjector {

  void injectSearchFragment(SearchFragment fragment);
}
