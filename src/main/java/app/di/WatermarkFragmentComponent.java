package app.di;

import com.calleza.duoduo.watermark.WatermarkFragment;

/**
 * A component extending this interface can inject that fragment's members.
 */
public interface WatermarkFragmentComponent {

  /**
   * Fills in the injected dependencies of the given WatermarkFragment.
   */
  void injectWatermarkFragment(WatermarkFragment fragment);
}
