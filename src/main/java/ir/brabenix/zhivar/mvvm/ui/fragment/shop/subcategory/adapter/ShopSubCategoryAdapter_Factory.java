/*
 * Builds ShopSubCategoryAdapter objects for Dagger: get() asks the stored provider for a Glide
 * RequestManager and passes it to newInstance, which calls the adapter's constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSubCategoryAdapter_Factory implements Factory<ShopSubCategoryAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopSubCategoryAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopSubCategoryAdapter get() {
    // Each call builds a new adapter; whether the RequestManager is shared depends on how its
    // provider is bound.
    return newInstance(glideProvider.get());
  }

  public static ShopSubCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopSubCategoryAdapter_Factory(glideProvider);
  }

  public static ShopSubCategoryAdapter newInstance(RequestManager glide) {
    return new ShopSubCategoryAdapter(glide);
  }
}
