/*
 * Single-method contract: an implementation receives a SettingActivity and returns nothing.
 */
package app.mine;

import com.calleza.duoduo.mine.SettingActivity;

public interface SettingActivityInjector {

  void injectSettingActivity(SettingActivity activity);
}
