/*
 * Assembles a Retrofit from three inputs and passes them to NetworkModule.provideRetrofit; a null
 * result throws NullPointerException. The inputs match the outputs of the base URL, converter
 * factory and OkHttp client factories. The Retrofit it returns is the type the ShopApi and
 * AppOnAPI factories take.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Factory of NetworkModule.provideRetrofit: the Retrofit instance from the base URL, converter and client.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are asked in the order URL,
    // converter, client. Every get fetches all three again rather than reusing earlier values.
    return provideRetrofit(baseUrlProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(baseUrlProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, Converter.Factory converterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, converterFactory, okHttpClient));
  }
}
