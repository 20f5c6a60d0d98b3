package app.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * ViewComponent 用于View级别的对象注入
 */
@Subcomponent()
public abstract class ViewSubcomponent implements g.a.c.a {
    /**
     * View 级别子组件的 Builder，传入的 View 作为可注入的绑定实例。
     */
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends g.a.b.e.c.e_2 {
        /**
         * Returns g.a.b.e.c.e_2 so ViewModule can bind this builder under that type.
         */
        @Override
        g.a.b.e.c.e_2 a(@BindsInstance View view);
    }
}
