package app.home.di;

import com.calleza.duoduo.home.viewmodel.SearchViewMolder;

import d.p.z;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SearchViewMolder as its z supertype for injection.
 */
@Module
public abstract class SearchViewModelModule {

  private SearchViewModelModule() {}

  @Binds
  public abstract z bindViewModel(SearchViewMolder viewModel);
}
