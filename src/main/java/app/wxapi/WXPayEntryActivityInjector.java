package app.wxapi;

import com.calleza.duoduo.wxapi.WXPayEntryActivity;

/**
 * The component implements this, so a Hilt base can inject the activity without knowing the
 * component type.
 */
public interface WXPayEntryActivityInjector {

  /**
   * Fills in the injected dependencies of the given WXPayEntryActivity.
   */
  void injectWXPayEntryActivity(WXPayEntryActivity activity);
}
