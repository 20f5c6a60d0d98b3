/*
 * Provides ClDataViewModel's fully qualified class name as a String key for injection.
 */
package app.college;

import dagger.Module;
import dagger.Provides;

@Module
public final class ClDataViewModelKeyModule {

  private ClDataViewModelKeyModule() {}

  @Provides
  public static String provideViewModelKey() {
    return "com.calleza.duoduo.college.ClDataViewModel";
  }
}
