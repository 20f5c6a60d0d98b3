package app.mine;

import com.calleza.duoduo.mine.CurriculumViewMolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds CurriculumViewMolder as its ViewModel supertype for injection.
 */
@Module
public abstract class CurriculumViewModelModule {

  private CurriculumViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(CurriculumViewMolder viewModel);
}
