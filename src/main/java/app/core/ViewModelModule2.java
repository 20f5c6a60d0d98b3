package app.core;

import com.calleza.duoduo.test.MainViewModel;

import d.p.z;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the concrete main view model to the view model type z.
 */
@Module
public abstract class ViewModelModule2 {

    private ViewModelModule2() {}

    @Binds
    public abstract z bindMainViewModel(MainViewModel viewModel);
}
