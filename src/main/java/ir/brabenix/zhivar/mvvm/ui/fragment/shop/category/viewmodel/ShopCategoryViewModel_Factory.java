/*
 * Creates ShopCategoryViewModel instances from five dependencies: the Application, the category
 * repository, the shop database, the category DAO and a SavedStateHandle. get() reads each
 * provider once per call and forwards the values in field order to newInstance, which calls the
 * view model constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;

import javax.inject.Provider;

public final class ShopCategoryViewModel_Factory implements Factory<ShopCategoryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCategoryRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  /**
   * In a Hilt view model graph, this handle is supplied per view model instance and carries that
   * view model's saved state.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ShopCategoryViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopCategoryViewModel get() {
    // Nothing is cached here, so each get() resolves all five providers anew for the new view
    // model.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopCategoryViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopCategoryViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  /**
   * Lets code outside Dagger build the view model with explicit arguments. The argument order must
   * match the constructor.
   */
  public static ShopCategoryViewModel newInstance(Application app, ShopCategoryRepository repository,
      ShopDatabase db, ShopCategoryDao dao, SavedStateHandle state) {
    return new ShopCategoryViewModel(app, repository, db, dao, state);
  }
}
