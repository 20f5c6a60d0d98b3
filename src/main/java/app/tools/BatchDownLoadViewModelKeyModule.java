/*
 * Provides BatchDownLoadViewMolder's fully qualified class name, spelled as that class is, as a
 * String key.
 */
package app.tools;

import dagger.Module;
import dagger.Provides;

@Module
public final class BatchDownLoadViewModelKeyModule {

  private BatchDownLoadViewModelKeyModule() {}

  @Provides
  public static String provideViewModelKey() {
    return "com.calleza.duoduo.watermark.BatchDownLoadViewMolder";
  }
}
