package app.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Graph for a view inside a fragment, with no modules; it sees the bound View plus fragment-level bindings.
 */
@Subcomponent()
public abstract class ViewWithFragmentSubcomponent implements GeneratedComponent {

    /**
     * The View passed in becomes an injectable binding.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
        /**
         * Returns the base builder type so calls chain through it; Dagger rejects a null View here
         * unless it is marked nullable.
         */
        @Override
        ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }

}
