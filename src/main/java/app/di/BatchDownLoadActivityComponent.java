package app.di;

import com.calleza.duoduo.watermark.BatchDownLoadActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface BatchDownLoadActivityComponent {

  /**
   * Fills in the injected dependencies of the given BatchDownLoadActivity.
   */
  void injectBatchDownLoadActivity(BatchDownLoadActivity activity);
}
