package app.mine;

import com.calleza.duoduo.mine.MemberViewMolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MemberViewMolder as its ViewModel supertype for injection.
 */
@Module
public abstract class MemberViewModelModule {

  private MemberViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(MemberViewMolder viewModel);
}
