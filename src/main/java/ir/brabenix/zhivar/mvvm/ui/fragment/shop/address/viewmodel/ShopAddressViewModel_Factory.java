/*
 * Creates ShopAddressViewModel instances for Dagger from five providers: the Application, a
 * ShopAddressRepository, a ShopDatabase, a ShopAddressDao and a SavedStateHandle. create wraps the
 * providers, and get draws one value from each in constructor order and forwards them to
 * newInstance, which calls the constructor with the same five arguments.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository;

import javax.inject.Provider;

public final class ShopAddressViewModel_Factory implements Factory<ShopAddressViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopAddressRepository> repositoryProvider;

  /**
   * The database and DAO reach the view model through their own providers, separately from the
   * repository, whose factory takes a ShopAddressDao and an AppDatabase of its own.
   */
  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopAddressDao> daoProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopAddressViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopAddressRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopAddressDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopAddressViewModel get() {
    // Every call fetches fresh values from all five providers and builds a new view model; a
    // provider that throws stops construction before the constructor runs.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopAddressViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopAddressRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopAddressDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopAddressViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  /**
   * Static entry point that skips the providers, letting a caller build the view model from values
   * it already holds.
   */
  public static ShopAddressViewModel newInstance(Application app,
      ShopAddressRepository repository, ShopDatabase db, ShopAddressDao dao,
      SavedStateHandle state) {
    return new ShopAddressViewModel(app, repository, db, dao, state);
  }
}
