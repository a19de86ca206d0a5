/*
 * Sets the shopDb field of a ShoppingCartFragment from a ShopDatabase provider; injectMembers
 * fetches the value and delegates to the static injectShopDb, which ShoppingCartFragment_Factory
 * also calls right after constructing the fragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingCartFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  public static void injectShopDb(ShoppingCartFragment instance, ShopDatabase shopDb) {
    // Direct field write, so shopDb must remain reachable from this package under this name and
    // type.
    instance.shopDb = shopDb;
  }
}
