/*
 * Declares the dependency-injection component tree for the MApp application: one root singleton
 * component and nested subcomponents for retained activity state, activities, view models,
 * fragments, views, views inside fragments and services. Parent-child links come from the small
 * builder modules at the top: each names one subcomponent and binds its Builder to the matching
 * Hilt builder interface, so a parent that installs the module can create that child. The chain
 * runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC, and a child
 * sees every binding of its ancestors. Each component implements the injector interfaces of the
 * classes it injects, plus the entry-point interfaces that Hilt's component managers call to get a
 * child builder from the parent.
 */
package ir.brabenix.zhivar.controller;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.brabenix.zhivar.controller.service.notification.NotifService_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.di.module.AppModule;
import ir.brabenix.zhivar.mvvm.di.module.ImageModule;
import ir.brabenix.zhivar.mvvm.di.module.NetworkConnectionModule;
import ir.brabenix.zhivar.mvvm.di.module.NetworkModule;
import ir.brabenix.zhivar.mvvm.di.module.RepositoryModule;
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentBottomFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.WalletPaymentFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormElement;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseDetailsViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntryFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.CaptionFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.ExploreFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileGridFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileListFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyInvitationsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyMeetingsFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.SaveMeetingFragment_GeneratedInjector;
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel_HiltModules;
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass;
import ir.brabenix.zhivar.view.activity.SampleActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holds only the component types; Dagger reads the annotations on the nested classes to build the
 * real components, so renaming or moving a nested type changes what Hilt's managers are wired to.
 */
public final class MApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MApp_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module (FragmentC below) and puts ViewWithFragmentC.Builder into that parent's graph.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, so FragmentC is a child of the activity component and fragments
   * resolve against the host activity's bindings as well as the retained and singleton ones.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Hilt's fragment manager requests FragmentComponentBuilder; this alias lets the
     * fragment-builder entry point on ActivityC return FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so plain views share the activity's graph rather than any
   * fragment's.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to the ViewComponentBuilder type returned by the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelC is attached to ActivityRetainedC, not ActivityC, so a view model's graph hangs off
   * the state that outlives activity recreation.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets code that knows only Hilt's ViewModelComponentBuilder type start a ViewModelC; Hilt's
     * view model factory builds one per view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity instance gets its own component
   * while the retained parent is shared across recreations.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilderEntryPoint on ActivityRetainedC, through which Hilt's
     * activity manager builds ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC the application component's child
   * for all activity-side work.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies the retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services hang directly off the application graph with no activity
   * or retained state between them.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint on SingletonC, through which Hilt's service
     * manager builds ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf component for views tied to a fragment: it installs no modules and implements no
   * injector, so it only adds a level beneath FragmentC that Hilt's view manager can build; a view
   * injected at this level would have its injector interface listed here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment component: it implements one injector interface per injectable fragment, so each
   * listed fragment receives its fields from this graph and those of ActivityC, ActivityRetainedC
   * and SingletonC. A fragment missing from this list cannot be injected through this component.
   * FragmentEntryPoint supplies the fragment's default ViewModel factory, and the ViewWithFragment
   * builder entry point hands out the child builder aliased in ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseFragment_GeneratedInjector,
      TemplateSearchFragment_GeneratedInjector,
      BuyScoreDialogFragment_GeneratedInjector,
      BuyTileBottomFragment_GeneratedInjector,
      CustomPaymentBottomFragment_GeneratedInjector,
      WalletPaymentFragment_GeneratedInjector,
      FilterBottomSheetDialog_GeneratedInjector,
      FormMakerFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LmsFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      LessonFragment_GeneratedInjector,
      MChatEntryFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      ShopAddAddressBottomSheetFragment_GeneratedInjector,
      ShopAddressFragment_GeneratedInjector,
      ShoppingCartFragment_GeneratedInjector,
      ShopCategoryFragment_GeneratedInjector,
      FactorInfoFragment_GeneratedInjector,
      ShoppingFactorsFragment_GeneratedInjector,
      ShopFilterBottomSheetFragment_GeneratedInjector,
      ShopCartFragment_GeneratedInjector,
      ShopProductDetailsFragment_GeneratedInjector,
      FragmentShopProductDetailsDescription_GeneratedInjector,
      FragmentShopProductDetailsProperties_GeneratedInjector,
      ShopProductsFragment_GeneratedInjector,
      ReceiptCartFragment_GeneratedInjector,
      ReceiptNewCartFragment_GeneratedInjector,
      ShopSearchBottomSheetFragment_GeneratedInjector,
      ShopSubCategoryFragment_GeneratedInjector,
      MainSocialFragment_GeneratedInjector,
      SocialFragment_GeneratedInjector,
      CommentsBottomSheetFragment_GeneratedInjector,
      AddPostFragment_GeneratedInjector,
      CaptionFragment_GeneratedInjector,
      EditPostFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileGridFragment_GeneratedInjector,
      ProfileListFragment_GeneratedInjector,
      MyInvitationsFragment_GeneratedInjector,
      MyMeetingsFragment_GeneratedInjector,
      SaveMeetingFragment_GeneratedInjector {
    // Extending FragmentComponentBuilder gives Dagger the builder contract that Hilt's fragment
    // manager calls.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component under ActivityC; like ViewWithFragmentC it lists no injector, and views reach
   * it only through ActivityC's ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder aliased by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one view model to the map that ViewModelFactoriesEntryPoint exposes,
   * keyed by the view model's class name; HiltViewModelFactory looks the requested class up there.
   * These 25 entries match the 25 KeyModule entries on ActivityRetainedC one for one; a view model
   * listed in only one of the two lists puts them out of step, and that class cannot be built
   * through this map. The order of a module list has no effect in Dagger.
   */
  @Subcomponent(
      modules = {
          AddPostViewModel_HiltModules.BindsModule.class,
          BaseShopViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BuyTileViewModel_HiltModules.BindsModule.class,
          CourseDetailsViewModel_HiltModules.BindsModule.class,
          CustomPaymentViewModel_HiltModules.BindsModule.class,
          FormMakerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LessonViewModel_HiltModules.BindsModule.class,
          LmsViewModel_HiltModules.BindsModule.class,
          MChatEntityViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          ReceiptNewCartViewModel_HiltModules.BindsModule.class,
          ShopAddressViewModel_HiltModules.BindsModule.class,
          ShopCartViewModel_HiltModules.BindsModule.class,
          ShopCategoryViewModel_HiltModules.BindsModule.class,
          ShopProductDetailsViewModel_HiltModules.BindsModule.class,
          ShopProductsViewModel_HiltModules.BindsModule.class,
          ShopSearchViewModel_HiltModules.BindsModule.class,
          ShopSubCategoryViewModel_HiltModules.BindsModule.class,
          SocialViewModel_HiltModules.BindsModule.class,
          TemplateSearchViewModel_HiltModules.BindsModule.class,
          VideoConferenceViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements the builder methods inherited from ViewModelComponentBuilder;
    // ViewModelCBuilderModule aliases this type to that one.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component: it injects MainActivity, WelcomeActivity and SampleActivity and, through
   * FragmentCBuilderModule and ViewCBuilderModule, is the parent of the fragment and view
   * components. The builder entry points let Hilt's fragment and view managers start those
   * children from the host activity's component, which is why a fragment's graph includes activity
   * bindings. ActivityEntryPoint and the creator entry point give the activity's default ViewModel
   * factory what it needs from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      SampleActivity_GeneratedInjector {
    // Builder behind the alias in ActivityCBuilderModule; ActivityRetainedC's entry point returns
    // it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddPostViewModel_HiltModules.KeyModule.class,
          BaseShopViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BuyTileViewModel_HiltModules.KeyModule.class,
          CourseDetailsViewModel_HiltModules.KeyModule.class,
          CustomPaymentViewModel_HiltModules.KeyModule.class,
          FormMakerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LessonViewModel_HiltModules.KeyModule.class,
          LmsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MChatEntityViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          ReceiptNewCartViewModel_HiltModules.KeyModule.class,
          ShopAddressViewModel_HiltModules.KeyModule.class,
          ShopCartViewModel_HiltModules.KeyModule.class,
          ShopCategoryViewModel_HiltModules.KeyModule.class,
          ShopProductDetailsViewModel_HiltModules.KeyModule.class,
          ShopProductsViewModel_HiltModules.KeyModule.class,
          ShopSearchViewModel_HiltModules.KeyModule.class,
          ShopSubCategoryViewModel_HiltModules.KeyModule.class,
          SocialViewModel_HiltModules.KeyModule.class,
          TemplateSearchViewModel_HiltModules.KeyModule.class,
          VideoConferenceViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder bound by ActivityRetainedCBuilderModule and reached through SingletonC's
    // retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of SingletonC; NotifService is the only class that takes
   * injection here, and another injected service would be listed alongside it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      NotifService_GeneratedInjector {
    /**
     * Builder reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkConnectionModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ShopDbModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      MApp_GeneratedInjector,
      FormElement.GetDefaultLocal,
      EventClickClass.LogsContentProviderEntryPoint {
  }
}
