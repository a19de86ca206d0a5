/*
 * Fills the two injected fields of a ShopProductDetailsFragment from Dagger providers: the slider
 * adapter and the AppDatabase. The constructor and create only store the providers. Each
 * injectMembers call then draws one value from each provider, slider first and database second. It
 * passes each value to a static setter that writes the field directly. Because the setters are
 * public and static, callers can also set one field without an injector instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

public final class ShopProductDetailsFragment_MembersInjector implements MembersInjector<ShopProductDetailsFragment> {
  private final Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopProductDetailsFragment_MembersInjector(
      Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.sliderAdapterShopDetailsProductProvider = sliderAdapterShopDetailsProductProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopProductDetailsFragment> create(
      Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopProductDetailsFragment_MembersInjector(sliderAdapterShopDetailsProductProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopProductDetailsFragment instance) {
    // Providers are read on every call, so two injected fragments share an adapter or database
    // only if the binding's scope makes the provider return the same object.
    injectSliderAdapterShopDetailsProduct(instance, sliderAdapterShopDetailsProductProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectSliderAdapterShopDetailsProduct(
      ShopProductDetailsFragment instance,
      SliderAdapterShopDetailsProduct sliderAdapterShopDetailsProduct) {
    // The field is written directly, so it must be visible from this package; no null check is
    // made here.
    instance.sliderAdapterShopDetailsProduct = sliderAdapterShopDetailsProduct;
  }

  public static void injectAppDatabase(ShopProductDetailsFragment instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
