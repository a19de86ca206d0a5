package ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava;

/**
 * Receives the invocations of one hub method.
 */
public interface HubEventListener {
  void onEventMessage(HubMessage message);
}
