/*
 * Creates ShopCartProductsAdapter objects for Dagger, passing each one a Glide RequestManager
 * obtained from the stored provider.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopCartProductsAdapter_Factory implements Factory<ShopCartProductsAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopCartProductsAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopCartProductsAdapter get() {
    // Each call asks the provider again and constructs a new adapter, so two get calls yield two
    // distinct adapters.
    return newInstance(glideProvider.get());
  }

  public static ShopCartProductsAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopCartProductsAdapter_Factory(glideProvider);
  }

  // Lets a caller supply the RequestManager directly and skip the provider.
  public static ShopCartProductsAdapter newInstance(RequestManager glide) {
    return new ShopCartProductsAdapter(glide);
  }
}
