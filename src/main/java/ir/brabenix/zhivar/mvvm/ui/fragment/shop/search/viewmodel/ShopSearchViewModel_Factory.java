/*
 * Supplies ShopSearchViewModel instances to Dagger from three providers: the Application, the
 * ShopSearchRepository and a SavedStateHandle. get() reads all three in that order and passes them
 * to the constructor through newInstance, so each call yields a new view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository;

import javax.inject.Provider;

public final class ShopSearchViewModel_Factory implements Factory<ShopSearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopSearchRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopSearchViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopSearchRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopSearchViewModel get() {
    // Nothing here caches the result. A second get() call reads the three providers again and
    // builds a separate view model.
    return newInstance(appProvider.get(), repositoryProvider.get(), stateProvider.get());
  }

  public static ShopSearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopSearchRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopSearchViewModel_Factory(appProvider, repositoryProvider, stateProvider);
  }

  /**
   * Static entry point that skips the providers when all three values are already at hand.
   */
  public static ShopSearchViewModel newInstance(Application app, ShopSearchRepository repository,
      SavedStateHandle state) {
    return new ShopSearchViewModel(app, repository, state);
  }
}
