/*
 * Returns the Gson made by NetworkModule.provideGsonBuilder. Get and the static method run the
 * same null check, which throws NullPointerException instead of returning null.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of NetworkModule.provideGsonBuilder: the lenient default Gson.
 */
public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static NetworkModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonBuilder());
  }

  /**
   * No inputs are needed, so create returns one instance, built the first time this holder class
   * is touched.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonBuilderFactory INSTANCE = new NetworkModule_ProvideGsonBuilderFactory();
  }
}
