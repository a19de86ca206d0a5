/*
 * Turns a Retrofit into the ShopApi service. Get pulls a Retrofit from retrofitProvider on each
 * call and hands it to NetworkModule.provideApi, and a null result throws NullPointerException.
 * This factory caches nothing, so any sharing comes from the provider or the module.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.api.ShopApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory of NetworkModule.provideApi: the ShopApi service.
 */
public final class NetworkModule_ProvideApiFactory implements Factory<ShopApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(retrofitProvider);
  }

  public static ShopApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApi(retrofit));
  }
}
