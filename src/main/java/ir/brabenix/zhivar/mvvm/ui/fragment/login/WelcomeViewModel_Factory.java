/*
 * Builds a WelcomeViewModel from three providers: the Application, a WelcomeRepository and a
 * BuyTileRepository. The static create wraps the providers in a factory. Each get pulls one value
 * from every provider and hands them to newInstance, which passes them to the constructor in that
 * fixed order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<WelcomeRepository> reposProvider;

  private final Provider<BuyTileRepository> buyTileRepositoryProvider;

  public WelcomeViewModel_Factory(Provider<Application> appProvider,
      Provider<WelcomeRepository> reposProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    this.appProvider = appProvider;
    this.reposProvider = reposProvider;
    this.buyTileRepositoryProvider = buyTileRepositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // All three providers are queried on every call, so each get returns a new view model; whether
    // the arguments are shared depends on the providers' own bindings.
    return newInstance(appProvider.get(), reposProvider.get(), buyTileRepositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<WelcomeRepository> reposProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    return new WelcomeViewModel_Factory(appProvider, reposProvider, buyTileRepositoryProvider);
  }

  public static WelcomeViewModel newInstance(Application app, WelcomeRepository repos,
      BuyTileRepository buyTileRepository) {
    return new WelcomeViewModel(app, repos, buyTileRepository);
  }
}
