package app.core;

import dagger.Binds;

/**
 * Makes DataSubcomponent a child of AppComponent, which installs this module.
 */
@dagger.Module(subcomponents = DataSubcomponent.class)
public interface DataModule {

    /**
     * Lets the data builder be requested as g.a.b.e.c.b.
     */
    @Binds
    g.a.b.e.c.b bindDataSubcomponentBuilder(DataSubcomponent.DataSubcomponentBuilder builder);

}
