package app.mine;

import com.calleza.duoduo.mine.CurriculumViewMolder;

import d.p.z;

import dagger.Binds;
import dagger.Module;

/**
 * Binds CurriculumViewMolder as its z supertype for injection.
 */
@Module
public abstract class CurriculumViewModelModule {

  private CurriculumViewModelModule() {}

  @Binds
  public abstract z bindViewModel(CurriculumViewMolder viewModel);
}
