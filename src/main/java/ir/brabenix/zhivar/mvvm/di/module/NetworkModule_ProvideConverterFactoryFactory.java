/*
 * Wraps a Gson into a Retrofit Converter.Factory through NetworkModule.provideConverterFactory.
 * Get obtains the Gson from gsonProvider first, so the binding that feeds that provider decides
 * which Gson configuration the converter uses. A null result throws NullPointerException.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Factory of NetworkModule.provideConverterFactory: the Gson converter factory.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  /**
   * Read on every get. Each returned converter factory wraps the Gson the provider gave at that
   * call.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(gsonProvider.get());
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory(gson));
  }
}
