package app.core;

import com.calleza.duoduo.test.MainViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the concrete main view model to the ViewModel type.
 */
@Module
public abstract class ViewModelModule2 {

    private ViewModelModule2() {}

    @Binds
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);
}
