package app.core;

import dagger.Binds;

/**
 * Installed by FragmentSubcomponent, so item-view graphs sit under fragment graphs.
 */
@dagger.Module(subcomponents = ItemViewSubcomponent.class)
public interface ItemViewModule {

    /**
     * Lets the item-view builder be requested as g.a.b.e.c.g_2.
     */
    @Binds
    g.a.b.e.c.g_2 bindItemViewSubcomponentBuilder(ItemViewSubcomponent.ItemViewSubcomponentBuilder builder);
}
