/*
 * Supplies the Room callback used when building the shop database. It needs no inputs, so create()
 * returns a single shared factory held by InstanceHolder. get() and the static method both call
 * ShopDbModule.INSTANCE.provideShopDatabaseCallback and reject null.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of ShopDbModule.provideShopDatabaseCallback: the shop database callback; unscoped, so each request gets a new one.
 */
public final class ShopDbModule_ProvideShopDatabaseCallbackFactory implements Factory<RoomDatabase.Callback> {
  @Override
  public RoomDatabase.Callback get() {
    return provideShopDatabaseCallback();
  }

  public static ShopDbModule_ProvideShopDatabaseCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDatabase.Callback provideShopDatabaseCallback() {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopDatabaseCallback());
  }

  /**
   * Holder class: INSTANCE is built on first use of create(), and the JVM's class initialisation
   * makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ShopDbModule_ProvideShopDatabaseCallbackFactory INSTANCE = new ShopDbModule_ProvideShopDatabaseCallbackFactory();
  }
}
