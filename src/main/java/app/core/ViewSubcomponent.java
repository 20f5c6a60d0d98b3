package app.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewComponent 用于View级别的对象注入
 */
@Subcomponent()
public abstract class ViewSubcomponent implements GeneratedComponent {
    /**
     * View 级别子组件的 Builder，传入的 View 作为可注入的绑定实例。
     */
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
        /**
         * Returns ViewComponentBuilder so ViewModule can bind this builder under that type.
         */
        @Override
        ViewComponentBuilder view(@BindsInstance View view);
    }
}
