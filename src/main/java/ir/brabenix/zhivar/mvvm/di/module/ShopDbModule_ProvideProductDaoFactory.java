/*
 * Supplies the shop database's ProductDao to Dagger. get() takes a ShopDatabase from the provider
 * and passes it to the static provideProductDao, which calls ShopDbModule.INSTANCE and rejects
 * null. create() and the static method are the two entry points.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideProductDao: the product DAO of the shop database.
 */
public final class ShopDbModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  /**
   * Read on every get(), so the DAO comes from whichever ShopDatabase the provider returns at that
   * moment.
   */
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideProductDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideProductDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideProductDaoFactory(dbProvider);
  }

  public static ProductDao provideProductDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideProductDao(db));
  }
}
