package ir.brabenix.zhivar.controller.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server addresses the app talks to. The base URL is a setting, never a fixed address: it is
 * read from the system property "zhivar.baseUrl" (or the environment variable ZHIVAR_BASE_URL),
 * falls back to this machine (the stand-in server of stubs/server on port 8080), and is replaced
 * by the value the app keeps under CHANGE_BASE_URL (see MApp.onCreate). Every other address is
 * derived from it, so one change moves them all.
 */
public class ApiService {

  private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

  private static final List<Runnable> baseUrlListeners = new CopyOnWriteArrayList<>();

  /** Root of the REST api; always ends with a slash, as Retrofit requires. */
  public static String baseUrl = normalize(initialBaseUrl());

  /** Files named by the server data (images, documents); a bare file name is appended. */
  public static String file = baseUrl + "File/";

  /** Files users uploaded (avatars, post media, course images); a relative path is appended. */
  public static String appFiles = baseUrl + "AppFiles/";

  /** Video conference pages; the meeting id is appended. */
  public static String meetUrl = baseUrl + "meet/";

  public static String getBaseUrl() {
    return baseUrl;
  }

  public static String getAppFiles() {
    return appFiles;
  }

  /**
   * Points the app at another server (the CHANGE_BASE_URL value). The derived addresses and the
   * Retrofit services follow; an empty value keeps the current server.
   */
  public static void setNotificationBaseUrl(String url) {
    if (url == null || url.trim().isEmpty()) return;
    baseUrl = normalize(url.trim());
    file = baseUrl + "File/";
    appFiles = baseUrl + "AppFiles/";
    meetUrl = baseUrl + "meet/";
    for (Runnable listener : baseUrlListeners) listener.run();
  }

  /** Runs listener after every change of the base URL (RetrofitInstance rebuilds its services). */
  public static void addBaseUrlListener(Runnable listener) {
    baseUrlListeners.add(listener);
  }

  private static String initialBaseUrl() {
    String url = System.getProperty("zhivar.baseUrl");
    if (url == null || url.isEmpty()) url = System.getenv("ZHIVAR_BASE_URL");
    if (url == null || url.isEmpty()) url = DEFAULT_BASE_URL;
    return url;
  }

  private static String normalize(String url) {
    return url.endsWith("/") ? url : url + "/";
  }
}
