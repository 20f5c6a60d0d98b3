package app.wxapi;

import com.calleza.duoduo.wxapi.WXEntryActivity;

/**
 * The component implements this, so a Hilt base can inject the activity without knowing the
 * component type.
 */
public interface WXEntryActivityInjector {

  /**
   * Fills in the injected dependencies of the given WXEntryActivity.
   */
  void injectWXEntryActivity(WXEntryActivity activity);
}
