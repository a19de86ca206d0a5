/*
 * Supplies the ShopCategoryDao to Dagger. get() takes a ShopDatabase from the provider and passes
 * it to the static provideShopCategoryDao, which calls ShopDbModule.INSTANCE and rejects a null
 * result. create() wraps a provider, and the static method serves callers that already hold a
 * database.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideShopCategoryDao: the category DAO of the shop database.
 */
public final class ShopDbModule_ProvideShopCategoryDaoFactory implements Factory<ShopCategoryDao> {
  /**
   * Queried on every get(); the provider's scope decides whether successive DAOs share one
   * database.
   */
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopCategoryDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCategoryDao get() {
    return provideShopCategoryDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopCategoryDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopCategoryDaoFactory(dbProvider);
  }

  public static ShopCategoryDao provideShopCategoryDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopCategoryDao(db));
  }
}
