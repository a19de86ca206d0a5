/*
 * Builds ShoppingCartFragment instances for Dagger by calling the fragment's no-argument
 * constructor and then setting its shopDb field from a ShopDatabase provider.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ShoppingCartFragment_Factory implements Factory<ShoppingCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingCartFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShoppingCartFragment get() {
    ShoppingCartFragment instance = newInstance();
    // Field injection has to follow construction because the fragment takes no constructor
    // arguments; skipping this step would return a fragment with shopDb unset.
    ShoppingCartFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ShoppingCartFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingCartFragment_Factory(shopDbProvider);
  }

  public static ShoppingCartFragment newInstance() {
    return new ShoppingCartFragment();
  }
}
