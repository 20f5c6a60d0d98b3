/*
 * Declares the per-activity graph, which is created through the builder bound in ActivityModule,
 * with the Activity instance as a binding. Each activity gets members injection through one
 * injector interface implemented here, and Dagger writes those methods. FragmentModule and
 * ViewModule install the fragment and view graphs as children, so those graphs also see activity,
 * retained and singleton bindings. The entry points let Hilt fetch the default ViewModel factory
 * and the fragment builder.
 */
package app.core;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.MainActivityInjector;
import app.SplashActivityInjector;
import app.college.CollegeDetailsActivityInjector;
import app.di.BatchDownLoadActivityComponent;
import app.di.BatchParsingActivityComponent;
import app.di.MD5ExtractionActivityComponent;
import app.di.NoWaterVideoActivityComponent;
import app.di.WatermarkActivityComponent;
import app.di.WebPageActivityComponent;
import app.home.CourseActivityInjector;
import app.home.HomeVideoActivityInjector;
import app.mine.ServiceActivityInjector;
import app.mine.SettingActivityInjector;
import app.mine.AboutUsActivityInjector;
import app.mine.AgreementActivityInjector;
import app.mine.CurriculumActivityInjector;
import app.mine.MemberActivityInjector;
import app.mine.MoreEquityActivityInjector;
import app.mine.OrderDetailsActivityInjector;
import app.mine.PaymentSuccessfulActivityInjector;
import app.mine.SeckillActivityInjector;
import app.home.SearActivityInjector;
import app.ui.LoginActivityInjector;
import app.wxapi.WXEntryActivityInjector;
import app.wxapi.WXPayEntryActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity whose injector interface is not listed below cannot be injected, so each new
 * screen's interface must be added. The Hilt wrapper modules supply activity-level framework
 * bindings and default ViewModel factories.
 */
@Subcomponent(modules = {
        FragmentModule.class,
        ViewModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
})
public abstract class ActivitySubcomponent implements
        LoginActivityInjector,
        MainActivityInjector,
        SplashActivityInjector,
        HomeVideoActivityInjector,
        SearActivityInjector,
        CollegeDetailsActivityInjector,
        CourseActivityInjector,
        AboutUsActivityInjector,
        AgreementActivityInjector,
        CurriculumActivityInjector,
        MemberActivityInjector,
        MoreEquityActivityInjector,
        OrderDetailsActivityInjector,
        PaymentSuccessfulActivityInjector,
        SeckillActivityInjector,
        ServiceActivityInjector,
        SettingActivityInjector,
        BatchDownLoadActivityComponent,
        BatchParsingActivityComponent,
        MD5ExtractionActivityComponent,
        NoWaterVideoActivityComponent,
        WatermarkActivityComponent,
        WebPageActivityComponent,
        WXEntryActivityInjector,
        WXPayEntryActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent
{

    // Hilt's ActivityComponentManager gets this builder through the entry point on
    // ActivityRetainedSubcomponent, then calls activity(...) and build().
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
        /**
         * Narrowing the return type to the ActivityComponentBuilder interface lets ActivityModule bind
         * this builder under that supertype.
         */
        @Override
        ActivityComponentBuilder activity(@BindsInstance Activity activity);
    }
}
