/*
 * Defines the graph that sits between the singleton root and each activity graph, and lives as
 * long as an activity survives configuration changes. Its key modules pair with the view-model
 * modules in ViewModelSubcomponent. ViewModelModule makes view-model graphs its children. Hilt's
 * component managers reach the activity builder and the retained lifecycle through the entry-point
 * interfaces it implements.
 */
package app.core;

import com.king.frame.mvvmframe.base.DataViewModel_HiltModules;

import dagger.Subcomponent;

import app.college.ClDataViewModelKeyModule;
import app.mine.CurriculumViewModelKeyModule;
import app.mine.MemberViewModelKeyModule;
import app.mine.SeckillViewModelKeyModule;
import app.home.di.SearchViewModelKeyModule;
import app.tools.BatchDownLoadViewModelKeyModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-retained graph; it installs ActivityModule, so activity subcomponents are its
 * children.
 */
@Subcomponent(modules = {
        ActivityModule.class,
        ViewModelModule.class,
        BatchDownLoadViewModelKeyModule.class,
        ClDataViewModelKeyModule.class,
        CurriculumViewModelKeyModule.class,
        DataViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        MainViewModelKeyModule.class,
        MemberViewModelKeyModule.class,
        SearchViewModelKeyModule.class,
        SeckillViewModelKeyModule.class,
})
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {


    // Adds no methods of its own; AppComponent implements the Hilt entry point through which this
    // builder is handed out.
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
    }

}
