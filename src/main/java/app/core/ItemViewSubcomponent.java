package app.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Item-view graph with no modules; it sees the bound View plus fragment-level bindings.
 */
@Subcomponent()
public abstract class ItemViewSubcomponent implements g.a.c.a {

    /**
     * The View passed in becomes an injectable binding for list items.
     */
    @Subcomponent.Builder
    public interface ItemViewSubcomponentBuilder extends g.a.b.e.c.g_2 {
        @Override
        g.a.b.e.c.g_2 a(@BindsInstance View view);
    }

}
