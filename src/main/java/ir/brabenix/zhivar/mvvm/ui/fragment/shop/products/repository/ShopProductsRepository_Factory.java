/*
 * Builds ShopProductsRepository objects from the shop API, the AppDatabase, the ShopDatabase and
 * the products DAO. The four providers are stored by create or the constructor. get resolves each
 * one and forwards them through newInstance, which calls the repository constructor in that same
 * order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;

import javax.inject.Provider;

public final class ShopProductsRepository_Factory implements Factory<ShopProductsRepository> {
  private final Provider<ShopApi> apiProvider;

  /**
   * Supplies the AppDatabase; the ShopDatabase comes from shopDbProvider below, and the repository
   * receives both.
   */
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  public ShopProductsRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public ShopProductsRepository get() {
    // This factory keeps no instance, so each get constructs a new repository from freshly
    // resolved providers.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get(), productsDaoProvider.get());
  }

  public static ShopProductsRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    return new ShopProductsRepository_Factory(apiProvider, dbProvider, shopDbProvider, productsDaoProvider);
  }

  public static ShopProductsRepository newInstance(ShopApi api, AppDatabase db,
      ShopDatabase shopDb, ShopProductsDao productsDao) {
    return new ShopProductsRepository(api, db, shopDb, productsDao);
  }
}
