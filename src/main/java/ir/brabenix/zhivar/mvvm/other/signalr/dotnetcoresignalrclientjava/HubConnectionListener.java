package ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava;

/**
 * Receives the state changes of a HubConnection and every invocation the hub sends.
 */
public interface HubConnectionListener {
  void onConnected();

  void onDisconnected();

  void onMessage(HubMessage message);

  void onError(Exception exception);
}
