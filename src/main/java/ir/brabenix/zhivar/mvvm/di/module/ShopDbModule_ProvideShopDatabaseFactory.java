/*
 * Supplies the ShopDatabase to Dagger from two inputs. get() asks the Application provider first
 * and then the callback provider, and passes both to the static provideShopDatabase. That method
 * calls ShopDbModule.INSTANCE and rejects a null result.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import android.app.Application;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideShopDatabase: the shop database.
 */
public final class ShopDbModule_ProvideShopDatabaseFactory implements Factory<ShopDatabase> {
  /**
   * Queried on each get(), together with callbackProvider.
   */
  private final Provider<Application> appProvider;

  /**
   * Provides the RoomDatabase.Callback handed to the module alongside the Application.
   */
  private final Provider<RoomDatabase.Callback> callbackProvider;

  public ShopDbModule_ProvideShopDatabaseFactory(Provider<Application> appProvider, Provider<RoomDatabase.Callback> callbackProvider) {
    this.appProvider = appProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ShopDatabase get() {
    // Both providers are read on each call, so an unscoped callback provider hands every new
    // database its own callback.
    return provideShopDatabase(appProvider.get(), callbackProvider.get());
  }

  public static ShopDbModule_ProvideShopDatabaseFactory create(Provider<Application> appProvider, Provider<RoomDatabase.Callback> callbackProvider) {
    return new ShopDbModule_ProvideShopDatabaseFactory(appProvider, callbackProvider);
  }

  public static ShopDatabase provideShopDatabase(Application app, RoomDatabase.Callback callback) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopDatabase(app, callback));
  }
}
