/*
 * Builds ShopProductsViewModel objects from five providers: the Application, the products
 * repository, the shop database, the products DAO and a SavedStateHandle. create and the public
 * constructor only store the providers, so nothing is resolved until get runs. get resolves all
 * five on every call and passes them to newInstance in constructor order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository;

import javax.inject.Provider;

public final class ShopProductsViewModel_Factory implements Factory<ShopProductsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopProductsRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopProductsDao> daoProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopProductsViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopProductsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopProductsViewModel get() {
    // Resolution order is app, repository, db, dao, state. An exception from any provider
    // propagates out of get before the view model is built.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopProductsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopProductsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopProductsViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies; parameter order
   * mirrors the ShopProductsViewModel constructor.
   */
  public static ShopProductsViewModel newInstance(Application app,
      ShopProductsRepository repository, ShopDatabase db, ShopProductsDao dao,
      SavedStateHandle state) {
    return new ShopProductsViewModel(app, repository, db, dao, state);
  }
}
