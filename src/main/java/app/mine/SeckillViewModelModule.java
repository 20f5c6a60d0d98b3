package app.mine;

import com.calleza.duoduo.mine.SeckillViewMolder;

import d.p.z;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SeckillViewMolder as its z supertype for injection.
 */
@Module
public abstract class SeckillViewModelModule {

  private SeckillViewModelModule() {}

  @Binds
  public abstract z bindViewModel(SeckillViewMolder viewModel);
}
