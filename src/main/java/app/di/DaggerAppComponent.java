/*
 * Builds the application's object graph as nested components: the root DaggerAppComponent hands
 * out activity-retained components, each of those hands out activity components, and those hand
 * out fragment components and, through the view model factory, view model components. Each child
 * keeps references to its parents rather than copies of their state. So everything built from one
 * root shares its ApplicationContextModule, and every activity under one retained component shares
 * that component's lifecycle holder. View models are found by class name: the activity component
 * builds the set of allowed names, and each view model component maps the same sixteen names to
 * providers that build a model on every call. Call order follows the builders: a retained
 * component has to exist before an activity builder can be had, and an activity component before a
 * fragment builder.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import award.AwardRepository;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.fg.zjz.App;
import com.fg.zjz.ui.main.MainActivity;
import com.fg.zjz.ui.order.detail.OrderDetailActivity;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import com.fg.zjz.ui.picture.take.TakePictureActivity;
import com.fg.zjz.ui.service.ServiceActivity;
import com.fg.zjz.ui.treaty.agreement.AgreementActivity;
import com.fg.zjz.ui.home.HomeViewModel;
import com.fg.zjz.ui.main.MainViewModel;
import com.fg.zjz.ui.me.MeViewModel;
import com.fg.zjz.ui.me.about.AboutModel;
import com.fg.zjz.ui.me.award.AwardModel;
import com.fg.zjz.ui.order.OrderModel;
import com.fg.zjz.ui.order.detail.OrderDetailModel;
import com.fg.zjz.ui.order.list.OrderListModel;
import com.fg.zjz.ui.picture.explain.PictureExplainModel;
import com.fg.zjz.ui.picture.preview.PicturePreviewModel;
import com.fg.zjz.ui.picture.take.TakePictureModel;
import com.fg.zjz.ui.service.ServiceModel;
import com.fg.zjz.ui.splash.SplashModel;
import com.fg.zjz.ui.tool.ToolViewModel;
import com.fg.zjz.ui.treaty.TreatyListModel;
import com.fg.zjz.ui.treaty.agreement.AgreementModel;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import data.Repository;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import javax.inject.Provider;
import app.main.MainRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.picture.preview.PicturePreviewRepository;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root component, holding the ApplicationContextModule that ActivityCImpl later reads to reach the
 * Application.
 */
public final class DaggerAppComponent extends SingletonComponentBase {
    /**
     * Self-reference handed to every child builder, so child components reach the root's module
     * through it.
     */
    public final DaggerAppComponent appComponent = this;

    public final ApplicationContextModule applicationContextModule;

    /**
     * The module passed in is kept for the component's whole lifetime; HiltAppBase builds it
     * around the application object.
     */
    public DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
    }

    @Override
    public final void injectApp(App app) {
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() on it creates a separate retained
        // component with its own lifecycle holder.
        return new ActivityRetainedCBuilder(appComponent);
    }

    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final DaggerAppComponent appComponent;

        public ActivityRetainedCBuilder(DaggerAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    /**
     * Activity-retained component: each instance owns one lifecycle object, and every activity
     * component built from it shares that object.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public final DaggerAppComponent appComponent;

        /**
         * Raw Provider of the retained lifecycle, assigned once in the constructor.
         */
        public Provider activityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(DaggerAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            Provider lifecycleProvider = new SwitchingProvider<>();
            // DoubleCheck memoizes the provider, so the first get() creates the lifecycle object
            // and every later call, from any thread, returns that same instance; without it each
            // getActivityRetainedLifecycle() call would get a new object.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(lifecycleProvider);
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // The new builder carries both the root and this retained component, so the activity
            // components it builds share them.
            return new ActivityCBuilder(appComponent, activityRetainedCImpl);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is needed because the provider field is raw; the value is the single
            // memoized lifecycle from the constructor.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Creates a new lifecycle object on each call; there is one per retained component
                // only because of the DoubleCheck wrapper in the constructor.
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * View-model-level component; ViewModelCBuilder.build() makes a new one on each call, and its
     * providers are not memoized, so every get() builds a new model.
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        /**
         * Each provider field carries a fixed id that selects one case in SwitchingProvider.get();
         * the ids 0 to 15 must stay in step with those case labels, or a map entry builds the
         * wrong model or reaches the AssertionError.
         */
        public SwitchingProvider aboutModelProvider = new SwitchingProvider<>(this, 0);

        public SwitchingProvider agreementModelProvider = new SwitchingProvider<>(this, 1);

        public SwitchingProvider awardModelProvider = new SwitchingProvider<>(this, 2);

        public SwitchingProvider homeViewModelProvider = new SwitchingProvider<>(this, 3);

        public SwitchingProvider mainViewModelProvider = new SwitchingProvider<>(this, 4);

        public SwitchingProvider meViewModelProvider = new SwitchingProvider<>(this, 5);

        public SwitchingProvider orderDetailModelProvider = new SwitchingProvider<>(this, 6);

        public SwitchingProvider orderListModelProvider = new SwitchingProvider<>(this, 7);

        public SwitchingProvider orderModelProvider = new SwitchingProvider<>(this, 8);

        public SwitchingProvider pictureExplainModelProvider = new SwitchingProvider<>(this, 9);

        public SwitchingProvider picturePreviewModelProvider = new SwitchingProvider<>(this, 10);

        public SwitchingProvider serviceModelProvider = new SwitchingProvider<>(this, 11);

        public SwitchingProvider splashModelProvider = new SwitchingProvider<>(this, 12);

        public SwitchingProvider takePictureModelProvider = new SwitchingProvider<>(this, 13);

        public SwitchingProvider toolViewModelProvider = new SwitchingProvider<>(this, 14);

        public SwitchingProvider treatyListModelProvider = new SwitchingProvider<>(this, 15);

        public ViewModelCImpl(DaggerAppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
        }

        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The builder is sized for the sixteen entries below. Each key is a fully qualified
            // class name, and the same sixteen names, in the same order, form the key set built in
            // ActivityCImpl.getHiltInternalFactoryFactory().
            MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(16);
            mapBuilder.put("com.fg.zjz.ui.me.about.AboutModel", aboutModelProvider);
            mapBuilder.put("com.fg.zjz.ui.treaty.agreement.AgreementModel", agreementModelProvider);
            mapBuilder.put("com.fg.zjz.ui.me.award.AwardModel", awardModelProvider);
            mapBuilder.put("com.fg.zjz.ui.home.HomeViewModel", homeViewModelProvider);
            mapBuilder.put("com.fg.zjz.ui.main.MainViewModel", mainViewModelProvider);
            mapBuilder.put("com.fg.zjz.ui.me.MeViewModel", meViewModelProvider);
            mapBuilder.put("com.fg.zjz.ui.order.detail.OrderDetailModel", orderDetailModelProvider);
            mapBuilder.put("com.fg.zjz.ui.order.list.OrderListModel", orderListModelProvider);
            mapBuilder.put("com.fg.zjz.ui.order.OrderModel", orderModelProvider);
            mapBuilder.put("com.fg.zjz.ui.picture.explain.PictureExplainModel", pictureExplainModelProvider);
            mapBuilder.put("com.fg.zjz.ui.picture.preview.PicturePreviewModel", picturePreviewModelProvider);
            mapBuilder.put("com.fg.zjz.ui.service.ServiceModel", serviceModelProvider);
            mapBuilder.put("com.fg.zjz.ui.splash.SplashModel", splashModelProvider);
            mapBuilder.put("com.fg.zjz.ui.picture.take.TakePictureModel", takePictureModelProvider);
            mapBuilder.put("com.fg.zjz.ui.tool.ToolViewModel", toolViewModelProvider);
            mapBuilder.put("com.fg.zjz.ui.treaty.TreatyListModel", treatyListModelProvider);
            // A new map is assembled on every call, so each request rebuilds all sixteen entries.
            return mapBuilder.build();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Dispatches on the id fixed at construction. For example, awardModelProvider has
                // id 2, so its get() reaches case 2 and returns a new AwardModel over a new
                // AwardRepository.
                switch (id) {
                    case 0: // com.fg.zjz.ui.me.about.AboutModel
                    return (T) new AboutModel(new Repository());

                    case 1: // com.fg.zjz.ui.treaty.agreement.AgreementModel
                    return (T) new AgreementModel(new Repository());

                    case 2: // com.fg.zjz.ui.me.award.AwardModel
                    return (T) new AwardModel(new AwardRepository());

                    case 3: // com.fg.zjz.ui.home.HomeViewModel
                    return (T) new HomeViewModel(new Repository());

                    case 4: // com.fg.zjz.ui.main.MainViewModel
                    return (T) new MainViewModel(new MainRepository());

                    case 5: // com.fg.zjz.ui.me.MeViewModel
                    return (T) new MeViewModel(new Repository());

                    case 6: // com.fg.zjz.ui.order.detail.OrderDetailModel
                    // OrderDetailModel here and OrderModel at case 8 take no constructor
                    // arguments. Every other case passes in a newly created repository, so no two
                    // models share a repository instance.
                    return (T) new OrderDetailModel();

                    case 7: // com.fg.zjz.ui.order.list.OrderListModel
                    return (T) new OrderListModel(new Repository());

                    case 8: // com.fg.zjz.ui.order.OrderModel
                    return (T) new OrderModel();

                    case 9: // com.fg.zjz.ui.picture.explain.PictureExplainModel
                    return (T) new PictureExplainModel(new Repository());

                    case 10: // com.fg.zjz.ui.picture.preview.PicturePreviewModel
                    return (T) new PicturePreviewModel(new PicturePreviewRepository());

                    case 11: // com.fg.zjz.ui.service.ServiceModel
                    return (T) new ServiceModel(new Repository());

                    case 12: // com.fg.zjz.ui.splash.SplashModel
                    return (T) new SplashModel(new Repository());

                    case 13: // com.fg.zjz.ui.picture.take.TakePictureModel
                    return (T) new TakePictureModel(new Repository());

                    case 14: // com.fg.zjz.ui.tool.ToolViewModel
                    return (T) new ToolViewModel(new Repository());

                    case 15: // com.fg.zjz.ui.treaty.TreatyListModel
                    return (T) new TreatyListModel(new Repository());

                    // Any id outside 0 to 15 lands here and throws an AssertionError carrying that
                    // id.
                    default: throw new AssertionError(id);
                }
            }

            public SwitchingProvider(ViewModelCImpl viewModelCImplParam, int idParam) {
                this.viewModelCImpl = viewModelCImplParam;
                this.id = idParam;
            }
        }
    }

    /**
     * Activity-level component; it keeps the root and retained components so it can pass both on
     * to the builders it creates.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl activityCImpl = this;

        public final DaggerAppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Gets the Application by passing the module's context through
            // Contexts.getApplication; HiltAppBase built that module from the application itself.
            Application application = Contexts.getApplication(
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            // Throws NullPointerException with this message if no Application came back, before
            // any factory is built.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Capacity 16 matches the sixteen class names added below, which are the same keys
            // ViewModelCImpl.getHiltViewModelMap() uses.
            ArrayList list = new ArrayList<>(16);
            list.add("com.fg.zjz.ui.me.about.AboutModel");
            list.add("com.fg.zjz.ui.treaty.agreement.AgreementModel");
            list.add("com.fg.zjz.ui.me.award.AwardModel");
            list.add("com.fg.zjz.ui.home.HomeViewModel");
            list.add("com.fg.zjz.ui.main.MainViewModel");
            list.add("com.fg.zjz.ui.me.MeViewModel");
            list.add("com.fg.zjz.ui.order.detail.OrderDetailModel");
            list.add("com.fg.zjz.ui.order.list.OrderListModel");
            list.add("com.fg.zjz.ui.order.OrderModel");
            list.add("com.fg.zjz.ui.picture.explain.PictureExplainModel");
            list.add("com.fg.zjz.ui.picture.preview.PicturePreviewModel");
            list.add("com.fg.zjz.ui.service.ServiceModel");
            list.add("com.fg.zjz.ui.splash.SplashModel");
            list.add("com.fg.zjz.ui.picture.take.TakePictureModel");
            list.add("com.fg.zjz.ui.tool.ToolViewModel");
            list.add("com.fg.zjz.ui.treaty.TreatyListModel");
            // Picks a set form by list size: zero names give the empty set, one gives a singleton,
            // and more give an unmodifiable HashSet copy. With sixteen names the third branch
            // runs, and any duplicate names would collapse into one entry.
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            // This builder is tied to this activity's retained component, so every view model
            // component it builds has that same parent.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            // The list, set and builder are rebuilt on every call, and FragmentCImpl delegates to
            // this method, so each fragment request repeats the same work.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelCBuilder);
        }

        public ActivityCImpl(DaggerAppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public final void injectMain(MainActivity mainActivity) {
        }

        @Override
        public final void injectAbout() {
        }

        @Override
        public final void injectAward() {
        }

        @Override
        public final void injectOrder() {
        }

        @Override
        public final void injectOrderDetail(OrderDetailActivity orderDetailActivity) {
        }

        @Override
        public final void injectOrderList() {
        }

        @Override
        public final void injectExplain(PictureExplainActivity pictureExplainActivity) {
        }

        @Override
        public final void injectPreview() {
        }

        @Override
        public final void injectTakePicture(TakePictureActivity takePictureActivity) {
        }

        @Override
        public final void injectService(ServiceActivity serviceActivity) {
        }

        @Override
        public final void injectSplash() {
        }

        @Override
        public final void injectTreaty() {
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component on; the fragment component built from it keeps only
            // this reference.
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public final void injectAgreement(AgreementActivity agreementActivity) {
        }
    }

    /**
     * Fragment-level component whose only state is its parent activity component.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(ActivityCImpl activityCImplParam) {
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the parent activity, so a fragment gets a factory with the same key set
            // and view model builder as its activity.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void injectHome() {
        }

        @Override
        public final void injectMe() {
        }

        @Override
        public final void injectTool() {
        }
    }

    /**
     * Builder handed to the view model factory. Each build() makes a new ViewModelCImpl, and
     * savedStateHandle returns this so calls can be chained.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final DaggerAppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(DaggerAppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelCImpl(appComponent, activityRetainedCImpl);
        }
    }

    /**
     * Builder for fragment components. fragment(...) records the fragment and returns this so
     * calls chain, and build() creates a FragmentCImpl over the activity component given at
     * construction.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public final DaggerAppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(DaggerAppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            this.fragment = fragmentParam;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentCImpl(activityCImpl);
        }
    }

    /**
     * Builder for activity components, obtained from
     * ActivityRetainedCImpl.activityComponentBuilder(). Each build() makes a new ActivityCImpl,
     * and all of them share the same root and retained components.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;

        public final DaggerAppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(DaggerAppComponent appComponentParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            this.activity = activityParam;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityCImpl(appComponent, activityRetainedCImpl);
        }
    }
}
