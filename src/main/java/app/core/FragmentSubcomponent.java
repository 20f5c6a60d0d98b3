/*
 * Declares the per-fragment graph, a child of the activity graph through FragmentModule, so
 * fragments see activity, retained and singleton bindings. Dagger writes an injection method here
 * for each listed fragment injector interface. ViewWithFragmentModule installs the graph for views
 * inside fragments. The entry point exposes the default ViewModel factory for fragments.
 */
package app.core;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.MineFragmentInjector;
import app.college.CollegeDataFragmentInjector;
import app.college.CollegeFragmentInjector;
import app.di.WatermarkFragmentComponent;
import app.home.HomeDataFragmentInjector;
import app.home.HomeFragmentInjector;
import app.inject.callback.SourceMaterialDataFragmentInjector;
import app.inject.callback.SourceMaterialFragmentInjector;
import app.home.SearchFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment is injected only if its injector interface is listed here, so this list must be kept
 * in step with the fragments that need injection.
 */
@Subcomponent(modules = {
        ViewWithFragmentModule.class
})
public abstract class FragmentSubcomponent implements
        MineFragmentInjector,

        HomeDataFragmentInjector,
        HomeFragmentInjector,
        SearchFragmentInjector,
        CollegeDataFragmentInjector,
        CollegeFragmentInjector,
        SourceMaterialDataFragmentInjector,
        SourceMaterialFragmentInjector,
        WatermarkFragmentComponent,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent
{

    // The Fragment passed in becomes injectable within this graph and its view children.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
        /**
         * Return type is narrowed to FragmentComponentBuilder so FragmentModule can bind the builder
         * under that interface.
         */
        @Override
        FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
}
