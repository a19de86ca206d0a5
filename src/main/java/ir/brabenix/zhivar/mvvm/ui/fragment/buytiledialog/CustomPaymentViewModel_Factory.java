/*
 * Creates CustomPaymentViewModel objects from a provider of the Application and a provider of
 * BuyTileRepository, the same inputs the buy-tile view model uses. create only stores the
 * providers in a new factory. get reads both and passes them to newInstance, which invokes the
 * view model constructor directly. Callers that already have both objects can call newInstance
 * themselves.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository;

import javax.inject.Provider;

public final class CustomPaymentViewModel_Factory implements Factory<CustomPaymentViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BuyTileRepository> buyTileRepositoryProvider;

  public CustomPaymentViewModel_Factory(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    this.appProvider = appProvider;
    this.buyTileRepositoryProvider = buyTileRepositoryProvider;
  }

  @Override
  public CustomPaymentViewModel get() {
    // Both providers are read on each call, application first, and a new view model results each
    // time. Any reuse of the repository across view models comes only from the repository
    // provider.
    return newInstance(appProvider.get(), buyTileRepositoryProvider.get());
  }

  public static CustomPaymentViewModel_Factory create(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    return new CustomPaymentViewModel_Factory(appProvider, buyTileRepositoryProvider);
  }

  public static CustomPaymentViewModel newInstance(Application app,
      BuyTileRepository buyTileRepository) {
    return new CustomPaymentViewModel(app, buyTileRepository);
  }
}
