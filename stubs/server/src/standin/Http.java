// Stand-in server (stubs/server): request parsing and JSON replies for StandInServer; not the app's real server.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** One parsed request: method, lower-cased path, query, form or multipart fields, uploaded files, raw body. */
final class Http {
  final String method;
  final String path;
  final Map<String, String> query = new LinkedHashMap<>();
  final Map<String, String> fields = new LinkedHashMap<>();
  final Map<String, byte[]> files = new HashMap<>();
  final Map<String, String> fileNames = new HashMap<>();
  final byte[] body;
  final String deviceId;
  /** The user token (device id, 32 random characters and the mobile, encrypted with the app key), or null. */
  final String token;

  Http(HttpExchange exchange) throws IOException {
    method = exchange.getRequestMethod();
    String rawPath = exchange.getRequestURI().getRawPath();
    path = decode(rawPath.replaceAll("^/+", "")).toLowerCase();
    parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
    body = readAll(exchange.getRequestBody());
    String device = exchange.getRequestHeaders().getFirst("deviceId");
    deviceId = device == null ? "unknown-device" : device;
    token = exchange.getRequestHeaders().getFirst("token");
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
      parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
    } else if (type != null && type.startsWith("multipart/")) {
      parseMultipart(type);
    }
  }

  /** The JSON body, or null when there is none or it is not JSON. */
  JsonElement json() {
    try {
      String text = new String(body, StandardCharsets.UTF_8).trim();
      return text.isEmpty() ? null : JsonParser.parseString(text);
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** A value from the form fields, the query or a JSON object body, first found. */
  String param(String name) {
    for (Map.Entry<String, String> e : fields.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
    for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
    JsonElement json = json();
    if (json != null && json.isJsonObject()) {
      for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
        if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
      }
    }
    return null;
  }

  int intParam(String name, int fallback) {
    String value = param(name);
    try {
      return value == null ? fallback : Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  private void parseMultipart(String type) {
    int at = type.indexOf("boundary=");
    if (at < 0) return;
    String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
    String text = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
      int headerEnd = part.indexOf("\r\n\r\n");
      if (headerEnd < 0) continue;
      String headers = part.substring(0, headerEnd);
      String content = part.substring(headerEnd + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      String name = headerValue(headers, "name");
      if (name == null) continue;
      String fileName = headerValue(headers, "filename");
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      if (fileName != null) {
        // parts that share a name (several files under "files") each keep their own entry
        if (files.containsKey(name)) name = name + "#" + files.size();
        files.put(name, bytes);
        fileNames.put(name, decode(fileName));
      } else {
        fields.put(name, new String(bytes, StandardCharsets.UTF_8));
      }
    }
  }

  private static String headerValue(String headers, String key) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
    return m.find() ? m.group(1) : null;
  }

  static void parseUrlEncoded(String text, Map<String, String> into) {
    if (text == null || text.isEmpty()) return;
    for (String pair : text.split("&")) {
      int eq = pair.indexOf('=');
      if (eq < 0) into.put(decode(pair), "");
      else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
    return out.toByteArray();
  }

  static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
