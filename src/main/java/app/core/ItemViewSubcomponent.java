package app.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Item-view graph with no modules; it sees the bound View plus fragment-level bindings.
 */
@Subcomponent()
public abstract class ItemViewSubcomponent implements GeneratedComponent {

    /**
     * The View passed in becomes an injectable binding for list items.
     */
    @Subcomponent.Builder
    public interface ItemViewSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
        @Override
        ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }

}
