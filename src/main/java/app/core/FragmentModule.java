package app.core;

import dagger.Binds;

/**
 * Installed by ActivitySubcomponent, placing fragment graphs under activity graphs.
 */
@dagger.Module(subcomponents = FragmentSubcomponent.class)
public interface FragmentModule {

    /**
     * Lets the fragment builder be requested as g.a.b.e.c.c_2.
     */
    @Binds
    g.a.b.e.c.c_2 bindFragmentSubcomponentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);

}
