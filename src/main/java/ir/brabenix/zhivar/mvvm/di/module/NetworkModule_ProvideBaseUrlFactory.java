/*
 * Supplies the base URL string through NetworkModule.provideBaseUrl, with nothing cached here. A
 * null URL throws NullPointerException at this point rather than later, when Retrofit is built.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of NetworkModule.provideBaseUrl: the base URL of ApiService, read at each request.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static NetworkModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrl());
  }

  /**
   * Needs no inputs, so a single lazily built factory serves every create call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBaseUrlFactory INSTANCE = new NetworkModule_ProvideBaseUrlFactory();
  }
}
