/*
 * Builds the application's object graph and hands its pieces to the activities, the service and
 * the fragments that ask for them. The Builder takes the Application, creates the three modules
 * and passes them to the constructor, whose initialize call assigns every Provider field before
 * anything can be injected. Eight subcomponent factories are registered in a class-keyed map that
 * feeds a DispatchingAndroidInjector, which RA7App and three of the fragments receive and use to
 * find the factory for an object's class. Each subcomponent's inject method reads the parent's
 * provider fields directly, so providers wrapped in DoubleCheck hand the same instance to every
 * caller, while the rest build a new object on each get.
 */
package cm.radio7.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import cm.radio7.MainModule_BindRadioMainActivity.RadioMainActivitySubcomponent;
import cm.radio7.MainModule_BindSplashActivity.SplashActivitySubcomponent;
import cm.radio7.RadioMainActivity;
import cm.radio7.RadioMainActivity_MembersInjector;
import cm.radio7.SplashActivity;
import cm.radio7.pager.PageViewModel;
import cm.radio7.pager.PageViewModel_Factory;
import cm.radio7.pager.di.PagerModule_BindFavoritesFragment.FavoritesFragmentSubcomponent;
import cm.radio7.pager.di.PagerModule_BindFeaturedFragment.FeaturedRadioFragmentSubcomponent;
import cm.radio7.pager.di.PagerModule_BindRadioListFragment.RadioListFragmentSubcomponent;
import cm.radio7.persistent.AppDatabase;
import cm.radio7.persistent.RA7App;
import cm.radio7.persistent.RA7App_MembersInjector;
import cm.radio7.persistent.di.DatabaseModule;
import cm.radio7.persistent.di.DatabaseModule_ProvideFatherDaoFactory;
import cm.radio7.persistent.di.DatabaseModule_ProvideFavoriteDaoFactory;
import cm.radio7.persistent.di.DatabaseModule_ProvideFeaturedDaoFactory;
import cm.radio7.persistent.di.DatabaseModule_ProvideManagerFactory;
import cm.radio7.radio.detail.RadioDetailFragment;
import cm.radio7.radio.detail.RadioDetailFragment_MembersInjector;
import cm.radio7.radio.di.RadioModule_BindRadioDetailFragment.RadioDetailFragmentSubcomponent;
import cm.radio7.radio.di.RadioModule_BindRadioSearchFragment.RadioSearchFragmentSubcomponent;
import cm.radio7.radio.favorite.FavoritesFragment;
import cm.radio7.radio.favorite.FavoritesFragment_MembersInjector;
import cm.radio7.radio.featured.FeaturedRadioFragment;
import cm.radio7.radio.featured.FeaturedRadioFragment_MembersInjector;
import cm.radio7.radio.filter.RadioSearchFragment;
import cm.radio7.radio.filter.RadioSearchFragment_MembersInjector;
import cm.radio7.radio.radiolist.RadioListFragment;
import cm.radio7.radio.radiolist.RadioListFragment_MembersInjector;
import cm.radio7.radio.radiolist.RadioSelectedViewModel;
import cm.radio7.radio.radiolist.RadioSelectedViewModel_Factory;
import cm.radio7.radio.radiolist.RadiosRepository;
import cm.radio7.radio.radiolist.RadiosRepository_Factory;
import cm.radio7.radio.radiolist.RadiosViewModel;
import cm.radio7.radio.radiolist.RadiosViewModel_Factory;
import cm.radio7.radio.room.FavoriteDao;
import cm.radio7.radio.room.FeaturedDao;
import cm.radio7.radio.room.RadioDao;
import cm.radio7.utils.ViewModelFactory;
import cm.radio7.utils.ViewModelFactory_Factory;
import cm.radio7.utils.di.ServiceModule_BindRadioService.RadioServiceSubcomponent;
import cm.radio7.utils.di.UtilsModule;
import cm.radio7.utils.di.UtilsModule_ProvideUserPrefFactory;
import cm.radio7.utils.preferences.IUserPref;
import cm.radio7.utils.service.RadioService;
import cm.radio7.utils.service.RadioService_MembersInjector;
import cm.radio7.utils.service.event.RadioPlayingEvent;
import cm.radio7.utils.service.event.RadioPlayingEvent_Factory;
import cm.radio7.utils.service.event.UpdateFavoriteEvent;
import cm.radio7.utils.service.event.UpdateFavoriteEvent_Factory;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts used to fill the two maps need these warnings suppressed, because the map
 * value types are wider than each field's declared type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This is the only module kept after construction, because three fragment injectors call its
  // composite-disposable method on every injection; the other modules are used only while
  // initialize builds the factories.
  private final RetrofitModule retrofitModule;

  // Gives the anonymous providers in initialize and the nested subcomponent classes a plain
  // reference to this component to pass along.
  private final DaggerAppComponent appComponent = this;

  // Each of the eight factory providers below is an anonymous Provider whose get creates a new
  // factory object every time, with no caching.
  private Provider<RadioMainActivitySubcomponent.Factory> radioMainActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<RadioServiceSubcomponent.Factory> radioServiceSubcomponentFactoryProvider;

  private Provider<RadioListFragmentSubcomponent.Factory> radioListFragmentSubcomponentFactoryProvider;

  private Provider<FeaturedRadioFragmentSubcomponent.Factory> featuredRadioFragmentSubcomponentFactoryProvider;

  private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<RadioSearchFragmentSubcomponent.Factory> radioSearchFragmentSubcomponentFactoryProvider;

  private Provider<RadioDetailFragmentSubcomponent.Factory> radioDetailFragmentSubcomponentFactoryProvider;

  // Wraps the Application from the Builder; it returns the same instance on every get and is the
  // root of the database and preference providers.
  private Provider<Application> applicationProvider;

  // Not wrapped in DoubleCheck, so this component keeps no copy of the database; any reuse across
  // gets rests on DatabaseModule itself.
  private Provider<AppDatabase> provideManagerProvider;

  // The three DAO providers all draw on provideManagerProvider and are likewise unscoped here.
  private Provider<RadioDao> provideFatherDaoProvider;

  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  private Provider<FeaturedDao> provideFeaturedDaoProvider;

  // Scoped with DoubleCheck, so every RadiosViewModel built by this component shares one
  // repository.
  private Provider<RadiosRepository> radiosRepositoryProvider;

  // One shared instance that goes both into each RadiosViewModel and into FavoritesFragment.
  private Provider<UpdateFavoriteEvent> updateFavoriteEventProvider;

  private Provider<RadiosViewModel> radiosViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Maps each ViewModel class to the provider that builds it; ViewModelFactory receives this map
  // and picks a provider by the requested class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<RadioPlayingEvent> radioPlayingEventProvider;

  private Provider<IUserPref> provideUserPrefProvider;

  // Private, so a component can only be made through Builder, which guarantees a non-null
  // Application. The module is stored before initialize runs, though initialize itself never reads
  // the field.
  private DaggerAppComponent(UtilsModule utilsModuleParam,
      RetrofitModule retrofitModuleParam, DatabaseModule databaseModuleParam,
      Application applicationParam) {
    this.retrofitModule = retrofitModuleParam;
    initialize(utilsModuleParam, retrofitModuleParam, databaseModuleParam, applicationParam);

  }

  // Entry point for callers: set the application on the returned builder, then call build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, keyed by the eight classes that have subcomponents. It reads
  // the provider fields, so it must only run after initialize; an unassigned field would put a
  // null value, which the ImmutableMap builder rejects with a NullPointerException.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(RadioMainActivity.class, (Provider)radioMainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider)splashActivitySubcomponentFactoryProvider).put(RadioService.class, (Provider)radioServiceSubcomponentFactoryProvider).put(RadioListFragment.class, (Provider)radioListFragmentSubcomponentFactoryProvider).put(FeaturedRadioFragment.class, (Provider)featuredRadioFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider)favoritesFragmentSubcomponentFactoryProvider).put(RadioSearchFragment.class, (Provider)radioSearchFragmentSubcomponentFactoryProvider).put(RadioDetailFragment.class, (Provider)radioDetailFragmentSubcomponentFactoryProvider).build();
  }

  // Builds a new dispatcher on each call from the class-keyed map plus an empty string-keyed map.
  // For example, injecting a RadioListFragment through it finds RadioListFragment.class, gets a
  // fresh RadioListFragmentSubcomponentFactory and builds a subcomponent for that fragment.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assignments run in dependency order: application, then the database manager, the DAOs, the
  // repository and favorite event, the view model provider, the view model map and finally the
  // factory. Reordering them would hand a still-null field into a create call.
  @SuppressWarnings("unchecked")
  private void initialize(final UtilsModule utilsModuleParam,
      final RetrofitModule retrofitModuleParam, final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // The subcomponent factories are deferred behind anonymous providers, so no factory object
    // exists until the dispatcher asks for one.
    this.radioMainActivitySubcomponentFactoryProvider = new Provider<RadioMainActivitySubcomponent.Factory>() {
      @Override
      public RadioMainActivitySubcomponent.Factory get() {
        return new RadioMainActivitySubcomponentFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.radioServiceSubcomponentFactoryProvider = new Provider<RadioServiceSubcomponent.Factory>() {
      @Override
      public RadioServiceSubcomponent.Factory get() {
        return new RadioServiceSubcomponentFactory(appComponent);
      }
    };
    this.radioListFragmentSubcomponentFactoryProvider = new Provider<RadioListFragmentSubcomponent.Factory>() {
      @Override
      public RadioListFragmentSubcomponent.Factory get() {
        return new RadioListFragmentSubcomponentFactory(appComponent);
      }
    };
    this.featuredRadioFragmentSubcomponentFactoryProvider = new Provider<FeaturedRadioFragmentSubcomponent.Factory>() {
      @Override
      public FeaturedRadioFragmentSubcomponent.Factory get() {
        return new FeaturedRadioFragmentSubcomponentFactory(appComponent);
      }
    };
    this.favoritesFragmentSubcomponentFactoryProvider = new Provider<FavoritesFragmentSubcomponent.Factory>() {
      @Override
      public FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.radioSearchFragmentSubcomponentFactoryProvider = new Provider<RadioSearchFragmentSubcomponent.Factory>() {
      @Override
      public RadioSearchFragmentSubcomponent.Factory get() {
        return new RadioSearchFragmentSubcomponentFactory(appComponent);
      }
    };
    this.radioDetailFragmentSubcomponentFactoryProvider = new Provider<RadioDetailFragmentSubcomponent.Factory>() {
      @Override
      public RadioDetailFragmentSubcomponent.Factory get() {
        return new RadioDetailFragmentSubcomponentFactory(appComponent);
      }
    };
    // Builder.application has already rejected null, so InstanceFactory.create always receives a
    // real Application here.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideManagerProvider = DatabaseModule_ProvideManagerFactory.create(databaseModuleParam, applicationProvider);
    this.provideFatherDaoProvider = DatabaseModule_ProvideFatherDaoFactory.create(databaseModuleParam, provideManagerProvider);
    this.provideFavoriteDaoProvider = DatabaseModule_ProvideFavoriteDaoFactory.create(databaseModuleParam, provideManagerProvider);
    this.provideFeaturedDaoProvider = DatabaseModule_ProvideFeaturedDaoFactory.create(databaseModuleParam, provideManagerProvider);
    // DoubleCheck builds the repository lazily on the first get and then returns that same object,
    // including when several threads call get at once.
    this.radiosRepositoryProvider = DoubleCheck.provider(RadiosRepository_Factory.create(provideFatherDaoProvider, provideFavoriteDaoProvider, provideFeaturedDaoProvider));
    this.updateFavoriteEventProvider = DoubleCheck.provider(UpdateFavoriteEvent_Factory.create());
    // Left unscoped, so every get creates a new RadiosViewModel, while the repository and
    // UpdateFavoriteEvent passed into it stay shared.
    this.radiosViewModelProvider = RadiosViewModel_Factory.create(radiosRepositoryProvider, updateFavoriteEventProvider);
    // Registers three view model classes, with an expected size of 3 given to the builder.
    // RadioSelectedViewModel and PageViewModel factories take no dependencies, so each get of
    // theirs simply constructs a new instance.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(RadiosViewModel.class, (Provider)radiosViewModelProvider).put(RadioSelectedViewModel.class, (Provider)RadioSelectedViewModel_Factory.create()).put(PageViewModel.class, (Provider)PageViewModel_Factory.create()).build();
    // A single ViewModelFactory wraps the map provider and is shared by the main activity and
    // every fragment that receives one.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // One RadioPlayingEvent is shared by RadioMainActivity, RadioService, RadioListFragment and
    // RadioDetailFragment, so all four hold the same object.
    this.radioPlayingEventProvider = DoubleCheck.provider(RadioPlayingEvent_Factory.create());
    // Preferences are built once from the Application through UtilsModule and reused by every
    // later injection.
    this.provideUserPrefProvider = DoubleCheck.provider(UtilsModule_ProvideUserPrefFactory.create(utilsModuleParam, applicationProvider));
  }

  // The app-level inject call is the only way the subcomponent map reaches the rest of the
  // program; it must run before any activity or fragment asks RA7App for an injector.
  @Override
  public void inject(RA7App arg0) {
    injectRA7App(arg0);
  }

  // Gives the app object a newly built dispatching injector; it gets no other fields from this
  // component.
  private RA7App injectRA7App(RA7App instance) {
    RA7App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input, the Application; the modules need no arguments and are
  // created fresh inside build.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails immediately here, instead of later when build is called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application was never called, so a component cannot exist without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new UtilsModule(), new RetrofitModule(), new DatabaseModule(), application);
    }
  }

  // Each of the eight factories that follow keeps the parent component and, in create, rejects a
  // null target before building a subcomponent bound to that parent.
  private static final class RadioMainActivitySubcomponentFactory implements RadioMainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioMainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RadioMainActivitySubcomponent create(RadioMainActivity arg0) {
      // The target is only checked for null and is not stored by the subcomponent that create
      // builds.
      Preconditions.checkNotNull(arg0);
      return new RadioMainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class RadioServiceSubcomponentFactory implements RadioServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RadioServiceSubcomponent create(RadioService arg0) {
      Preconditions.checkNotNull(arg0);
      return new RadioServiceSubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class RadioListFragmentSubcomponentFactory implements RadioListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RadioListFragmentSubcomponent create(RadioListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RadioListFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class FeaturedRadioFragmentSubcomponentFactory implements FeaturedRadioFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeaturedRadioFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeaturedRadioFragmentSubcomponent create(FeaturedRadioFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeaturedRadioFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class FavoritesFragmentSubcomponentFactory implements FavoritesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FavoritesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesFragmentSubcomponent create(FavoritesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class RadioSearchFragmentSubcomponentFactory implements RadioSearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RadioSearchFragmentSubcomponent create(RadioSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RadioSearchFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class RadioDetailFragmentSubcomponentFactory implements RadioDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RadioDetailFragmentSubcomponent create(RadioDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RadioDetailFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  // Holds only the parent reference; the activity passed to the constructor is discarded, and
  // inject fills whichever instance it is given.
  private static final class RadioMainActivitySubcomponentImpl implements RadioMainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final RadioMainActivitySubcomponentImpl radioMainActivitySubcomponentImpl = this;

    private RadioMainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RadioMainActivity radioMainActivityParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(RadioMainActivity arg0) {
      injectRadioMainActivity(arg0);
    }

    /**
     * Sets three shared objects on the activity: the single ViewModelFactory, the shared
     * RadioPlayingEvent and the single preferences object.
     */
    private RadioMainActivity injectRadioMainActivity(RadioMainActivity instance) {
      RadioMainActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      RadioMainActivity_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      RadioMainActivity_MembersInjector.injectPrefs(instance, appComponent.provideUserPrefProvider.get());
      return instance;
    }
  }

  // Exists so the dispatcher can resolve SplashActivity, but its inject sets no fields on the
  // activity.
  private static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity splashActivityParam) {
      this.appComponent = appComponent;
    }


    /**
     * Intentionally empty body: the splash activity takes nothing from this component.
     */
    @Override
    public void inject(SplashActivity arg0) {
    }
  }

  // The service gets the same RadioPlayingEvent instance as RadioMainActivity and the list and
  // detail fragments.
  private static final class RadioServiceSubcomponentImpl implements RadioServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RadioServiceSubcomponentImpl radioServiceSubcomponentImpl = this;

    private RadioServiceSubcomponentImpl(DaggerAppComponent appComponent,
        RadioService radioServiceParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(RadioService arg0) {
      injectRadioService(arg0);
    }

    /**
     * Only one field is injected here; the service receives no view model factory or preferences.
     */
    private RadioService injectRadioService(RadioService instance) {
      RadioService_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      return instance;
    }
  }

  private static final class RadioListFragmentSubcomponentImpl implements RadioListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RadioListFragmentSubcomponentImpl radioListFragmentSubcomponentImpl = this;

    private RadioListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RadioListFragment radioListFragmentParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(RadioListFragment arg0) {
      injectRadioListFragment(arg0);
    }

    /**
     * The composite disposable comes from calling the module method directly, with no provider
     * field, so this component calls it once per injected fragment and caches nothing. The other
     * three values are the shared scoped instances.
     */
    private RadioListFragment injectRadioListFragment(RadioListFragment instance) {
      RadioListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      RadioListFragment_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      RadioListFragment_MembersInjector.injectPreferences(instance, appComponent.provideUserPrefProvider.get());
      RadioListFragment_MembersInjector.injectDisposables(instance, RetrofitModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponent.retrofitModule));
      return instance;
    }
  }

  private static final class FeaturedRadioFragmentSubcomponentImpl implements FeaturedRadioFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FeaturedRadioFragmentSubcomponentImpl featuredRadioFragmentSubcomponentImpl = this;

    private FeaturedRadioFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeaturedRadioFragment featuredRadioFragmentParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(FeaturedRadioFragment arg0) {
      injectFeaturedRadioFragment(arg0);
    }

    /**
     * The fragment first receives a newly built dispatching injector over the same eight-entry
     * map, so it can resolve subcomponents for other objects, and then the shared
     * ViewModelFactory.
     */
    private FeaturedRadioFragment injectFeaturedRadioFragment(FeaturedRadioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      FeaturedRadioFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    private FavoritesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FavoritesFragment favoritesFragmentParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    /**
     * Besides the dispatcher and the ViewModelFactory, this fragment gets the shared
     * UpdateFavoriteEvent, the same instance every RadiosViewModel holds, plus a per-injection
     * composite disposable from the module.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      FavoritesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      FavoritesFragment_MembersInjector.injectFavoriteUpdate(instance, appComponent.updateFavoriteEventProvider.get());
      FavoritesFragment_MembersInjector.injectDisposables(instance, RetrofitModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponent.retrofitModule));
      return instance;
    }
  }

  private static final class RadioSearchFragmentSubcomponentImpl implements RadioSearchFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RadioSearchFragmentSubcomponentImpl radioSearchFragmentSubcomponentImpl = this;

    private RadioSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RadioSearchFragment radioSearchFragmentParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(RadioSearchFragment arg0) {
      injectRadioSearchFragment(arg0);
    }

    /**
     * Receives a newly built dispatching injector and the shared ViewModelFactory, and nothing
     * else.
     */
    private RadioSearchFragment injectRadioSearchFragment(RadioSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      RadioSearchFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RadioDetailFragmentSubcomponentImpl implements RadioDetailFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RadioDetailFragmentSubcomponentImpl radioDetailFragmentSubcomponentImpl = this;

    private RadioDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RadioDetailFragment radioDetailFragmentParam) {
      this.appComponent = appComponent;
    }


    @Override
    public void inject(RadioDetailFragment arg0) {
      injectRadioDetailFragment(arg0);
    }

    /**
     * Receives the shared RadioPlayingEvent and ViewModelFactory plus a composite disposable from
     * one more call to the module method; no dispatching injector is set on this fragment.
     */
    private RadioDetailFragment injectRadioDetailFragment(RadioDetailFragment instance) {
      RadioDetailFragment_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      RadioDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      RadioDetailFragment_MembersInjector.injectDisposables(instance, RetrofitModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponent.retrofitModule));
      return instance;
    }
  }
}
