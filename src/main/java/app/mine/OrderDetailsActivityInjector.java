/*
 * Single-method contract: an implementation receives an OrderDetailsActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.OrderDetailsActivity;

public interface OrderDetailsActivityInjector {

  void injectOrderDetailsActivity(OrderDetailsActivity activity);
}
