package app.core;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Service graph with no modules of its own; it sees only the bound Service and parent bindings.
 */
@Subcomponent()
public abstract class ServiceSubcomponent implements g.a.c.a {

    /**
     * The Service passed in becomes an injectable binding.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends g.a.b.e.c.d_2 {
        @Override
        g.a.b.e.c.d_2 a(@BindsInstance Service service);
    }
}
