/*
 * Creates ShopAddressAdapter objects for Dagger. The adapter needs no dependencies, so a single
 * shared factory from InstanceHolder serves every caller, and get() still builds a new adapter
 * each time.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter;

import dagger.internal.Factory;

public final class ShopAddressAdapter_Factory implements Factory<ShopAddressAdapter> {
  @Override
  public ShopAddressAdapter get() {
    return newInstance();
  }

  public static ShopAddressAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopAddressAdapter newInstance() {
    return new ShopAddressAdapter();
  }

  private static final class InstanceHolder {
    private static final ShopAddressAdapter_Factory INSTANCE = new ShopAddressAdapter_Factory();
  }
}
