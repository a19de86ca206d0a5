/*
 * Supplies the ShopProductsDao to Dagger. get() takes a ShopDatabase from the provider and passes
 * it to the static provideShopProductsDao, which calls ShopDbModule.INSTANCE and rejects null.
 * create() wraps a provider, and the static method takes a database directly.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideShopProductsDao: the products DAO of the shop database.
 */
public final class ShopDbModule_ProvideShopProductsDaoFactory implements Factory<ShopProductsDao> {
  /**
   * Read on every get(); the DAO is bound to whichever ShopDatabase the provider returns then.
   */
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopProductsDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopProductsDao get() {
    return provideShopProductsDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopProductsDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopProductsDaoFactory(dbProvider);
  }

  public static ShopProductsDao provideShopProductsDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopProductsDao(db));
  }
}
