/*
 * Creates BuyTileViewModel objects from a provider of the Application and a provider of
 * BuyTileRepository. create stores both providers in a new factory without reading them. get
 * resolves them and hands the results to newInstance, which calls the view model constructor
 * directly. CustomPaymentViewModel_Factory takes the same pair of dependency types.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository;

import javax.inject.Provider;

public final class BuyTileViewModel_Factory implements Factory<BuyTileViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BuyTileRepository> buyTileRepositoryProvider;

  public BuyTileViewModel_Factory(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    this.appProvider = appProvider;
    this.buyTileRepositoryProvider = buyTileRepositoryProvider;
  }

  @Override
  public BuyTileViewModel get() {
    // Each call reads both providers, application first, and builds a new view model, so the two
    // view models share a repository only if the repository provider hands back the same object.
    return newInstance(appProvider.get(), buyTileRepositoryProvider.get());
  }

  public static BuyTileViewModel_Factory create(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    return new BuyTileViewModel_Factory(appProvider, buyTileRepositoryProvider);
  }

  public static BuyTileViewModel newInstance(Application app,
      BuyTileRepository buyTileRepository) {
    return new BuyTileViewModel(app, buyTileRepository);
  }
}
