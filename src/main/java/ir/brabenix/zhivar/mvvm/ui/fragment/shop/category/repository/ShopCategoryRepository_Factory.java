/*
 * Assembles a ShopCategoryRepository from five dependencies: the shop API, the shop database with
 * its category and product DAOs, and the app-wide AppDatabase. get() pulls one value from each
 * provider in field order and passes them to newInstance, which only calls the constructor.
 * create() wraps the providers for Dagger's graph.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;

import javax.inject.Provider;

public final class ShopCategoryRepository_Factory implements Factory<ShopCategoryRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  /**
   * Despite its name, this field supplies AppDatabase. The ShopDatabase comes from shopDbProvider,
   * so keep the two apart when editing argument lists.
   */
  private final Provider<AppDatabase> dbProvider;

  public ShopCategoryRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> shopDbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<ShopProductsDao> productsDaoProvider, Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.shopDbProvider = shopDbProvider;
    this.daoProvider = daoProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCategoryRepository get() {
    return newInstance(apiProvider.get(), shopDbProvider.get(), daoProvider.get(), productsDaoProvider.get(), dbProvider.get());
  }

  public static ShopCategoryRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> shopDbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<ShopProductsDao> productsDaoProvider, Provider<AppDatabase> dbProvider) {
    return new ShopCategoryRepository_Factory(apiProvider, shopDbProvider, daoProvider, productsDaoProvider, dbProvider);
  }

  /**
   * Parameters mirror the repository constructor. All five have distinct types, so a reordering
   * mistake fails to compile rather than silently miswiring.
   */
  public static ShopCategoryRepository newInstance(ShopApi api, ShopDatabase shopDb,
      ShopCategoryDao dao, ShopProductsDao productsDao, AppDatabase db) {
    return new ShopCategoryRepository(api, shopDb, dao, productsDao, db);
  }
}
