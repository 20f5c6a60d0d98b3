/*
 * Builds the app's object graph by hand. An application-level component lazily creates a
 * networking stack (base URL, interceptor config, OkHttp client, Gson, Retrofit) and a
 * DataRepository. Nested components for the activity-retained, activity, fragment and view-model
 * levels pass those shared objects down. Settings flow from one ConfigModule.Builder into
 * per-library option objects, which HttpModule combines with builders to reach Retrofit, and the
 * repository receives Retrofit only as a Lazy. Components are created top-down (app, then
 * retained, then activity, then fragment or view model), each child holding references to its
 * parents, and every view model gets the Application plus a new BaseModel over the single
 * repository.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.college.ClDataViewModelKeyModule;
import app.home.di.SearchViewModelKeyModule;
import app.mine.CurriculumViewModelKeyModule;
import app.mine.MemberViewModelKeyModule;
import app.mine.SeckillViewModelKeyModule;
import app.tools.BatchDownLoadViewModelKeyModule;

import com.calleza.duoduo.LoginActivity;
import com.calleza.duoduo.MainActivity;
import com.calleza.duoduo.MineFragment;
import com.calleza.duoduo.SplashActivity;
import com.calleza.duoduo.college.ClDataViewModel;
import com.calleza.duoduo.college.CollegeDataFragment;
import com.calleza.duoduo.college.CollegeDetailsActivity;
import com.calleza.duoduo.college.CollegeFragment;
import com.calleza.duoduo.home.CourseActivity;
import com.calleza.duoduo.home.HomeDataFragment;
import com.calleza.duoduo.home.HomeFragment;
import com.calleza.duoduo.home.HomeVideoActivity;
import com.calleza.duoduo.home.SearActivity;
import com.calleza.duoduo.home.SearchFragment;
import com.calleza.duoduo.home.viewmodel.SearchViewMolder;
import com.calleza.duoduo.mine.AboutUsActivity;
import com.calleza.duoduo.mine.AgreementActivity;
import com.calleza.duoduo.mine.CurriculumActivity;
import com.calleza.duoduo.mine.CurriculumViewMolder;
import com.calleza.duoduo.mine.MemberActivity;
import com.calleza.duoduo.mine.MemberViewMolder;
import com.calleza.duoduo.mine.MoreEquityActivity;
import com.calleza.duoduo.mine.OrderDetailsActivity;
import com.calleza.duoduo.mine.PaymentSuccessfulActivity;
import com.calleza.duoduo.mine.SeckillActivity;
import com.calleza.duoduo.mine.SeckillViewMolder;
import com.calleza.duoduo.mine.ServiceActivity;
import com.calleza.duoduo.mine.SettingActivity;
import com.calleza.duoduo.sourcematerial.SourceMaterialDataFragment;
import com.calleza.duoduo.sourcematerial.SourceMaterialFragment;
import com.calleza.duoduo.test.App;
import com.calleza.duoduo.test.MainViewModel;
import com.calleza.duoduo.watermark.BatchDownLoadActivity;
import com.calleza.duoduo.watermark.BatchDownLoadViewMolder;
import com.calleza.duoduo.watermark.BatchParsingActivity;
import com.calleza.duoduo.watermark.MD5ExtractionActivity;
import com.calleza.duoduo.watermark.NoWaterVideoActivity;
import com.calleza.duoduo.watermark.WAtermarkActivity;
import com.calleza.duoduo.watermark.WatermarkFragment;
import com.calleza.duoduo.watermark.WebPageActivity;
import com.calleza.duoduo.wxapi.WXEntryActivity;
import com.calleza.duoduo.wxapi.WXPayEntryActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.frame.mvvmframe.base.BaseModel;
import com.king.frame.mvvmframe.base.DataViewModel;
import com.king.frame.mvvmframe.base.DataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.king.frame.mvvmframe.config.AppliesOptions;
import com.king.frame.mvvmframe.data.DataRepository;
import com.king.frame.mvvmframe.data.DataRepository_Factory;
import com.king.frame.mvvmframe.data.DataRepository_MembersInjector;
import com.king.frame.mvvmframe.di.module.ConfigModule;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideBaseUrlFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideConfigModuleBuilderFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideGsonOptionsFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideInterceptorConfigOptionsFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideOkHttpClientOptionsFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideRetrofitOptionsFactory;
import com.king.frame.mvvmframe.di.module.ConfigModule_ProvideRoomDatabaseOptionsFactory;
import com.king.frame.mvvmframe.di.module.HttpModule;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideClientBuilderFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideGsonBuilderFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideGsonFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideInterceptorConfigBuilderFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideInterceptorConfigFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.king.frame.mvvmframe.di.module.HttpModule_ProvideRetrofitFactory;
import com.king.frame.mvvmframe.http.InterceptorConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the dependency graph. Every Provider field below is filled once in the constructor and
 * then hands out one shared instance per DaggerAppComponent, so two components built in one process
 * would each own their own Retrofit, OkHttpClient and repository.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * Passed to every SwitchingProvider and child builder so they read this component's module and
   * provider fields at the moment an object is requested.
   */
  public final DaggerAppComponent self = this;

  /**
   * The three modules are kept so provider cases can call their factory methods when get() runs;
   * they are assigned in the constructor before initialize.
   */
  public final ApplicationContextModule applicationModule;

  public final HttpModule httpModule;

  public final ConfigModule configModule;

  /**
   * One shared builder is the source of the base URL and all five option objects (ids 3, 9, 10,
   * 13, 14 and 15), so each of them is derived from the same ConfigModule.Builder instance.
   */
  public Provider<ConfigModule.Builder> configModuleBuilder;

  /**
   * Read only by the Retrofit.Builder case, so the URL is first resolved when Retrofit is first
   * built.
   */
  public Provider<HttpUrl> baseUrl;

  public Provider<InterceptorConfig.Builder> interceptorConfigBuilder;

  public Provider<AppliesOptions.InterceptorConfigOptions> interceptorConfigOptions;

  /**
   * Shared by the OkHttp client builder and the Retrofit builder; because it is cached, both
   * receive the same InterceptorConfig object.
   */
  public Provider<InterceptorConfig> interceptorConfig;

  public Provider<OkHttpClient.Builder> clientBuilder;

  public Provider<AppliesOptions.OkHttpClientOptions> okHttpClientOptions;

  /**
   * Built from clientBuilder plus okHttpClientOptions; the Retrofit builder is its only reader
   * here.
   */
  public Provider<OkHttpClient> okHttpClient;

  public Provider<GsonBuilder> gsonBuilder;

  public Provider<AppliesOptions.GsonOptions> gsonOptions;

  /**
   * Comes from gsonBuilder combined with gsonOptions and is read only by the Retrofit builder.
   */
  public Provider<Gson> gson;

  public Provider<Retrofit.Builder> retrofitBuilder;

  public Provider<AppliesOptions.RetrofitOptions> retrofitOptions;

  /**
   * Handed to the repository as a Lazy over this cached provider, so creating the repository does
   * not build the network stack; the first read of that Lazy does.
   */
  public Provider<Retrofit> retrofit;

  public Provider<AppliesOptions.RoomDatabaseOptions> roomDatabaseOptions;

  /**
   * Root of the chain: every BaseModel that createBaseModel makes wraps this one repository, so
   * view models built from this component share it.
   */
  public Provider<DataRepository> dataRepository;

  /**
   * Only stores the modules and creates provider wrappers; no object is built until some
   * provider's get() runs.
   */
  public DaggerAppComponent(ApplicationContextModule applicationModuleParam,
      ConfigModule configModuleParam, HttpModule httpModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.httpModule = httpModuleParam;
    this.configModule = configModuleParam;
    initialize(applicationModuleParam, configModuleParam, httpModuleParam);

  }

  /**
   * Providers look up their dependencies through appComponent fields when get() runs, so the
   * assignment order here does not matter, but every field must be set before the first get().
   * Each id picks a switch case and must match the type parameter. Trace of dataRepository.get():
   * case 0 builds the repository and resolves case 15, which needs case 4. The first Lazy read
   * later runs case 1, then 2, which needs 3, 5 (via 6, 7, 8, 9, then 10) and 11 (via 12, 13),
   * then 14.
   */
  private void initialize(final ApplicationContextModule applicationModuleParam, final ConfigModule configModuleParam,
      final HttpModule httpModuleParam) {
   this.configModuleBuilder = DoubleCheck.provider(new SwitchingProvider<ConfigModule.Builder>(self, 4));
    this.baseUrl = DoubleCheck.provider(new SwitchingProvider<HttpUrl>(self, 3));
    this.interceptorConfigBuilder = DoubleCheck.provider(new SwitchingProvider<InterceptorConfig.Builder>(self, 8));
    this.interceptorConfigOptions = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.InterceptorConfigOptions>(self, 9));
    this.interceptorConfig = DoubleCheck.provider(new SwitchingProvider<InterceptorConfig>(self, 7));
    this.clientBuilder = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(self, 6));
    this.okHttpClientOptions = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.OkHttpClientOptions>(self, 10));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 5));
    this.gsonBuilder = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(self, 12));
    this.gsonOptions = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.GsonOptions>(self, 13));
    this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 11));
    this.retrofitBuilder = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(self, 2));
    this.retrofitOptions = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RetrofitOptions>(self, 14));
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 1));
    this.roomDatabaseOptions = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RoomDatabaseOptions>(self, 15));
    this.dataRepository = DoubleCheck.provider(new SwitchingProvider<DataRepository>(self, 0));
  }

  /**
   * Nothing is injected into App; the override has an empty body.
   */
  @Override
  public void inject(App app) {
  }

  /**
   * An empty set registers no flag, leaving the library's default fragment context behaviour in
   * force.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Each call returns a new builder, and each build() on it makes a separate retained component
   * that still shares this component's cached singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  /**
   * Serves all sixteen app-level bindings, ids 0 to 15, from one class by switching on id. It
   * caches nothing itself: the single-instance behaviour comes from the DoubleCheck wrapper in
   * initialize, so get() on an unwrapped instance builds a new object every time.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppComponent appComponent;

    /**
     * Fixed at construction; it selects which switch case get() runs.
     */
    public final int id;

    public SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The unchecked cast to T holds only if the id given at construction matches the type
      // parameter; a mismatch surfaces as a ClassCastException where the caller uses the result.
      switch (id) {
        case 0: { // com.king.frame.mvvmframe.data.DataRepository 
        // The repository is created without arguments and then filled in field by field. Retrofit
        // goes in as a Lazy so it stays unbuilt, while the Room options are resolved immediately,
        // which pulls in the shared config builder.
        DataRepository repository = DataRepository_Factory.newInstance();
        DataRepository_MembersInjector.injectMRetrofit(repository, DoubleCheck.lazy(this.appComponent.retrofit));
        DataRepository_MembersInjector.injectMApplication(repository, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationModule));
        DataRepository_MembersInjector.injectMRoomDatabaseOptions(repository, this.appComponent.roomDatabaseOptions.get());
        return (T) repository;
        }

        case 1: // retrofit2.Retrofit 
        // The builder from case 2 already holds the base URL, client, Gson and interceptor config,
        // so this step only adds the Retrofit options.
        return (T) HttpModule_ProvideRetrofitFactory.provideRetrofit(this.appComponent.httpModule , this.appComponent.retrofitBuilder.get(), this.appComponent.retrofitOptions.get());


        case 2: // retrofit2.Retrofit.Builder 
        // Each of the four inputs comes from its cached provider, so the client and interceptor
        // config given here are the same instances the rest of the graph sees.
        return (T) HttpModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(this.appComponent.httpModule , this.appComponent.baseUrl.get(), this.appComponent.okHttpClient.get(), this.appComponent.gson.get(), this.appComponent.interceptorConfig.get());


        case 3: // okhttp3.HttpUrl 
        // Cached after the first call, so every later baseUrl.get() returns the same HttpUrl.
        return (T) ConfigModule_ProvideBaseUrlFactory.provideBaseUrl(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        case 4: { // com.king.frame.mvvmframe.di.module.ConfigModule.Builder 
        // The null check turns a null context into an immediate NullPointerException with a
        // message instead of passing null on to the config builder factory.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationModule);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return (T) ConfigModule_ProvideConfigModuleBuilderFactory.provideConfigModuleBuilder(this.appComponent.configModule , context);
        }


        case 5: // okhttp3.OkHttpClient 
        // clientBuilder (case 6) already carries the interceptor config; this step applies the
        // client options on top.
        return (T) HttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.appComponent.httpModule , this.appComponent.clientBuilder.get(), this.appComponent.okHttpClientOptions.get());


        case 6: // okhttp3.OkHttpClient.Builder 
        return (T) HttpModule_ProvideClientBuilderFactory.provideClientBuilder(this.appComponent.httpModule , this.appComponent.interceptorConfig.get());


        case 7: // com.king.frame.mvvmframe.http.InterceptorConfig 
        return (T) HttpModule_ProvideInterceptorConfigFactory.provideInterceptorConfig(this.appComponent.httpModule , this.appComponent.interceptorConfigBuilder.get(), this.appComponent.interceptorConfigOptions.get());


        case 8: // com.king.frame.mvvmframe.http.InterceptorConfig.Builder 
        // Needs nothing but the module, so it is a leaf of the chain.
        return (T) HttpModule_ProvideInterceptorConfigBuilderFactory.provideInterceptorConfigBuilder(this.appComponent.httpModule );


        case 9: // com.king.frame.mvvmframe.config.AppliesOptions.InterceptorConfigOptions 
        // Like cases 10, 13, 14 and 15, reads its options from the single cached config builder.
        return (T) ConfigModule_ProvideInterceptorConfigOptionsFactory.provideInterceptorConfigOptions(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        case 10: // com.king.frame.mvvmframe.config.AppliesOptions.OkHttpClientOptions 
        return (T) ConfigModule_ProvideOkHttpClientOptionsFactory.provideOkHttpClientOptions(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        case 11: // com.google.gson.Gson 
        // Combines the cached GsonBuilder from case 12 with the options from case 13.
        return (T) HttpModule_ProvideGsonFactory.provideGson(this.appComponent.httpModule , this.appComponent.gsonBuilder.get(), this.appComponent.gsonOptions.get());


        case 12: // com.google.gson.GsonBuilder 
        return (T) HttpModule_ProvideGsonBuilderFactory.provideGsonBuilder(this.appComponent.httpModule );


        case 13: // com.king.frame.mvvmframe.config.AppliesOptions.GsonOptions 
        return (T) ConfigModule_ProvideGsonOptionsFactory.provideGsonOptions(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        case 14: // com.king.frame.mvvmframe.config.AppliesOptions.RetrofitOptions 
        return (T) ConfigModule_ProvideRetrofitOptionsFactory.provideRetrofitOptions(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        case 15: // com.king.frame.mvvmframe.config.AppliesOptions.RoomDatabaseOptions 
        return (T) ConfigModule_ProvideRoomDatabaseOptionsFactory.provideRoomDatabaseOptions(this.appComponent.configModule , this.appComponent.configModuleBuilder.get());


        // Reached only when a provider is constructed with an id outside 0 to 15; the id is
        // carried in the error.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs, so build() can be called repeatedly, each time returning a new retained
   * component bound to the same app component.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    public final DaggerAppComponent appComponent;

    public ActivityRetainedCBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  public static final class ActivityRetainedCImpl extends ActivityRetainedSubcomponent {
    public final ActivityRetainedCImpl self = this;

    public final DaggerAppComponent appComponent;

    /**
     * Typed as Object; getActivityRetainedLifecycle casts the cached result back.
     */
    public Provider<Object> activityRetainedComponentProvider;

    public ActivityRetainedCImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // Cached, so repeated calls to getActivityRetainedLifecycle() on one ActivityRetainedCImpl
      // return the same Lifecycle object.
      this.activityRetainedComponentProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<Object>(appComponent, self, 0));
    }

    /**
     * Activity builders carry this retained component so the view model factory each activity
     * creates hands it on to view model components.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object result = activityRetainedComponentProvider.get();
      // The cast relies on the constructor's provider returning an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) result;
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A raw call creates a new instance each time; the constructor's DoubleCheck wrapper is
        // what keeps it to one per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      // Always supplies the retained lifecycle; the arguments are not kept.
      public ActivityRetainedSwitchingProvider(DaggerAppComponent appComponent,
          ActivityRetainedCImpl activityRetainedComponentImpl, int id) {
      }
    }
  }

  /**
   * Collects the required Activity and builds an ActivityCImpl linked to the given app and
   * retained components; each build() makes a new one.
   */
  public static final class ActivityCBuilder implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Stays null until activity(...) is called.
     */
    public Activity activity;

    public ActivityCBuilder(DaggerAppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity input) {
      // Null is rejected at set time. If the setter is never called, build fails
      // instead.
      Objects.requireNonNull(input);
      this.activity = input;
      return this;
    }

    @Override
    public ActivityComponent build() {
    // Throws IllegalStateException if activity was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Sets no fields on any activity; what it contributes is fragment builders and the view model
   * factory, both linked to the same app and retained components.
   */
  public static final class ActivityCImpl extends ActivitySubcomponent {
    public final ActivityCImpl self = this;

    public final DaggerAppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCImpl(DaggerAppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Like every inject method in this class, the body is empty, so the activity receives nothing
     * from it.
     */
    @Override
    public void injectCurriculumActivity(CurriculumActivity activity) {
    }

    @Override
    public void injectHomeVideoActivity(HomeVideoActivity activity) {
    }

    @Override
    public void injectMemberActivity(MemberActivity activity) {
    }

    @Override
    public void injectSearActivity(SearActivity activity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
    }

    @Override
    public void injectMoreEquityActivity(MoreEquityActivity activity) {
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity activity) {
    }

    @Override
    public void injectAgreementActivity(AgreementActivity activity) {
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectServiceActivity(ServiceActivity activity) {
    }

    @Override
    public void injectPaymentSuccessfulActivity(PaymentSuccessfulActivity activity) {
    }

    @Override
    public void injectSeckillActivity(SeckillActivity activity) {
    }

    @Override
    public void injectCourseActivity(CourseActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders keep this activity component so fragments reuse its view model factory.
      return new FragmentCBuilder(appComponent, activityRetainedComponent, self);
    }

    @Override
    public void injectCollegeDetailsActivity(CollegeDetailsActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
    }

    @Override
    public void injectBatchDownLoadActivity(BatchDownLoadActivity activity) {
    }

    @Override
    public void injectBatchParsingActivity(BatchParsingActivity activity) {
    }

    @Override
    public void injectMD5ExtractionActivity(MD5ExtractionActivity activity) {
    }

    @Override
    public void injectWAtermarkActivity(WAtermarkActivity activity) {
    }

    @Override
    public void injectWebPageActivity(WebPageActivity activity) {
    }

    @Override
    public void injectNoWaterVideoActivity(NoWaterVideoActivity activity) {
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity activity) {
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
    }

    /**
     * Builds a new factory on each call. It collects eight view model keys and wraps them with the
     * Application and a fresh ViewModelCBuilder, leaving the providers themselves to
     * ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Taken from the app component's module, so every factory receives the same Application.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
      String batchDownLoadKey = BatchDownLoadViewModelKeyModule.provideViewModelKey();
      // Each checked key fails fast with a NullPointerException and a message if its module
      // returns null.
      Objects.requireNonNull(batchDownLoadKey, "Cannot return null from a non-@Nullable @Provides method");
      String clDataKey = ClDataViewModelKeyModule.provideViewModelKey();
      Objects.requireNonNull(clDataKey, "Cannot return null from a non-@Nullable @Provides method");
      String curriculumKey = CurriculumViewModelKeyModule.provideViewModelKey();
      Objects.requireNonNull(curriculumKey, "Cannot return null from a non-@Nullable @Provides method");
      String dataViewModelKey = DataViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String mainKey = MainViewModelKeyModule.provideMainViewModelName();
      Objects.requireNonNull(mainKey, "Cannot return null from a non-@Nullable @Provides method");
      String memberKey = MemberViewModelKeyModule.provideViewModelKey();
      Objects.requireNonNull(memberKey, "Cannot return null from a non-@Nullable @Provides method");
      // ImmutableSet.of accepts six single elements followed by a varargs array, so the seventh
      // and eighth keys go into this two-slot array: 6 + 2 = 8 keys.
      String[] moreKeys = new String[2];
      String searchKey = SearchViewModelKeyModule.provideViewModelKey();
      Objects.requireNonNull(searchKey, "Cannot return null from a non-@Nullable @Provides method");
      moreKeys[0] = searchKey;
      String seckillKey = SeckillViewModelKeyModule.provideViewModelKey();
      Objects.requireNonNull(seckillKey, "Cannot return null from a non-@Nullable @Provides method");
      moreKeys[1] = seckillKey;
      // ImmutableSet drops duplicates, so if two modules return the same string the set holds
      // fewer than eight keys.
      ImmutableSet<String> keys = ImmutableSet.of(batchDownLoadKey, clDataKey, curriculumKey, dataViewModelKey, mainKey, memberKey, moreKeys);
      // The builder carries the retained component rather than this activity component, so view
      // model components reach the app graph through the retained level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys,
          new ViewModelCBuilder(appComponent, activityRetainedComponent));
    }
  }

  /**
   * Collects the required Fragment and builds a FragmentCImpl that keeps its parent activity
   * component.
   */
  public static final class FragmentCBuilder implements FragmentSubcomponent.FragmentSubcomponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    /**
     * Null until fragment(...) is called.
     */
    public Fragment fragment;

    public FragmentCBuilder(DaggerAppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent,
        ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment input) {
      // Null is rejected here, and a missing fragment is caught in build.
      Objects.requireNonNull(input);
      this.fragment = input;
      return this;
    }

    @Override
    public FragmentComponent build() {
    // Throws IllegalStateException if fragment was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Keeps only the activity component; its inject methods have empty bodies and its view model
   * factory comes from the activity.
   */
  public static final class FragmentCImpl extends FragmentSubcomponent {
    public FragmentCImpl(DaggerAppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent,
        ActivityCImpl activityComponent, Fragment fragment) {
      this.activityComponent = activityComponent;
    }

    public final ActivityCImpl activityComponent;

    /**
     * Empty, as are the other fragment inject methods, so fragments receive no fields from this
     * component.
     */
    @Override
    public void injectHomeFragment(HomeFragment fragment) {
    }

    @Override
    public void injectHomeDataFragment(HomeDataFragment fragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
    }

    @Override
    public void injectMineFragment(MineFragment fragment) {
    }

    @Override
    public void injectCollegeFragment(CollegeFragment fragment) {
    }

    @Override
    public void injectCollegeDataFragment(CollegeDataFragment fragment) {
    }

    @Override
    public void injectWatermarkFragment(WatermarkFragment fragment) {
    }

    @Override
    public void injectSourceMaterialFragment(SourceMaterialFragment fragment) {
    }

    @Override
    public void injectSourceMaterialDataFragment(SourceMaterialDataFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so each call builds a new factory from the host activity component with the
      // same key set.
      return activityComponent.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Collects the SavedStateHandle and builds one ViewModelCImpl per build() call.
   */
  public static final class ViewModelCBuilder implements ViewModelSubcomponent.ViewModelSubcomponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Null until savedStateHandle(...) is called.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerAppComponent appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is required. A build without it fails in build.
      Objects.requireNonNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
    // Throws IllegalStateException if savedStateHandle was never called.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    
      return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * Holds one provider per view model class. None of them is wrapped in DoubleCheck, so each get()
   * constructs a new view model and nothing is cached here.
   */
  public static final class ViewModelCImpl extends ViewModelSubcomponent {
    public final ViewModelCImpl self = this;

    public final DaggerAppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public Provider<BatchDownLoadViewMolder> batchDownLoadViewModel;

    public Provider<ClDataViewModel> clDataViewModel;

    public Provider<CurriculumViewMolder> curriculumViewModel;

    public Provider<DataViewModel> dataViewModel;

    public Provider<MainViewModel> mainViewModel;

    public Provider<MemberViewMolder> memberViewModel;

    public Provider<SearchViewMolder> searchViewModel;

    public Provider<SeckillViewMolder> seckillViewModel;

    public ViewModelCImpl(DaggerAppComponent appComponent,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(savedStateHandleParam);

    }

    /**
     * Makes a new BaseModel on every call around the app-wide repository; the first call anywhere
     * triggers the repository's creation. Two view models from one ViewModelCImpl therefore get
     * two BaseModels but one DataRepository.
     */
    public static BaseModel createBaseModel(ViewModelCImpl viewModelCImpl) {
      return new BaseModel(viewModelCImpl.appComponent.dataRepository.get());
    }

    /**
     * Ids 0 to 7 select the matching case in ViewModelSwitchingProvider; a wrong id yields the
     * wrong class or an AssertionError.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.batchDownLoadViewModel = new ViewModelSwitchingProvider<BatchDownLoadViewMolder>(appComponent, activityRetainedComponent, self, 0);
      this.clDataViewModel = new ViewModelSwitchingProvider<ClDataViewModel>(appComponent, activityRetainedComponent, self, 1);
      this.curriculumViewModel = new ViewModelSwitchingProvider<CurriculumViewMolder>(appComponent, activityRetainedComponent, self, 2);
      this.dataViewModel = new ViewModelSwitchingProvider<DataViewModel>(appComponent, activityRetainedComponent, self, 3);
      this.mainViewModel = new ViewModelSwitchingProvider<MainViewModel>(appComponent, activityRetainedComponent, self, 4);
      this.memberViewModel = new ViewModelSwitchingProvider<MemberViewMolder>(appComponent, activityRetainedComponent, self, 5);
      this.searchViewModel = new ViewModelSwitchingProvider<SearchViewMolder>(appComponent, activityRetainedComponent, self, 6);
      this.seckillViewModel = new ViewModelSwitchingProvider<SeckillViewMolder>(appComponent, activityRetainedComponent, self, 7);
    }

    /**
     * Builds a new map on each call with eight entries keyed by fully qualified class name. The
     * raw Provider casts let each typed provider stand in as a Provider<ViewModel>.
     * ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so adding an
     * entry under an existing name fails here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(8).put("com.calleza.duoduo.watermark.BatchDownLoadViewMolder", ((Provider) (batchDownLoadViewModel))).put("com.calleza.duoduo.college.ClDataViewModel", ((Provider) (clDataViewModel))).put("com.calleza.duoduo.mine.CurriculumViewMolder", ((Provider) (curriculumViewModel))).put("com.king.frame.mvvmframe.base.DataViewModel", ((Provider) (dataViewModel))).put("com.calleza.duoduo.test.MainViewModel", ((Provider) (mainViewModel))).put("com.calleza.duoduo.mine.MemberViewMolder", ((Provider) (memberViewModel))).put("com.calleza.duoduo.home.viewmodel.SearchViewMolder", ((Provider) (searchViewModel))).put("com.calleza.duoduo.mine.SeckillViewMolder", ((Provider) (seckillViewModel))).build();
    }

    /**
     * Every case passes the Application and a fresh BaseModel from createBaseModel, so each view
     * model returned has its own BaseModel over the shared repository.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calleza.duoduo.watermark.BatchDownLoadViewMolder 
          // The Application is read from the module on each call, while createBaseModel supplies
          // the per-view-model BaseModel.
          return (T) new BatchDownLoadViewMolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 1: // com.calleza.duoduo.college.ClDataViewModel 
          return (T) new ClDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 2: // com.calleza.duoduo.mine.CurriculumViewMolder 
          return (T) new CurriculumViewMolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 3: // com.king.frame.mvvmframe.base.DataViewModel 
          return (T) new DataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 4: // com.calleza.duoduo.test.MainViewModel 
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 5: // com.calleza.duoduo.mine.MemberViewMolder 
          return (T) new MemberViewMolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 6: // com.calleza.duoduo.home.viewmodel.SearchViewMolder 
          return (T) new SearchViewMolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          case 7: // com.calleza.duoduo.mine.SeckillViewMolder 
          return (T) new SeckillViewMolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), createBaseModel(viewModelCImpl));


          // Reached only for an id outside 0 to 7.
          default: throw new AssertionError(id);
        }
      }

      public final DaggerAppComponent appComponent;

      /**
       * Needed by createBaseModel to reach the app component's repository.
       */
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public ViewModelSwitchingProvider(DaggerAppComponent appComponent,
          ActivityRetainedCImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.appComponent = appComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }

  /**
   * Holds the three modules that DaggerAppComponent's constructor takes; BaseApplication fills it in.
   */
  public static final class AppComponentBuilder {
    /**
     * The three fields start as null, and nothing in this class reads or checks them; the class
     * has no build method, so the values reach a component only by passing them to the
     * DaggerAppComponent constructor.
     */
    public ApplicationContextModule applicationModule;

    public ConfigModule configModule;

    public HttpModule httpModule;

    public AppComponentBuilder() {
    }

  }
}
