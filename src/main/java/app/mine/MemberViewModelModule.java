package app.mine;

import com.calleza.duoduo.mine.MemberViewMolder;

import d.p.z;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MemberViewMolder as its z supertype for injection.
 */
@Module
public abstract class MemberViewModelModule {

  private MemberViewModelModule() {}

  @Binds
  public abstract z bindViewModel(MemberViewMolder viewModel);
}
