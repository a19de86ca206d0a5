/*
 * Builds the app's dependency graph as a chain of nested components. A singleton component is
 * created once from an ApplicationContextModule, and below it sit activity-retained, activity,
 * fragment, view, service and view-model components, each made by a small builder that keeps
 * references to its parents. Long-lived objects (the shop and app databases, the DAOs, the Glide
 * RequestManager, the Retrofit stack and two repositories) are built lazily through
 * SwitchingProvider switches and cached once per singleton component by DoubleCheck. Activities,
 * fragments and NotifService get their fields through inject methods that read those caches, while
 * each view-model request builds new view models and repositories. Each builder throws from
 * Preconditions if a required argument was not set before build().
 */
package ir.brabenix.zhivar.controller;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.controller.service.notification.NotifService;
import ir.brabenix.zhivar.controller.service.notification.NotifService_MembersInjector;
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository;
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository;
import ir.brabenix.zhivar.mvvm.data.repository.chat.MChatRepository;
import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository;
import ir.brabenix.zhivar.mvvm.data.repository.formmaker.FormMakerRepository;
import ir.brabenix.zhivar.mvvm.data.repository.home.HomeRepository;
import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository;
import ir.brabenix.zhivar.mvvm.data.repository.shop.MainShopRepository;
import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository;
import ir.brabenix.zhivar.mvvm.data.repository.videoconference.VideoConferenceRepository;
import ir.brabenix.zhivar.mvvm.di.module.AppModule;
import ir.brabenix.zhivar.mvvm.di.module.AppModule_ProvideLocalLanguageFactory;
import ir.brabenix.zhivar.mvvm.di.module.AppModule_ProvideXGsonFactory;
import ir.brabenix.zhivar.mvvm.di.module.ImageModule;
import ir.brabenix.zhivar.mvvm.di.module.ImageModule_ProvideGlideInstanceFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkConnectionModule;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideApiFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideAppOnApiFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideBaseUrlFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideConverterFactoryFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideGsonBuilderFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvideRetrofitFactory;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule_ProvidesAuthenticationInterceptorFactory;
import ir.brabenix.zhivar.mvvm.di.module.RepositoryModule;
import ir.brabenix.zhivar.mvvm.di.module.RepositoryModule_ProvideMainRepositoryFactory;
import ir.brabenix.zhivar.mvvm.di.module.RepositoryModule_ProvideStreamChatRepositoryFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideAppDatabaseFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideProductDaoFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopAddressDaoFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopCartDaoFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopCategoryDaoFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopDatabaseCallbackFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopDatabaseFactory;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule_ProvideShopProductsDaoFactory;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository;
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel;
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel;
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentBottomFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.WalletPaymentFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntryFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.SliderAdapterShopDetailsProduct;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment_MembersInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.CaptionFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.ExploreFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileGridFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileListFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyInvitationsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyMeetingsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.SaveMeetingFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.brabenix.zhivar.view.activity.SampleActivity;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the (T) casts in each SwitchingProvider.get and
 * the raw (Provider) casts used when the view-model map is filled.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMApp_HiltComponents_SingletonC {
  // The private constructor means this outer class is never instantiated. It only serves builder()
  // and the nested component and builder classes.
  private DaggerMApp_HiltComponents_SingletonC() {
  }

  // Entry point for the whole graph. Call applicationContextModule(...) on the returned builder
  // and then build(). The other setters are optional, because build() checks only that module.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is the only module the builder keeps. build() refuses to continue while it is null, and
     * the singleton component reads it whenever a case needs the Application or Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null AppModule throws NullPointerException here. Otherwise the builder is returned for
      // chaining. AppModule's bindings are reached through static factory calls
      // (provideLocalLanguage, provideXGson), so the component holds no instance of it.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required setter. checkNotNull throws NullPointerException on null, so a null module fails
      // here and never reaches build(). The module is stored and the same builder is returned so
      // calls can be chained.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Like the other deprecated setters, this one only rejects null and returns the builder for
      // chaining.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder imageModule(ImageModule imageModule) {
      // ImageModule's RequestManager binding is produced by a static factory call in
      // SwitchingProvider case 2, so the passed instance is only null-checked.
      Preconditions.checkNotNull(imageModule);
      return this;
    }

    @Deprecated
    public Builder networkConnectionModule(NetworkConnectionModule networkConnectionModule) {
      Preconditions.checkNotNull(networkConnectionModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // NetworkModule's Gson, converter, interceptor, OkHttpClient, Retrofit and API bindings are
      // all static factory calls in switch cases 5 to 10 and 14. This setter therefore only
      // validates non-null and keeps nothing.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // RepositoryModule's two bindings, MainRepository and StreamChatRepository, are created
      // statically in switch cases 12 and 13, so the argument is only checked for null.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder shopDbModule(ShopDbModule shopDbModule) {
      // ShopDbModule's database, callback and DAO bindings are static factory calls in cases 0, 1,
      // 3, 4 and 15 to 17, so this setter only rejects a null module.
      Preconditions.checkNotNull(shopDbModule);
      return this;
    }

    public MApp_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called. It is the only requirement build()
      // enforces.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() call returns a separate graph with its own caches. Two builds would hold two
      // ShopDatabase and two AppDatabase objects, because DoubleCheck caching is per component
      // instance.
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  // Root component. It owns every application-wide cached object and is the parent passed down,
  // directly or through other components, to every builder below it.
  private static final class SingletonComponentImpl extends MApp_HiltComponents.SingletonC {
    /**
     * Kept for the whole component lifetime so switch cases 1, 2 and 3 and the view-model cases
     * can obtain the Application or Context on demand.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference set by a field initializer. Field initializers run before the constructor
     * body, so it is already non-null when initialize() hands it to each SwitchingProvider.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Shared ShopDatabase, built on the first get(). Cases 0, 4, 15, 16 and 17 derive their DAOs
     * from it, so the first request for any of those DAOs also opens this database.
     */
    private Provider<ShopDatabase> provideShopDatabaseProvider;

    /**
     * ProductDao cache, read by productDao() and by MainActivity injection; both get the same
     * object.
     */
    private Provider<ProductDao> provideProductDaoProvider;

    /**
     * One RequestManager per singleton component. Every shop adapter built in the fragment
     * component wraps this same object.
     */
    private Provider<RequestManager> provideGlideInstanceProvider;

    /**
     * AppDatabase cache. It is passed to most of the repositories built in ViewModelComponentImpl,
     * to MainRepository and StreamChatRepository, to NotifService and to several shop fragments.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * ShopCartDao cache. In this component it is read only when ReceiptNewCartAdapter is
     * constructed.
     */
    private Provider<ShopCartDao> provideShopCartDaoProvider;

    /**
     * Gson used to build the Retrofit converter: case 8 feeds case 7. It is a different cached
     * object from provideXGsonProvider, even though both have type Gson.
     */
    private Provider<Gson> provideGsonBuilderProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Interceptor> providesAuthenticationInterceptorProvider;

    /**
     * OkHttpClient built around the interceptor from case 10 and cached, so every Retrofit
     * instance from this component shares one client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit is built once and shared by both API interfaces, AppOnAPI in case 5 and ShopApi in
     * case 14, so both use the same base URL, converter and client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AppOnAPI> provideAppOnApiProvider;

    /**
     * Second Gson, taken from AppModule rather than NetworkModule and cached on its own.
     * HomeViewModel is the only consumer, so it does not receive the converter's Gson.
     */
    private Provider<Gson> provideXGsonProvider;

    /**
     * MainRepository and StreamChatRepository are the only repositories cached at singleton scope.
     * As a result, MainViewModel and NotificationListViewModel share one MainRepository.
     */
    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<StreamChatRepository> provideStreamChatRepositoryProvider;

    /**
     * ShopApi built from the shared Retrofit and passed to the shop repositories in the view-model
     * component.
     */
    private Provider<ShopApi> provideApiProvider;

    private Provider<ShopAddressDao> provideShopAddressDaoProvider;

    /**
     * ShopAddressDao, ShopCategoryDao and ShopProductsDao each come from the shared ShopDatabase
     * and are cached. A view model that takes a DAO directly and through its repository therefore
     * holds one object twice.
     */
    private Provider<ShopCategoryDao> provideShopCategoryDaoProvider;

    private Provider<ShopProductsDao> provideShopProductsDaoProvider;

    /**
     * The module is stored before initialize() runs. The providers read it only later, inside
     * get(), so constructing the component creates no database, client or repository.
     */
    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Nothing is created here. Each line only wraps a SwitchingProvider id in DoubleCheck, which
      // runs the matching switch case on the first get() and returns the cached result after that.
      // Cases read sibling fields only inside get(), so the assignment order here does not matter
      // as long as no get() runs before initialize() returns.
      this.provideShopDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ShopDatabase>(singletonComponentImpl, 1));
      // The ids are labels for the switch in SwitchingProvider.get: ProductDao is 0 and
      // ShopDatabase is 1. A field's id must equal the case that builds its type. Otherwise get()
      // returns another type, and the unchecked (T) cast fails with ClassCastException where the
      // caller uses the result.
      this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(singletonComponentImpl, 0));
      this.provideGlideInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(singletonComponentImpl, 2));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 3));
      this.provideShopCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopCartDao>(singletonComponentImpl, 4));
      this.provideGsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponentImpl, 8));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonComponentImpl, 7));
      this.providesAuthenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonComponentImpl, 10));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 9));
      // Example chain. The first provideRetrofitProvider.get() (id 6) calls the converter provider
      // (id 7), which calls the Gson provider (id 8), then the client provider (id 9), which calls
      // the interceptor provider (id 10). Five objects are built on that first call; later calls
      // build none.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 6));
      this.provideAppOnApiProvider = DoubleCheck.provider(new SwitchingProvider<AppOnAPI>(singletonComponentImpl, 5));
      // Id 11 is a second Gson binding, distinct from id 8. The two are cached separately, and
      // neither one replaces the other.
      this.provideXGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponentImpl, 11));
      // MainRepository needs AppDatabase (id 3) and AppOnAPI (id 5), so its first request can open
      // the app database and build the whole network chain.
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonComponentImpl, 12));
      this.provideStreamChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StreamChatRepository>(singletonComponentImpl, 13));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<ShopApi>(singletonComponentImpl, 14));
      this.provideShopAddressDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopAddressDao>(singletonComponentImpl, 15));
      this.provideShopCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopCategoryDao>(singletonComponentImpl, 16));
      this.provideShopProductsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopProductsDao>(singletonComponentImpl, 17));
    }

    /**
     * MApp gets no members from this component, so the call leaves it unchanged.
     */
    @Override
    public void injectMApp(MApp mApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so no binding in this graph contributes a value for the
      // fragment getContext flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Its build() creates a new ActivityRetainedComponentImpl
      // parented to this singleton, and that retained component gets its own lifecycle object.
      return new ActivityRetainedBuilderImpl(singletonComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call. The caller must pass the Service before build(), or
      // build() throws.
      return new ServiceBuilderImpl(singletonComponentImpl);
    }

    @Override
    public String getLocal() {
      // Not cached: each call runs provideLocalLanguage again, so the result is whatever that
      // factory returns at the moment of the call.
      return AppModule_ProvideLocalLanguageFactory.provideLocalLanguage();
    }

    @Override
    public ProductDao productDao() {
      // Returns the cached ProductDao. The first call also builds the ShopDatabase it comes from,
      // through case 1.
      return provideProductDaoProvider.get();
    }

    /**
     * One class serves all eighteen singleton bindings, ids 0 to 17, and the id chooses which
     * factory call runs. It stores no results; caching comes only from the DoubleCheck wrappers
     * set up in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases pull their inputs through the sibling cached providers rather than calling other
        // cases directly. That keeps each shared object to one instance per component, even when
        // several bindings depend on it.
        switch (id) {
          case 0: // ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao 
          // ProductDao comes from the shared ShopDatabase, so asking for it first triggers case 1
          // if the database is not open yet.
          return (T) ShopDbModule_ProvideProductDaoFactory.provideProductDao(singletonComponentImpl.provideShopDatabaseProvider.get());

          case 1: // ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase 
          // Builds the ShopDatabase from the Application and a callback object made each time this
          // case runs. DoubleCheck runs the case once per component, so only one callback is
          // created per component.
          return (T) ShopDbModule_ProvideShopDatabaseFactory.provideShopDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), ShopDbModule_ProvideShopDatabaseCallbackFactory.provideShopDatabaseCallback());

          case 2: // com.bumptech.glide.RequestManager 
          // The RequestManager is built from the application-level Context from
          // ApplicationContextModule, not from an activity or fragment.
          return (T) ImageModule_ProvideGlideInstanceFactory.provideGlideInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 3: // ir.brabenix.zhivar.controller.core.AppDatabase 
          // AppDatabase also comes from the application Context and takes nothing from
          // ShopDatabase, so the two databases are opened independently.
          return (T) ShopDbModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 4: // ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao 
          // ShopCartDao is derived from the shared ShopDatabase, like the other shop DAOs.
          return (T) ShopDbModule_ProvideShopCartDaoFactory.provideShopCartDao(singletonComponentImpl.provideShopDatabaseProvider.get());

          case 5: // ir.brabenix.zhivar.mvvm.data.api.AppOnAPI 
          // AppOnAPI needs Retrofit, so its first request builds the full network chain in cases 6
          // to 10.
          return (T) NetworkModule_ProvideAppOnApiFactory.provideAppOnApi(singletonComponentImpl.provideRetrofitProvider.get());

          case 6: // retrofit2.Retrofit 
          // Java evaluates the arguments left to right: first the base URL, which is not cached
          // and is read again whenever this case runs, then the converter factory, then the
          // OkHttpClient.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(), singletonComponentImpl.provideConverterFactoryProvider.get(), singletonComponentImpl.provideOkHttpClientProvider.get());

          case 7: // retrofit2.Converter.Factory 
          return (T) NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory(singletonComponentImpl.provideGsonBuilderProvider.get());

          case 8: // com.google.gson.Gson 
          // Gson for the network stack has no inputs and is built straight from the factory.
          return (T) NetworkModule_ProvideGsonBuilderFactory.provideGsonBuilder();

          case 9: // okhttp3.OkHttpClient 
          // The client is built with the interceptor from case 10, the only input it takes here.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonComponentImpl.providesAuthenticationInterceptorProvider.get());

          case 10: // okhttp3.Interceptor 
          return (T) NetworkModule_ProvidesAuthenticationInterceptorFactory.providesAuthenticationInterceptor();

          case 11: // com.google.gson.Gson 
          return (T) AppModule_ProvideXGsonFactory.provideXGson();

          case 12: // ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository 
          // MainRepository gets the cached AppDatabase and AppOnAPI. Because this case runs once,
          // every holder of MainRepository shares one repository and one set of inputs.
          return (T) RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideAppOnApiProvider.get());

          case 13: // ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository 
          // StreamChatRepository needs only the AppDatabase.
          return (T) RepositoryModule_ProvideStreamChatRepositoryFactory.provideStreamChatRepository(singletonComponentImpl.provideAppDatabaseProvider.get());

          case 14: // ir.brabenix.zhivar.mvvm.data.api.ShopApi 
          // ShopApi shares its Retrofit instance, and so its client and converter, with AppOnAPI.
          return (T) NetworkModule_ProvideApiFactory.provideApi(singletonComponentImpl.provideRetrofitProvider.get());

          case 15: // ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao 
          // The remaining DAO cases follow the same pattern: each takes the cached ShopDatabase.
          return (T) ShopDbModule_ProvideShopAddressDaoFactory.provideShopAddressDao(singletonComponentImpl.provideShopDatabaseProvider.get());

          case 16: // ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao 
          return (T) ShopDbModule_ProvideShopCategoryDaoFactory.provideShopCategoryDao(singletonComponentImpl.provideShopDatabaseProvider.get());

          case 17: // ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao 
          return (T) ShopDbModule_ProvideShopProductsDaoFactory.provideShopProductsDao(singletonComponentImpl.provideShopDatabaseProvider.get());

          // Reached only for an id with no case. Ids 0 to 17 are all handled above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder with no inputs. build() cannot fail and returns a new retained component each time.
  private static final class ActivityRetainedBuilderImpl implements MApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      // Only the singleton parent is carried, because the retained component needs nothing else.
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public MApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  // Collects the Service that build() requires and carries the singleton parent along.
  private static final class ServiceBuilderImpl implements MApp_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceBuilderImpl service(Service service) {
      // checkNotNull throws NullPointerException for a null Service, so a null argument fails here
      // rather than in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponentImpl, service);
    }
  }

  // Per-service component whose only job is delivering the AppDatabase to NotifService.
  private static final class ServiceComponentImpl extends MApp_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl,
        Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;


    }

    @Override
    public void injectNotifService(NotifService notifService) {
      // Delegates to the private helper, which returns the instance so injection can be chained.
      injectNotifService2(notifService);
    }

    private NotifService injectNotifService2(NotifService instance) {
      // Gives NotifService the singleton AppDatabase, the same object that repositories and shop
      // fragments receive from this graph.
      NotifService_MembersInjector.injectDb(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }
  }

  // Holds one ActivityRetainedLifecycle and creates activity components. Every activity component
  // built from the same retained component shares that lifecycle object.
  private static final class ActivityRetainedComponentImpl extends MApp_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      // initialize() only installs the provider, so no lifecycle object exists until the first
      // getActivityRetainedLifecycle() call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck turns the lifecycle into a single object per retained component, created on
      // first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, and the Activity must be supplied before its build().
      return new ActivityBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Always returns the same cached lifecycle for this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching scheme as the singleton version, but only id 0 is in use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity required by build() and passes both ancestor components through to the
  // new activity component.
  private static final class ActivityBuilderImpl implements MApp_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityBuilderImpl activity(Activity activity) {
      // A null Activity throws NullPointerException here; otherwise it is stored and the builder
      // is returned for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Per-activity component. It injects activities, supplies the view-model factory wiring and
  // creates fragment and view builders that keep this component as their parent.
  private static final class ActivityComponentImpl extends MApp_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key set and a new ViewModelBuilderImpl and hands both to
      // DefaultViewModelFactories. Fragments reach this same method through FragmentComponentImpl,
      // so activity and fragment factories work from identical keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Gathers one key per view-model class from each KeyModule factory: 25 calls, one for each
      // class listed in getHiltViewModelMap. ImmutableSet.of drops repeated values, and the set is
      // rebuilt on every call.
      return ImmutableSet.<String>of(AddPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyTileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormMakerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SocialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view-model builder receives only the singleton and retained components, never this
      // activity component, so a view model built through it holds no reference to the activity's
      // component.
      return new ViewModelBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders carry this activity component so each fragment component can delegate
      // view-model lookups back to it.
      return new FragmentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View builders carry this activity component and its ancestors for a view attached directly
      // to the activity.
      return new ViewCBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to the private helper that sets MainActivity's fields.
      injectMainActivity2(mainActivity);
    }

    /**
     * SampleActivity gets no members from this component, so the call leaves it unchanged.
     */
    @Override
    public void injectSampleActivity(SampleActivity sampleActivity) {
    }

    /**
     * WelcomeActivity likewise gets no members here; its view model is obtained through the
     * view-model factory instead.
     */
    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity receives the singleton ProductDao. Repeated injections, such as after
      // recreation, give the same object, and the first one opens the ShopDatabase.
      MainActivity_MembersInjector.injectProductDao(instance, singletonComponentImpl.provideProductDaoProvider.get());
      return instance;
    }
  }

  // Collects the Fragment required by build() and passes all three ancestor components through.
  private static final class FragmentBuilderImpl implements MApp_HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentBuilderImpl fragment(Fragment fragment) {
      // A null Fragment throws NullPointerException; otherwise it is stored and the builder is
      // returned.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // Builder for a view attached to a fragment. It carries all four ancestors so the resulting
  // component sits below the fragment component.
  private static final class ViewWithFragmentBuilderImpl implements MApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentBuilderImpl view(View view) {
      // A null View throws NullPointerException here, before build() can be reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Per-fragment component. It fills inject fields from the singleton caches and builds new
  // adapters on each injection, so adapters are never shared between fragments.
  private static final class FragmentComponentImpl extends MApp_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so a fragment's view models come from the same
      // key set and builder path as its activity's.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call creates a new builder for a view that lives inside this fragment.
      return new ViewWithFragmentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * This and the other empty injectors below leave the fragment unchanged, because these
     * fragment types get no members from this component.
     */
    @Override
    public void injectAddPostFragment(AddPostFragment addPostFragment) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectBuyScoreDialogFragment(BuyScoreDialogFragment buyScoreDialogFragment) {
      // The inject methods with bodies delegate to private helpers that set the fields and return
      // the instance.
      injectBuyScoreDialogFragment2(buyScoreDialogFragment);
    }

    @Override
    public void injectBuyTileBottomFragment(BuyTileBottomFragment buyTileBottomFragment) {
    }

    @Override
    public void injectCaptionFragment(CaptionFragment captionFragment) {
    }

    @Override
    public void injectCommentsBottomSheetFragment(CommentsBottomSheetFragment commentsBottomSheetFragment) {
    }

    @Override
    public void injectCourseFragment(CourseFragment courseFragment) {
    }

    @Override
    public void injectCustomPaymentBottomFragment(CustomPaymentBottomFragment customPaymentBottomFragment) {
    }

    @Override
    public void injectEditPostFragment(EditPostFragment editPostFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectFilterBottomSheetDialog(FilterBottomSheetDialog filterBottomSheetDialog) {
    }

    @Override
    public void injectFormMakerFragment(FormMakerFragment formMakerFragment) {
    }

    @Override
    public void injectFragmentShopProductDetailsDescription(
        FragmentShopProductDetailsDescription fragmentShopProductDetailsDescription) {
    }

    @Override
    public void injectFragmentShopProductDetailsProperties(
        FragmentShopProductDetailsProperties fragmentShopProductDetailsProperties) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLessonFragment(LessonFragment lessonFragment) {
    }

    @Override
    public void injectLmsFragment(LmsFragment lmsFragment) {
    }

    @Override
    public void injectMChatEntryFragment(MChatEntryFragment mChatEntryFragment) {
    }

    @Override
    public void injectMainSocialFragment(MainSocialFragment mainSocialFragment) {
    }

    @Override
    public void injectMyInvitationsFragment(MyInvitationsFragment myInvitationsFragment) {
    }

    @Override
    public void injectMyMeetingsFragment(MyMeetingsFragment myMeetingsFragment) {
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProfileGridFragment(ProfileGridFragment profileGridFragment) {
    }

    @Override
    public void injectProfileListFragment(ProfileListFragment profileListFragment) {
    }

    @Override
    public void injectSaveMeetingFragment(SaveMeetingFragment saveMeetingFragment) {
    }

    @Override
    public void injectShopAddressFragment(ShopAddressFragment shopAddressFragment) {
      injectShopAddressFragment2(shopAddressFragment);
    }

    @Override
    public void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment) {
      injectShoppingCartFragment2(shoppingCartFragment);
    }

    @Override
    public void injectShopAddAddressBottomSheetFragment(
        ShopAddAddressBottomSheetFragment shopAddAddressBottomSheetFragment) {
    }

    @Override
    public void injectShopCategoryFragment(ShopCategoryFragment shopCategoryFragment) {
      injectShopCategoryFragment2(shopCategoryFragment);
    }

    @Override
    public void injectShopFilterBottomSheetFragment(
        ShopFilterBottomSheetFragment shopFilterBottomSheetFragment) {
    }

    @Override
    public void injectFactorInfoFragment(FactorInfoFragment factorInfoFragment) {
      injectFactorInfoFragment2(factorInfoFragment);
    }

    @Override
    public void injectShoppingFactorsFragment(ShoppingFactorsFragment shoppingFactorsFragment) {
      injectShoppingFactorsFragment2(shoppingFactorsFragment);
    }

    @Override
    public void injectShopCartFragment(ShopCartFragment shopCartFragment) {
      injectShopCartFragment2(shopCartFragment);
    }

    @Override
    public void injectShopProductDetailsFragment(
        ShopProductDetailsFragment shopProductDetailsFragment) {
      injectShopProductDetailsFragment2(shopProductDetailsFragment);
    }

    @Override
    public void injectShopProductsFragment(ShopProductsFragment shopProductsFragment) {
      injectShopProductsFragment2(shopProductsFragment);
    }

    @Override
    public void injectReceiptCartFragment(ReceiptCartFragment receiptCartFragment) {
      injectReceiptCartFragment2(receiptCartFragment);
    }

    @Override
    public void injectReceiptNewCartFragment(ReceiptNewCartFragment receiptNewCartFragment) {
      injectReceiptNewCartFragment2(receiptNewCartFragment);
    }

    @Override
    public void injectShopSearchBottomSheetFragment(
        ShopSearchBottomSheetFragment shopSearchBottomSheetFragment) {
      injectShopSearchBottomSheetFragment2(shopSearchBottomSheetFragment);
    }

    @Override
    public void injectShopSubCategoryFragment(ShopSubCategoryFragment shopSubCategoryFragment) {
      injectShopSubCategoryFragment2(shopSubCategoryFragment);
    }

    @Override
    public void injectSocialFragment(SocialFragment socialFragment) {
    }

    @Override
    public void injectTemplateSearchFragment(TemplateSearchFragment templateSearchFragment) {
    }

    @Override
    public void injectWalletPaymentFragment(WalletPaymentFragment walletPaymentFragment) {
    }

    private BuyScoreDialogFragment injectBuyScoreDialogFragment2(
        BuyScoreDialogFragment instance) {
      // Gets the cached ShopDatabase. ShoppingCartFragment, FactorInfoFragment,
      // ShoppingFactorsFragment and ReceiptCartFragment receive the same database object.
      BuyScoreDialogFragment_MembersInjector.injectShopDb(instance, singletonComponentImpl.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopAddressFragment injectShopAddressFragment2(ShopAddressFragment instance) {
      // ShopAddressAdapter takes no arguments and is created anew on each injection, so a
      // recreated fragment never reuses the old adapter.
      ShopAddressFragment_MembersInjector.injectAddressAdapter(instance, new ShopAddressAdapter());
      return instance;
    }

    private ShoppingCartFragment injectShoppingCartFragment2(ShoppingCartFragment instance) {
      ShoppingCartFragment_MembersInjector.injectShopDb(instance, singletonComponentImpl.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopCategoryFragment injectShopCategoryFragment2(ShopCategoryFragment instance) {
      // Sets the adapter first and then the AppDatabase. Each injection builds a new
      // ShopCategoryAdapter around the shared RequestManager.
      ShopCategoryFragment_MembersInjector.injectCategoryAdapter(instance, shopCategoryAdapter());
      ShopCategoryFragment_MembersInjector.injectAppDatabase(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    private FactorInfoFragment injectFactorInfoFragment2(FactorInfoFragment instance) {
      FactorInfoFragment_MembersInjector.injectShopDb(instance, singletonComponentImpl.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShoppingFactorsFragment injectShoppingFactorsFragment2(
        ShoppingFactorsFragment instance) {
      ShoppingFactorsFragment_MembersInjector.injectShopDb(instance, singletonComponentImpl.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopCartFragment injectShopCartFragment2(ShopCartFragment instance) {
      // ShopCartFragment gets a new cart adapter and the shared AppDatabase, the same object the
      // repositories use.
      ShopCartFragment_MembersInjector.injectCartProductsAdapter(instance, shopCartProductsAdapter());
      ShopCartFragment_MembersInjector.injectAppDatabase(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    private ShopProductDetailsFragment injectShopProductDetailsFragment2(
        ShopProductDetailsFragment instance) {
      // The slider adapter is new per injection, while the AppDatabase is the singleton instance.
      ShopProductDetailsFragment_MembersInjector.injectSliderAdapterShopDetailsProduct(instance, sliderAdapterShopDetailsProduct());
      ShopProductDetailsFragment_MembersInjector.injectAppDatabase(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    private ShopProductsFragment injectShopProductsFragment2(ShopProductsFragment instance) {
      // A new ShopProductsAdapter per injection, plus the shared AppDatabase.
      ShopProductsFragment_MembersInjector.injectProductsAdapter(instance, shopProductsAdapter());
      ShopProductsFragment_MembersInjector.injectAppDatabase(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    private ReceiptCartFragment injectReceiptCartFragment2(ReceiptCartFragment instance) {
      ReceiptCartFragment_MembersInjector.injectShopDb(instance, singletonComponentImpl.provideShopDatabaseProvider.get());
      return instance;
    }

    private ReceiptNewCartFragment injectReceiptNewCartFragment2(ReceiptNewCartFragment instance) {
      // ReceiptNewCartFragment gets only its adapter. The ShopCartDao reaches it through that
      // adapter, not as a field of its own.
      ReceiptNewCartFragment_MembersInjector.injectReceiptCartAdapter(instance, receiptNewCartAdapter());
      return instance;
    }

    private ShopSearchBottomSheetFragment injectShopSearchBottomSheetFragment2(
        ShopSearchBottomSheetFragment instance) {
      // The search sheet receives a new ShopSearchAdapter each time it is injected.
      ShopSearchBottomSheetFragment_MembersInjector.injectSearchAdapter(instance, shopSearchAdapter());
      return instance;
    }

    private ShopSubCategoryFragment injectShopSubCategoryFragment2(
        ShopSubCategoryFragment instance) {
      // Two new adapters plus the AppDatabase. The products adapter here is a separate object from
      // the one in ShopProductsFragment, even though both come from shopProductsAdapter().
      ShopSubCategoryFragment_MembersInjector.injectSubCategoryAdapter(instance, shopSubCategoryAdapter());
      ShopSubCategoryFragment_MembersInjector.injectProductsAdapter(instance, shopProductsAdapter());
      ShopSubCategoryFragment_MembersInjector.injectAppDatabase(instance, singletonComponentImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    /**
     * Unscoped adapter factories: every call constructs a new adapter, while the RequestManager
     * inside is always the singleton one.
     */
    private ShopCategoryAdapter shopCategoryAdapter() {
      return new ShopCategoryAdapter(singletonComponentImpl.provideGlideInstanceProvider.get());
    }

    private ShopCartProductsAdapter shopCartProductsAdapter() {
      return new ShopCartProductsAdapter(singletonComponentImpl.provideGlideInstanceProvider.get());
    }

    private SliderAdapterShopDetailsProduct sliderAdapterShopDetailsProduct() {
      return new SliderAdapterShopDetailsProduct(singletonComponentImpl.provideGlideInstanceProvider.get());
    }

    private ShopProductsAdapter shopProductsAdapter() {
      return new ShopProductsAdapter(singletonComponentImpl.provideGlideInstanceProvider.get());
    }

    private ReceiptNewCartAdapter receiptNewCartAdapter() {
      // The only adapter that also takes a DAO. Building it can open the ShopDatabase through the
      // ShopCartDao provider if nothing else has opened it yet.
      return new ReceiptNewCartAdapter(singletonComponentImpl.provideGlideInstanceProvider.get(), singletonComponentImpl.provideShopCartDaoProvider.get());
    }

    private ShopSearchAdapter shopSearchAdapter() {
      return new ShopSearchAdapter(singletonComponentImpl.provideGlideInstanceProvider.get());
    }

    private ShopSubCategoryAdapter shopSubCategoryAdapter() {
      return new ShopSubCategoryAdapter(singletonComponentImpl.provideGlideInstanceProvider.get());
    }
  }

  // Builder for the view-model component. Both a SavedStateHandle and a ViewModelLifecycle must be
  // set before build().
  private static final class ViewModelBuilderImpl implements MApp_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewModelC build() {
      // SavedStateHandle is checked first, so if both inputs are missing the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Per-request view-model component. It creates view models and their repositories without
  // caching and reuses only the singleton objects.
  private static final class ViewModelComponentImpl extends MApp_HiltComponents.ViewModelC {
    /**
     * Stored because nine view models take it as a constructor argument. Every view model this
     * component builds receives the same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<AddPostViewModel> addPostViewModelProvider;

    private Provider<BaseShopViewModel> baseShopViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<BuyTileViewModel> buyTileViewModelProvider;

    private Provider<CourseDetailsViewModel> courseDetailsViewModelProvider;

    private Provider<CustomPaymentViewModel> customPaymentViewModelProvider;

    private Provider<FormMakerViewModel> formMakerViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LessonViewModel> lessonViewModelProvider;

    private Provider<LmsViewModel> lmsViewModelProvider;

    private Provider<MChatEntityViewModel> mChatEntityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<ReceiptNewCartViewModel> receiptNewCartViewModelProvider;

    private Provider<ShopAddressViewModel> shopAddressViewModelProvider;

    private Provider<ShopCartViewModel> shopCartViewModelProvider;

    private Provider<ShopCategoryViewModel> shopCategoryViewModelProvider;

    private Provider<ShopProductDetailsViewModel> shopProductDetailsViewModelProvider;

    private Provider<ShopProductsViewModel> shopProductsViewModelProvider;

    private Provider<ShopSearchViewModel> shopSearchViewModelProvider;

    private Provider<ShopSubCategoryViewModel> shopSubCategoryViewModelProvider;

    private Provider<SocialViewModel> socialViewModelProvider;

    private Provider<TemplateSearchViewModel> templateSearchViewModelProvider;

    private Provider<VideoConferenceViewModel> videoConferenceViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The repository factories below are unscoped. Each call builds a new repository, so two view
     * models from the same component never share one.
     */
    private SocialRepository socialRepository() {
      return new SocialRepository(singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private BaseShopRepository baseShopRepository() {
      // BaseShopRepository, BaseRepository, BuyTileRepository, FormMakerRepository,
      // MChatRepository, TemplateSearchRepository and WelcomeRepository need only the AppDatabase.
      return new BaseShopRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private BaseRepository baseRepository() {
      return new BaseRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private BuyTileRepository buyTileRepository() {
      return new BuyTileRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private CourseDetailsRepository courseDetailsRepository() {
      // CourseDetailsRepository, LessonRepository and LmsRepository take only AppOnAPI and no
      // database.
      return new CourseDetailsRepository(singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private FormMakerRepository formMakerRepository() {
      return new FormMakerRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private HomeRepository homeRepository() {
      return new HomeRepository(singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private LessonRepository lessonRepository() {
      return new LessonRepository(singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private LmsRepository lmsRepository() {
      return new LmsRepository(singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private MChatRepository mChatRepository() {
      return new MChatRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private MainShopRepository mainShopRepository() {
      // Combines AppDatabase, ShopApi and ShopDatabase. MainViewModel uses it directly, and
      // shopCartRepository() builds one inside.
      return new MainShopRepository(singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get());
    }

    private ReceiptNewCartRepository receiptNewCartRepository() {
      return new ReceiptNewCartRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get());
    }

    private ShopAddressRepository shopAddressRepository() {
      return new ShopAddressRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideShopAddressDaoProvider.get());
    }

    private ShopCartRepository shopCartRepository() {
      // Builds a nested MainShopRepository of its own, so a ShopCartRepository never shares that
      // object with MainViewModel's.
      return new ShopCartRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get(), mainShopRepository());
    }

    private ShopCategoryRepository shopCategoryRepository() {
      // Both ShopCategoryViewModel and ShopSubCategoryViewModel use this factory, and each
      // receives its own instance.
      return new ShopCategoryRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopCategoryDaoProvider.get(), singletonComponentImpl.provideShopProductsDaoProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private ShopProductDetailsRepository shopProductDetailsRepository() {
      return new ShopProductDetailsRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get());
    }

    private ShopProductsRepository shopProductsRepository() {
      // ShopProductsRepository gets the shared ShopProductsDao, the same one passed straight to
      // ShopProductsViewModel in case 18.
      return new ShopProductsRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopProductsDaoProvider.get());
    }

    private ShopSearchRepository shopSearchRepository() {
      return new ShopSearchRepository(singletonComponentImpl.provideApiProvider.get(), singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private TemplateSearchRepository templateSearchRepository() {
      return new TemplateSearchRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    private VideoConferenceRepository videoConferenceRepository() {
      return new VideoConferenceRepository(singletonComponentImpl.provideAppDatabaseProvider.get(), singletonComponentImpl.provideAppOnApiProvider.get());
    }

    private WelcomeRepository welcomeRepository() {
      return new WelcomeRepository(singletonComponentImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call, with 25 entries keyed by fully qualified view-model class
      // name, and builderWithExpectedSize(25) sizes it up front. The raw (Provider) casts are
      // needed because Provider<AddPostViewModel> is not a subtype of Provider<ViewModel>.
      // ImmutableMap's build() throws if a key repeats, so each class name must appear once.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(25).put("ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel", (Provider) addPostViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel", (Provider) baseShopViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel", (Provider) baseViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel", (Provider) buyTileViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel", (Provider) courseDetailsViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel", (Provider) customPaymentViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel", (Provider) formMakerViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel", (Provider) homeViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel", (Provider) lessonViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel", (Provider) lmsViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel", (Provider) mChatEntityViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel", (Provider) mainViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel", (Provider) notificationListViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel", (Provider) receiptNewCartViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel", (Provider) shopAddressViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel", (Provider) shopCartViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel", (Provider) shopCategoryViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel", (Provider) shopProductDetailsViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel", (Provider) shopProductsViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel", (Provider) shopSearchViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel", (Provider) shopSubCategoryViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel", (Provider) socialViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel", (Provider) templateSearchViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel", (Provider) videoConferenceViewModelProvider).put("ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel", (Provider) welcomeViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These are plain SwitchingProviders with no DoubleCheck wrapper, so every get() builds a
      // new view model. Ids 0 to 24 follow the same order as the fields and the map entries.
      this.addPostViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.baseShopViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.buyTileViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.courseDetailsViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.customPaymentViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.formMakerViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.lessonViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.lmsViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.mChatEntityViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.notificationListViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.receiptNewCartViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.shopAddressViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.shopCartViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.shopCategoryViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.shopProductDetailsViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.shopProductsViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.shopSearchViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.shopSubCategoryViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.socialViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.templateSearchViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.videoConferenceViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
    }

    /**
     * The switch chooses each view model's constructor arguments. The Application comes from the
     * singleton's module, repositories come from this component and shared caches come from the
     * singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel 
          // AddPostViewModel and SocialViewModel (case 21) both take a SocialRepository, and each
          // gets a new one.
          return (T) new AddPostViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.socialRepository());

          case 1: // ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel 
          return (T) new BaseShopViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.baseShopRepository());

          case 2: // ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel 
          return (T) new BaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.baseRepository());

          case 3: // ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel 
          return (T) new BuyTileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.buyTileRepository());

          case 4: // ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel 
          // CourseDetailsViewModel, LessonViewModel (case 8) and LmsViewModel (case 9) take only a
          // repository and no Application.
          return (T) new CourseDetailsViewModel(viewModelComponentImpl.courseDetailsRepository());

          case 5: // ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel 
          // CustomPaymentViewModel uses BuyTileRepository, as do BuyTileViewModel (case 3) and
          // WelcomeViewModel (case 24), each with a new instance.
          return (T) new CustomPaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.buyTileRepository());

          case 6: // ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel 
          return (T) new FormMakerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.formMakerRepository());

          case 7: // ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel 
          // HomeViewModel is the only consumer of the AppModule Gson held in provideXGsonProvider.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.homeRepository(), singletonComponentImpl.provideXGsonProvider.get());

          case 8: // ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel 
          return (T) new LessonViewModel(viewModelComponentImpl.lessonRepository());

          case 9: // ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel 
          return (T) new LmsViewModel(viewModelComponentImpl.lmsRepository());

          case 10: // ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel 
          return (T) new MChatEntityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.mChatRepository());

          case 11: // ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel 
          // MainViewModel mixes scopes: it gets the cached MainRepository and
          // StreamChatRepository, a new MainShopRepository and this component's SavedStateHandle.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.provideMainRepositoryProvider.get(), singletonComponentImpl.provideStreamChatRepositoryProvider.get(), viewModelComponentImpl.mainShopRepository(), viewModelComponentImpl.savedStateHandle);

          case 12: // ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel 
          // Shares the singleton MainRepository with MainViewModel, so state held inside that
          // repository is visible to both.
          return (T) new NotificationListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.provideMainRepositoryProvider.get());

          case 13: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel 
          return (T) new ReceiptNewCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.receiptNewCartRepository(), viewModelComponentImpl.savedStateHandle);

          case 14: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel 
          // ShopAddressViewModel gets ShopAddressDao directly and also through
          // shopAddressRepository(); both references point to the same cached DAO.
          return (T) new ShopAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopAddressRepository(), singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopAddressDaoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 15: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel 
          // ShopCartViewModel's repository builds its own MainShopRepository, while the
          // ShopDatabase passed here is the shared one.
          return (T) new ShopCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopCartRepository(), singletonComponentImpl.provideShopDatabaseProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 16: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel 
          return (T) new ShopCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopCategoryRepository(), singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopCategoryDaoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 17: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel 
          return (T) new ShopProductDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopProductDetailsRepository(), singletonComponentImpl.provideShopDatabaseProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 18: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel 
          return (T) new ShopProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopProductsRepository(), singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopProductsDaoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 19: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel 
          return (T) new ShopSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopSearchRepository(), viewModelComponentImpl.savedStateHandle);

          case 20: // ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel 
          // The argument order differs from the other shop view models: SavedStateHandle comes
          // third, before the database and DAOs, and it must match ShopSubCategoryViewModel's
          // constructor.
          return (T) new ShopSubCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.shopCategoryRepository(), viewModelComponentImpl.savedStateHandle, singletonComponentImpl.provideShopDatabaseProvider.get(), singletonComponentImpl.provideShopCategoryDaoProvider.get(), singletonComponentImpl.provideShopProductsDaoProvider.get());

          case 21: // ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel 
          return (T) new SocialViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.socialRepository());

          case 22: // ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel 
          return (T) new TemplateSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.templateSearchRepository());

          case 23: // ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel 
          return (T) new VideoConferenceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.videoConferenceRepository());

          case 24: // ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel 
          // WelcomeViewModel takes two repositories, WelcomeRepository and BuyTileRepository, both
          // built new for this view model.
          return (T) new WelcomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.welcomeRepository(), viewModelComponentImpl.buyTileRepository());

          // Reached only for an id outside 0 to 24.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for a view attached directly to an activity. It requires the View before build().
  private static final class ViewCBuilderImpl implements MApp_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewCBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewCBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  // Per-view component for views inside an activity. It holds its ancestor references and declares
  // no bindings or inject methods of its own.
  private static final class ViewCImpl extends MApp_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  // Per-view component for views attached to a fragment. Like ViewCImpl, it holds its ancestor
  // references and adds no bindings.
  private static final class ViewWithFragmentCImpl extends MApp_HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }
}
