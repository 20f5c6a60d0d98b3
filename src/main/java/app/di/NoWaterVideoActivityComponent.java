package app.di;

import com.calleza.duoduo.watermark.NoWaterVideoActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface NoWaterVideoActivityComponent {

  /**
   * Fills in the injected dependencies of the given NoWaterVideoActivity.
   */
  void injectNoWaterVideoActivity(NoWaterVideoActivity activity);
}
