package app.di;

import com.calleza.duoduo.watermark.MD5ExtractionActivity;

/**
 * A component extending this interface can inject that activity's members.
 */
public interface MD5ExtractionActivityComponent {

  /**
   * Fills in the injected dependencies of the given MD5ExtractionActivity.
   */
  void injectMD5ExtractionActivity(MD5ExtractionActivity activity);
}
