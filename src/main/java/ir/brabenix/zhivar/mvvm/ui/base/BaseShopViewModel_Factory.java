/*
 * Produces BaseShopViewModel objects from two providers, one for Application and one for
 * BaseShopRepository. get reads both providers in that order and hands the values to newInstance,
 * which constructs the view model. create is a static alternative to the constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseShopViewModel_Factory implements Factory<BaseShopViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BaseShopRepository> baseShopRepoProvider;

  public BaseShopViewModel_Factory(Provider<Application> appProvider,
      Provider<BaseShopRepository> baseShopRepoProvider) {
    this.appProvider = appProvider;
    this.baseShopRepoProvider = baseShopRepoProvider;
  }

  @Override
  public BaseShopViewModel get() {
    // Both providers are read afresh on each call, and each call yields a distinct view model.
    return newInstance(appProvider.get(), baseShopRepoProvider.get());
  }

  public static BaseShopViewModel_Factory create(Provider<Application> appProvider,
      Provider<BaseShopRepository> baseShopRepoProvider) {
    return new BaseShopViewModel_Factory(appProvider, baseShopRepoProvider);
  }

  public static BaseShopViewModel newInstance(Application app, BaseShopRepository baseShopRepo) {
    return new BaseShopViewModel(app, baseShopRepo);
  }
}
