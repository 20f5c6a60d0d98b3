package app.home.di;

import com.calleza.duoduo.home.viewmodel.SearchViewMolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SearchViewMolder as its ViewModel supertype for injection.
 */
@Module
public abstract class SearchViewModelModule {

  private SearchViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(SearchViewMolder viewModel);
}
