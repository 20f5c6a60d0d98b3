package app.di;

import com.calleza.duoduo.watermark.BatchParsingActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface BatchParsingActivityComponent {

  /**
   * Fills in the injected dependencies of the given BatchParsingActivity.
   */
  void injectBatchParsingActivity(BatchParsingActivity activity);
}
