package app.core;

import com.king.frame.mvvmframe.base.DataViewModel_HiltModules;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.college.ClDataViewModelModule;
import app.mine.CurriculumViewModelModule;
import app.mine.MemberViewModelModule;
import app.mine.SeckillViewModelModule;
import app.home.di.SearchViewModelModule;
import app.tools.BatchDownLoadViewModelModule;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-ViewModel graph; each view-model module here must match its key module in
 * ActivityRetainedSubcomponent.
 */
@Subcomponent(modules = {
        BatchDownLoadViewModelModule.class,
        ClDataViewModelModule.class,
        CurriculumViewModelModule.class,
        DataViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        MainViewModelModule.class,
        MemberViewModelModule.class,
        SearchViewModelModule.class,
        SeckillViewModelModule.class,
})
public abstract class ViewModelSubcomponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    // The SavedStateHandle passed in becomes injectable into view models built from this graph.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
        /**
         * Narrowed return type lets ViewModelModule bind the builder as ViewModelComponentBuilder.
         */
        @Override
        ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);
    }
}
