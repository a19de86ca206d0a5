/*
 * Builds ShopCartViewModel instances from the Application, a ShopCartRepository, the ShopDatabase
 * and a SavedStateHandle. The four providers are stored at construction. Each get call resolves
 * all of them anew and then calls the ViewModel constructor through newInstance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopCartViewModel_Factory implements Factory<ShopCartViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCartRepository> repositoryProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  // The SavedStateHandle comes through a provider like the other dependencies, so it is resolved
  // only when get runs.
  private final Provider<SavedStateHandle> stateProvider;

  public ShopCartViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCartRepository> repositoryProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.shopDbProvider = shopDbProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopCartViewModel get() {
    // Provider reads follow the constructor's parameter order: app, repository, shopDb, then
    // state.
    return newInstance(appProvider.get(), repositoryProvider.get(), shopDbProvider.get(), stateProvider.get());
  }

  public static ShopCartViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCartRepository> repositoryProvider,
      Provider<ShopDatabase> shopDbProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopCartViewModel_Factory(appProvider, repositoryProvider, shopDbProvider, stateProvider);
  }

  public static ShopCartViewModel newInstance(Application app, ShopCartRepository repository,
      ShopDatabase shopDb, SavedStateHandle state) {
    return new ShopCartViewModel(app, repository, shopDb, state);
  }
}
