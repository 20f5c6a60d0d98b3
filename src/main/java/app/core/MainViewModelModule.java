package app.core;

import com.calleza.duoduo.test.MainViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the concrete main view model to the ViewModel type.
 */
@Module
public abstract class MainViewModelModule {

    private MainViewModelModule() {}

    /**
     * Has no body: MainViewModel itself must be injectable for this binding to resolve.
     */
    @Binds
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);
}
