/*
 * Single-method contract: an implementation receives a SeckillActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.SeckillActivity;

public interface SeckillActivityInjector {

  void injectSeckillActivity(SeckillActivity activity);
}
