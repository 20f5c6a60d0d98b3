/*
 * Single-method contract: an implementation receives a MoreEquityActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.MoreEquityActivity;

public interface MoreEquityActivityInjector {

  void injectMoreEquityActivity(MoreEquityActivity activity);
}
