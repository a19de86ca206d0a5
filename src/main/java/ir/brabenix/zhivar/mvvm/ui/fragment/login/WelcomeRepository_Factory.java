/*
 * Builds a WelcomeRepository from an AppDatabase provider. The get method fetches the database and
 * passes it to newInstance. The static create and newInstance let callers build the factory or the
 * repository directly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

public final class WelcomeRepository_Factory implements Factory<WelcomeRepository> {
  private final Provider<AppDatabase> dbProvider;

  public WelcomeRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WelcomeRepository get() {
    // The provider is asked again on every call, so each get constructs a new repository.
    return newInstance(dbProvider.get());
  }

  public static WelcomeRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new WelcomeRepository_Factory(dbProvider);
  }

  public static WelcomeRepository newInstance(AppDatabase db) {
    return new WelcomeRepository(db);
  }
}
