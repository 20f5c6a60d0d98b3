package app.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Installed by FragmentSubcomponent, so item-view graphs sit under fragment graphs.
 */
@dagger.Module(subcomponents = ItemViewSubcomponent.class)
public interface ItemViewModule {

    /**
     * Lets the item-view builder be requested as ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindItemViewSubcomponentBuilder(ItemViewSubcomponent.ItemViewSubcomponentBuilder builder);
}
