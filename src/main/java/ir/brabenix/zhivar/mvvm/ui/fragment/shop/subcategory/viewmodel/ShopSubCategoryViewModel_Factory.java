/*
 * Supplies ShopSubCategoryViewModel to Dagger by keeping one provider for each constructor
 * argument. On every get() it resolves all six providers and hands the results to newInstance, in
 * the order the constructor takes them. create() is the static way to wire the providers in, and
 * newInstance() can be called directly with ready-made values to skip the providers. The factory
 * holds only the six final provider references, so each get() returns a new view model built from
 * whatever the providers return at that moment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;

import javax.inject.Provider;

public final class ShopSubCategoryViewModel_Factory implements Factory<ShopSubCategoryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCategoryRepository> repositoryShopProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> categoryDaoProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public ShopSubCategoryViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryShopProvider,
      Provider<SavedStateHandle> stateProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> categoryDaoProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    this.appProvider = appProvider;
    this.repositoryShopProvider = repositoryShopProvider;
    this.stateProvider = stateProvider;
    this.dbProvider = dbProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public ShopSubCategoryViewModel get() {
    // Providers are resolved left to right in argument order, so if one throws, the view model is
    // never constructed and the later providers are not called.
    return newInstance(appProvider.get(), repositoryShopProvider.get(), stateProvider.get(), dbProvider.get(), categoryDaoProvider.get(), productsDaoProvider.get());
  }

  public static ShopSubCategoryViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryShopProvider,
      Provider<SavedStateHandle> stateProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> categoryDaoProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    return new ShopSubCategoryViewModel_Factory(appProvider, repositoryShopProvider, stateProvider, dbProvider, categoryDaoProvider, productsDaoProvider);
  }

  /**
   * Shared construction path for get(); tests or other callers can pass hand-made repository,
   * state, database and DAO objects here.
   */
  public static ShopSubCategoryViewModel newInstance(Application app,
      ShopCategoryRepository repositoryShop, SavedStateHandle state, ShopDatabase db,
      ShopCategoryDao categoryDao, ShopProductsDao productsDao) {
    return new ShopSubCategoryViewModel(app, repositoryShop, state, db, categoryDao, productsDao);
  }
}
