/*
 * Builds ShopCategoryRemoteMediator instances from four providers: an API client, the shop
 * database, the category DAO and an integer id. The values are passed to the mediator constructor
 * in that order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;

import javax.inject.Provider;

public final class ShopCategoryRemoteMediator_Factory implements Factory<ShopCategoryRemoteMediator> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  /**
   * Boxed Integer provider whose value is unboxed into newInstance's int parameter, so a null from
   * it throws NullPointerException inside get().
   */
  private final Provider<Integer> idProvider;

  public ShopCategoryRemoteMediator_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<Integer> idProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ShopCategoryRemoteMediator get() {
    // Arguments are evaluated left to right, so the id provider is queried last, after the API,
    // database and DAO.
    return newInstance(apiProvider.get(), dbProvider.get(), daoProvider.get(), idProvider.get());
  }

  public static ShopCategoryRemoteMediator_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<Integer> idProvider) {
    return new ShopCategoryRemoteMediator_Factory(apiProvider, dbProvider, daoProvider, idProvider);
  }

  public static ShopCategoryRemoteMediator newInstance(ShopApi api, ShopDatabase db,
      ShopCategoryDao dao, int id) {
    return new ShopCategoryRemoteMediator(api, db, dao, id);
  }
}
