/*
 * Single-method contract: an implementation receives a ServiceActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.ServiceActivity;

public interface ServiceActivityInjector {

  void injectServiceActivity(ServiceActivity activity);
}
