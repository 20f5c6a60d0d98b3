package app.college;

import androidx.lifecycle.ViewModel;

import com.calleza.duoduo.college.ClDataViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ClDataViewModel as its ViewModel supertype for injection.
 */
@Module
public abstract class ClDataViewModelModule {

  private ClDataViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ClDataViewModel viewModel);
}
