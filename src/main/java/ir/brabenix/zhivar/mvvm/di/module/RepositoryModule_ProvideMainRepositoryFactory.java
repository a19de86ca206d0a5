/*
 * Builds the MainRepository from the app database and the AppOnAPI service and hands both to
 * RepositoryModule.provideMainRepository; a null result throws NullPointerException. Nothing is
 * cached here, so each get yields whatever the module returns for the inputs the providers give at
 * that moment.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;
import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository;

import javax.inject.Provider;

/**
 * Factory of RepositoryModule.provideMainRepository: the main repository.
 */
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<AppOnAPI> appOnAPIProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(Provider<AppDatabase> dbProvider, Provider<AppOnAPI> appOnAPIProvider) {
    this.dbProvider = dbProvider;
    this.appOnAPIProvider = appOnAPIProvider;
  }

  @Override
  public MainRepository get() {
    // Both providers are asked on every call. The database is fetched before the API service
    // because Java evaluates arguments left to right.
    return provideMainRepository(dbProvider.get(), appOnAPIProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(Provider<AppDatabase> dbProvider, Provider<AppOnAPI> appOnAPIProvider) {
    return new RepositoryModule_ProvideMainRepositoryFactory(dbProvider, appOnAPIProvider);
  }

  public static MainRepository provideMainRepository(AppDatabase db, AppOnAPI appOnAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(db, appOnAPI));
  }
}
