package app.mine;

import com.calleza.duoduo.mine.SeckillViewMolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SeckillViewMolder as its ViewModel supertype for injection.
 */
@Module
public abstract class SeckillViewModelModule {

  private SeckillViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(SeckillViewMolder viewModel);
}
