/*
 * Builds an MChatMessageRepository from an AppDatabase provider. The get method fetches the
 * database from the provider and passes it to newInstance. The static create and newInstance let
 * callers build the factory or the repository directly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

public final class MChatMessageRepository_Factory implements Factory<MChatMessageRepository> {
  private final Provider<AppDatabase> dbProvider;

  public MChatMessageRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MChatMessageRepository get() {
    return newInstance(dbProvider.get());
  }

  public static MChatMessageRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new MChatMessageRepository_Factory(dbProvider);
  }

  public static MChatMessageRepository newInstance(AppDatabase db) {
    return new MChatMessageRepository(db);
  }
}
