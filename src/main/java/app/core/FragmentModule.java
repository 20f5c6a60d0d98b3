package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Installed by ActivitySubcomponent, placing fragment graphs under activity graphs.
 */
@dagger.Module(subcomponents = FragmentSubcomponent.class)
public interface FragmentModule {

    /**
     * Lets the fragment builder be requested as FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bindFragmentSubcomponentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);

}
