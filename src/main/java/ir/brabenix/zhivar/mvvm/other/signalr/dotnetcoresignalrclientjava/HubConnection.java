package ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava;

/**
 * A connection to an ASP.NET Core SignalR hub speaking the JSON hub protocol.
 */
public interface HubConnection {
  void connect();

  void disconnect();

  boolean isConnected();

  /** The id the hub gave this connection when it was negotiated; null before that. */
  String getConnectionId();

  /** Sends a non-blocking invocation of the hub method event with the given arguments. */
  void invoke(String event, Object... parameters);

  void addListener(HubConnectionListener listener);

  void removeListener(HubConnectionListener listener);
}
