/*
 * Turns a Retrofit into the AppOnAPI service. Get pulls the Retrofit from retrofitProvider at each
 * call and passes it to NetworkModule.provideAppOnApi. A null service throws NullPointerException
 * here instead of failing later at a call site.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory of NetworkModule.provideAppOnApi: the AppOnAPI service.
 */
public final class NetworkModule_ProvideAppOnApiFactory implements Factory<AppOnAPI> {
  /**
   * The service can be no more shared than the Retrofit this provider yields, because the factory
   * stores nothing else.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppOnApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppOnAPI get() {
    return provideAppOnApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppOnApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppOnApiFactory(retrofitProvider);
  }

  public static AppOnAPI provideAppOnApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppOnApi(retrofit));
  }
}
