/*
 * Creates ShopProductDetailsViewModel instances from four providers: the Application, the details
 * repository, the ShopDatabase and a SavedStateHandle. The constructor and create only store the
 * providers. get draws one value from each on every call, in constructor order, and passes them to
 * newInstance. newInstance builds the view model and can also be called directly with ready-made
 * arguments.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository;

import javax.inject.Provider;

public final class ShopProductDetailsViewModel_Factory implements Factory<ShopProductDetailsViewModel> {
  private final Provider<Application> appProvider;

  /**
   * The repository provider may itself be ShopProductDetailsRepository_Factory, which draws its
   * own ShopDatabase, so the view model and its repository each receive a ShopDatabase obtained
   * through a provider.
   */
  private final Provider<ShopProductDetailsRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  /**
   * The state handle is drawn again on every get, so each view model built here receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ShopProductDetailsViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopProductDetailsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopProductDetailsViewModel get() {
    // The argument order must match the view model constructor: app, repository, db, state.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), stateProvider.get());
  }

  public static ShopProductDetailsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopProductDetailsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ShopProductDetailsViewModel_Factory(appProvider, repositoryProvider, dbProvider, stateProvider);
  }

  public static ShopProductDetailsViewModel newInstance(Application app,
      ShopProductDetailsRepository repository, ShopDatabase db, SavedStateHandle state) {
    return new ShopProductDetailsViewModel(app, repository, db, state);
  }
}
