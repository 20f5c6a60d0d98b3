/*
 * Single-method contract: an implementation receives an AboutUsActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.AboutUsActivity;

public interface AboutUsActivityInjector {

  void injectAboutUsActivity(AboutUsActivity activity);
}
