/*
 * Creates BaseShopRepository objects from an AppDatabase provider. The constructor and create only
 * store the provider. get reads the provider on each call and passes the database to newInstance,
 * which calls the repository constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.base;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseShopRepository_Factory implements Factory<BaseShopRepository> {
  private final Provider<AppDatabase> dbProvider;

  public BaseShopRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BaseShopRepository get() {
    // A new repository is constructed on every call, even when the provider returns the same
    // database each time.
    return newInstance(dbProvider.get());
  }

  public static BaseShopRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new BaseShopRepository_Factory(dbProvider);
  }

  public static BaseShopRepository newInstance(AppDatabase db) {
    return new BaseShopRepository(db);
  }
}
