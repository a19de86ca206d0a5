/*
 * Supplies the OkHttp Interceptor from NetworkModule.providesAuthenticationInterceptor and takes
 * no inputs. Get and the static method share one null check, which throws NullPointerException on
 * a null result. Create returns one shared factory, which InstanceHolder builds lazily the first
 * time create runs.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Factory of NetworkModule.providesAuthenticationInterceptor: the interceptor that adds the user token headers.
 */
public final class NetworkModule_ProvidesAuthenticationInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providesAuthenticationInterceptor();
  }

  public static NetworkModule_ProvidesAuthenticationInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providesAuthenticationInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAuthenticationInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesAuthenticationInterceptorFactory INSTANCE = new NetworkModule_ProvidesAuthenticationInterceptorFactory();
  }
}
