package app.di;

import com.calleza.duoduo.watermark.WAtermarkActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface WatermarkActivityComponent {

  /**
   * Fills in the injected dependencies of the given WAtermarkActivity.
   */
  void injectWAtermarkActivity(WAtermarkActivity activity);
}
