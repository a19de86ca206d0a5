package ir.brabenix.zhivar;

import ir.brabenix.zhivar.controller.core.DataParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native library `native-lib-main`, which the device loads for DataParser and which
 * cannot be had here (named in robolectric.properties, so it holds for every run). Robolectric leaves its
 * System.loadLibrary call out; of its functions the app calls only getAppKey, answered from the setting
 * `zhivar.appKey` (or the environment variable ZHIVAR_APP_KEY), empty when it is not set.
 */
@Implements(DataParser.class)
public class HostNativeLibrary {
  @Implementation
  public String getAppKey() {
    String key = System.getProperty("zhivar.appKey", System.getenv("ZHIVAR_APP_KEY"));
    return key == null ? "" : key;
  }
}
