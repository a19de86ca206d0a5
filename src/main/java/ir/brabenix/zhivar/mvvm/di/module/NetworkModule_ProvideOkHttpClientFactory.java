/*
 * Builds the OkHttpClient around an Interceptor. Get asks authenticationInterceptorProvider for
 * the interceptor, NetworkModule.provideOkHttpClient makes the client, and a null client throws
 * NullPointerException. Its input type matches what
 * NetworkModule_ProvidesAuthenticationInterceptorFactory produces, and its output matches what
 * NetworkModule_ProvideRetrofitFactory takes.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Factory of NetworkModule.provideOkHttpClient: the OkHttp client with the authentication interceptor.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Only the interceptor is injected; any other client settings come from
   * NetworkModule.provideOkHttpClient itself.
   */
  private final Provider<Interceptor> authenticationInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Interceptor> authenticationInterceptorProvider) {
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(authenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Interceptor> authenticationInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(authenticationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor authenticationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authenticationInterceptor));
  }
}
