/*
 * Supplies the ShopCartDao to Dagger. get() takes a ShopDatabase from the provider and hands it to
 * the static provideShopCartDao, which calls ShopDbModule.INSTANCE and rejects null. create()
 * wraps a provider for the graph, and the static method takes a database directly.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideShopCartDao: the cart DAO of the shop database.
 */
public final class ShopDbModule_ProvideShopCartDaoFactory implements Factory<ShopCartDao> {
  /**
   * Read on each get(), so each cart DAO comes from the database the provider returns at that
   * moment.
   */
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopCartDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCartDao get() {
    return provideShopCartDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopCartDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopCartDaoFactory(dbProvider);
  }

  public static ShopCartDao provideShopCartDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopCartDao(db));
  }
}
