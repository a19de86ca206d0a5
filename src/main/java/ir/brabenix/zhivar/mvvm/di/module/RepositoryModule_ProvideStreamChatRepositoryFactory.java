/*
 * Supplies a StreamChatRepository to Dagger. get() pulls an AppDatabase from the injected provider
 * and passes it to the static provideStreamChatRepository, which calls RepositoryModule.INSTANCE.
 * create() builds a factory around a provider, while the static method can be called directly with
 * a database in hand.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository;

import javax.inject.Provider;

/**
 * Factory of RepositoryModule.provideStreamChatRepository: the stream chat repository.
 */
public final class RepositoryModule_ProvideStreamChatRepositoryFactory implements Factory<StreamChatRepository> {
  /**
   * Read again on every get(), so whether two repositories share one database depends on how this
   * provider is scoped.
   */
  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideStreamChatRepositoryFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StreamChatRepository get() {
    return provideStreamChatRepository(dbProvider.get());
  }

  public static RepositoryModule_ProvideStreamChatRepositoryFactory create(Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideStreamChatRepositoryFactory(dbProvider);
  }

  public static StreamChatRepository provideStreamChatRepository(AppDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStreamChatRepository(db));
  }
}
