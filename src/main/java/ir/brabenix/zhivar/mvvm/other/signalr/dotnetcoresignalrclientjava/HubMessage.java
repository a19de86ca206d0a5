package ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava;

import com.google.gson.JsonElement;

/**
 * One invocation from the hub: the method it targets and its arguments as JSON.
 */
public class HubMessage {
  private final String invocationId;
  private final String target;
  private final JsonElement[] arguments;

  public HubMessage(String invocationId, String target, JsonElement[] arguments) {
    this.invocationId = invocationId;
    this.target = target;
    this.arguments = arguments;
  }

  public String getInvocationId() {
    return invocationId;
  }

  public String getTarget() {
    return target;
  }

  public JsonElement[] getArguments() {
    return arguments;
  }
}
