/*
 * Control runs connect, then the asynchronous negotiate (which repeats itself on a redirect), then
 * open, then the WebSocket callbacks, all on OkHttp's threads. The webSocket field names the one
 * live socket. closed() ignores any other socket, so late callbacks from a replaced or already
 * closed socket change nothing. The received buffer and handshakeDone belong to the current socket
 * and are reset by open. Listeners are notified from OkHttp and timer threads, never from the
 * caller's thread.
 */
package ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A SignalR hub connection over OkHttp's WebSocket with the JSON hub protocol: negotiate (POST
 * hubUrl/negotiate, and again at a "url" redirect when the server gives one), open the WebSocket,
 * send the handshake {"protocol":"json","version":1} and then exchange records separated by
 * U+001E. Invocations (type 1) go to the listeners, pings (type 6) keep the link alive, a close
 * (type 7) ends it. connect() returns at once; onConnected reports the finished handshake.
 */
public class WebSocketHubConnectionP2 implements HubConnection {
  /**
   * The record separator that ends every JSON hub message; one character long, which the buffer
   * trimming relies on.
   */
  private static final String SEPARATOR = "\u001e";
  /**
   * Pings start 15 seconds after the handshake and repeat every 15 seconds.
   */
  private static final long PING_SECONDS = 15;
  /**
   * One client is shared by all connections. A read timeout of 0 turns the timeout off, so a
   * WebSocket that stays quiet between pings is not dropped.
   */
  private static final OkHttpClient client = new OkHttpClient.Builder()
      .connectTimeout(20, TimeUnit.SECONDS)
      .readTimeout(0, TimeUnit.MILLISECONDS)
      .build();

  private final String hubUrl;
  private final String authHeader;
  private final Gson gson = new Gson();
  /**
   * Copy-on-write, so a listener can be added or removed on one thread while another thread is
   * notifying the listeners.
   */
  private final List<HubConnectionListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Holds text that has not yet reached a separator, because one frame may carry part of a record
   * or several records.
   */
  private final StringBuilder received = new StringBuilder();

  /**
   * Volatile because it is written on OkHttp threads and read by disconnect() and invoke() on the
   * caller's thread.
   */
  private volatile WebSocket webSocket;
  private volatile boolean connected;
  private volatile String connectionId;
  /**
   * True once the first record of the current socket has been handled; that record is always
   * treated as the handshake reply.
   */
  private boolean handshakeDone;
  private Timer pingTimer;

  /** authHeader, when not empty, goes as the Authorization header of every request. */
  public WebSocketHubConnectionP2(String hubUrl, String authHeader) {
    this.hubUrl = hubUrl;
    this.authHeader = authHeader;
  }

  @Override
  public void connect() {
    // A second connect() does nothing while a socket is open or opening.
    if (webSocket != null) return;
    negotiate(hubUrl, authHeader);
  }

  private void negotiate(String url, String auth) {
    // Example: "hub/chat?x=1" gives path "hub/chat" and params "x=1&", so the request goes to
    // "hub/chat/negotiate?x=1&negotiateVersion=1".
    int query = url.indexOf('?');
    String path = query < 0 ? url : url.substring(0, query);
    String params = query < 0 ? "" : url.substring(query + 1) + "&";
    // A trailing slash is dropped so the URL ends in "/negotiate" and not "//negotiate".
    if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
    // Negotiate is a POST with an empty body. The Authorization header is added only when auth is
    // neither null nor empty.
    Request negotiate = authorized(new Request.Builder()
        .url(path + "/negotiate?" + params + "negotiateVersion=1")
        .post(RequestBody.create(MediaType.get("text/plain"), new byte[0])), auth)
        .build();
    client.newCall(negotiate).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        fail(e);
      }

      @Override
      public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early return and any
        // exception.
        try (ResponseBody body = response.body()) {
          if (!response.isSuccessful() || body == null) {
            fail(new IOException("negotiate failed: HTTP " + response.code()));
            return;
          }
          JsonObject reply = JsonParser.parseString(body.string()).getAsJsonObject();
          // A redirect starts negotiation again at the given URL. Its accessToken, if present,
          // replaces auth as a Bearer header; otherwise the current auth is kept.
          if (reply.has("url")) {
            negotiate(reply.get("url").getAsString(),
                reply.has("accessToken") ? "Bearer " + reply.get("accessToken").getAsString() : auth);
          } else {
            // connectionToken is preferred over connectionId. A reply with neither throws here,
            // and the catch reports it through fail.
            String id = reply.has("connectionToken") ? reply.get("connectionToken").getAsString()
                : reply.get("connectionId").getAsString();
            // Set only when the reply names a connectionId, so getConnectionId can stay null after
            // a token-only reply.
            if (reply.has("connectionId")) connectionId = reply.get("connectionId").getAsString();
            // The socket URL keeps the negotiated URL's own query. Example: "hub/chat?x=1" with id
            // "abc" gives "hub/chat?x=1&id=abc"; without a query it gives "hub/chat?id=abc".
            open(url + (query < 0 ? "?" : "&") + "id=" + id, auth);
          }
        } catch (Exception e) {
          fail(e);
        }
      }
    });
  }

  private void open(String url, String auth) {
    // Reset per socket, so a reopened connection treats its first record as the handshake reply
    // and does not carry over half a record.
    handshakeDone = false;
    received.setLength(0);
    Request request = authorized(new Request.Builder().url(url), auth).build();
    webSocket = client.newWebSocket(request, new WebSocketListener() {
      @Override
      public void onOpen(WebSocket socket, Response response) {
        // The handshake must be the first frame; the server's first record answers it.
        socket.send("{\"protocol\":\"json\",\"version\":1}" + SEPARATOR);
      }

      @Override
      public void onMessage(WebSocket socket, String text) {
        received.append(text);
        int end;
        // Example: a buffer holding "{a}" + SEPARATOR + "{b" handles "{a}" and keeps "{b" for the
        // next frame. Deleting end + 1 also removes the one-character separator.
        while ((end = received.indexOf(SEPARATOR)) >= 0) {
          String record = received.substring(0, end);
          received.delete(0, end + 1);
          onRecord(socket, record);
        }
      }

      @Override
      public void onClosed(WebSocket socket, int code, String reason) {
        closed(socket);
      }

      @Override
      public void onFailure(WebSocket socket, Throwable t, Response response) {
        // Checked before closed() clears the field; a failure on a socket that was already
        // replaced or closed is not reported.
        boolean wasOpen = webSocket == socket;
        closed(socket);
        if (wasOpen) fail(t instanceof Exception ? (Exception) t : new Exception(t));
      }
    });
  }

  private void onRecord(WebSocket socket, String record) {
    JsonObject message = JsonParser.parseString(record).getAsJsonObject();
    // An empty object accepts the handshake. A reply with "error" closes the socket and calls
    // fail, and connected stays false, so listeners get no onDisconnected.
    if (!handshakeDone) {
      handshakeDone = true;
      if (message.has("error")) {
        socket.close(1000, null);
        fail(new IOException("handshake refused: " + message.get("error").getAsString()));
        return;
      }
      connected = true;
      // Every handshake on a new socket starts a new timer; closed() cancels it.
      startPings(socket);
      for (HubConnectionListener listener : listeners) listener.onConnected();
      return;
    }
    // A record without "type" reads as 0. Anything other than 1 or 7, including the server's pings
    // (type 6), is ignored.
    int type = message.has("type") ? message.get("type").getAsInt() : 0;
    if (type == 1) {
      // A missing "arguments" field gives an empty array, not null.
      JsonArray args = message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray();
      JsonElement[] arguments = new JsonElement[args.size()];
      for (int i = 0; i < arguments.length; i++) arguments[i] = args.get(i);
      HubMessage hubMessage = new HubMessage(
          message.has("invocationId") ? message.get("invocationId").getAsString() : null,
          message.get("target").getAsString(), arguments);
      for (HubConnectionListener listener : listeners) listener.onMessage(hubMessage);
    } else if (type == 7) {
      // On the server's close message, closed() reports onDisconnected at once; the later onClosed
      // callback for this socket is then ignored by the identity check.
      socket.close(1000, null);
      closed(socket);
    }
  }

  private void startPings(WebSocket socket) {
    // A daemon thread, so the timer does not keep the process alive on its own.
    pingTimer = new Timer("hub-ping", true);
    pingTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        socket.send("{\"type\":6}" + SEPARATOR);
      }
    }, PING_SECONDS * 1000, PING_SECONDS * 1000);
  }

  /**
   * Synchronized so a disconnect() on the caller's thread and a socket callback cannot both clear
   * the state. After the first call, the identity check turns any repeat into a no-op.
   */
  private synchronized void closed(WebSocket socket) {
    if (webSocket != socket) return;
    webSocket = null;
    if (pingTimer != null) pingTimer.cancel();
    boolean wasConnected = connected;
    connected = false;
    // onDisconnected goes out only when the handshake had completed.
    if (wasConnected) for (HubConnectionListener listener : listeners) listener.onDisconnected();
  }

  /**
   * Reports the error only; the connection state is left for closed() to change.
   */
  private void fail(Exception e) {
    for (HubConnectionListener listener : listeners) listener.onError(e);
  }

  private static Request.Builder authorized(Request.Builder builder, String auth) {
    if (auth != null && !auth.isEmpty()) builder.header("Authorization", auth);
    return builder;
  }

  @Override
  public void disconnect() {
    // Read once into a local, since another thread may clear the field between the check and the
    // close.
    WebSocket socket = webSocket;
    if (socket != null) {
      socket.close(1000, null);
      closed(socket);
    }
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public String getConnectionId() {
    return connectionId;
  }

  @Override
  public void invoke(String event, Object... parameters) {
    WebSocket socket = webSocket;
    // Throws before onConnected and after any close. There is no queue for early invocations.
    if (!connected || socket == null) throw new IllegalStateException("hub not connected");
    JsonObject message = new JsonObject();
    message.addProperty("type", 1);
    message.addProperty("target", event);
    JsonArray arguments = new JsonArray();
    // Each parameter goes through Gson.toJsonTree, and a null element becomes JSON null. A null
    // varargs array sends an empty argument list.
    if (parameters != null) for (Object parameter : parameters) arguments.add(gson.toJsonTree(parameter));
    message.add("arguments", arguments);
    // No invocationId is set, so under the SignalR protocol the server sends no completion for
    // this call.
    socket.send(gson.toJson(message) + SEPARATOR);
  }

  @Override
  public void addListener(HubConnectionListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(HubConnectionListener listener) {
    listeners.remove(listener);
  }
}
