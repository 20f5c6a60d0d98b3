package app.core;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.LaunchInjector;
import app.MainActivityInjector;
import app.SplashInjector;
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
import app.search.SearchListActivityInjector;
import app.search.SearchResultActivityInjector;
import app.tools.BatchDownLoadActivityInjector;
import app.tools.BatchParsingActivityInjector;
import app.tools.MD5ExtractionActivityInjector;
import app.tools.NoWaterVideoActivityInjector;
import app.tools.PluginHelpActivityInjector;
import app.tools.PluginSettingsActivityInjector;
import app.web.WebViewActivityInjector;
import app.web.WelcomeActivityInjector;

/**
 * Activity-level graph: every activity injector listed below is satisfied here, with fragment and
 * view subcomponents reachable as children.
 */
@Subcomponent(modules = {
        FragmentModule.class,
        ViewModule.class,
        g.a.b.e.f.c_2.class,
        g.a.b.e.d.c_2.class
})
public abstract class ActivitySubcomponent implements
        LaunchInjector,
        MainActivityInjector,
        SplashInjector,
        HomeVideoActivityInjector,
        SearActivityInjector,
        SearchListActivityInjector,
        SearchResultActivityInjector,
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
        BatchDownLoadActivityInjector,
        BatchParsingActivityInjector,
        MD5ExtractionActivityInjector,
        NoWaterVideoActivityInjector,
        PluginHelpActivityInjector,
        PluginSettingsActivityInjector,
        WebViewActivityInjector,
        WelcomeActivityInjector,
        g.a.b.c.a,
        g.a.b.e.d.a.a_2,
        g.a.b.e.e.f_2.a,
        g.a.c.a
{

    // Builder takes the Activity as a bound instance, so anything in this graph may inject
    // Activity directly.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends g.a.b.e.c.a {
        /**
         * Narrowing the return type to the g.a.b.e.c.a interface lets ActivityModule bind this
         * builder under that supertype.
         */
        @Override
        g.a.b.e.c.a b(@BindsInstance Activity activity);
    }
}
