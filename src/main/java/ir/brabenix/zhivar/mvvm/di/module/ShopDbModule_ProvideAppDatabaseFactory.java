/*
 * Supplies the AppDatabase to Dagger. get() asks the context provider for a Context and passes it
 * to the static provideAppDatabase, which calls ShopDbModule.INSTANCE and rejects a null result.
 * create() wraps a provider, and the static method serves callers that already hold a Context.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideAppDatabase: the app database.
 */
public final class ShopDbModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Read again on each get(); the provider's scope decides which Context is used.
   */
  private final Provider<Context> contextProvider;

  public ShopDbModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static ShopDbModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new ShopDbModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideAppDatabase(context));
  }
}
