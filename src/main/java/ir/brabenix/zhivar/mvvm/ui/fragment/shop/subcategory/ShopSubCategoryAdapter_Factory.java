/*
 * Builds ShopSubCategoryAdapter objects of the class in this package from a Glide RequestManager
 * provider. get() reads the provider once per call and passes the result to the constructor
 * through newInstance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory;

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
    return newInstance(glideProvider.get());
  }

  public static ShopSubCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopSubCategoryAdapter_Factory(glideProvider);
  }

  /**
   * Static form for callers that already hold a RequestManager.
   */
  public static ShopSubCategoryAdapter newInstance(RequestManager glide) {
    return new ShopSubCategoryAdapter(glide);
  }
}
