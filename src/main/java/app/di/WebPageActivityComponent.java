package app.di;

import com.calleza.duoduo.watermark.WebPageActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface WebPageActivityComponent {

  /**
   * Fills in the injected dependencies of the given WebPageActivity.
   */
  void injectWebPageActivity(WebPageActivity activity);
}
