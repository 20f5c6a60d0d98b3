package app.tools;

import androidx.lifecycle.ViewModel;

import com.calleza.duoduo.watermark.BatchDownLoadViewMolder;

import dagger.Binds;
import dagger.Module;

/**
 * Binds BatchDownLoadViewMolder as its ViewModel supertype for injection.
 */
@Module
public abstract class BatchDownLoadViewModelModule {

  private BatchDownLoadViewModelModule() {}

  /**
   * Has no body: BatchDownLoadViewMolder must itself be injectable for this binding to resolve.
   */
  @Binds
  public abstract ViewModel bindViewModel(BatchDownLoadViewMolder viewModel);
}
