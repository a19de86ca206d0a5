/*
 * Checks the hub client WebSocketHubConnectionP2 against a StandInServer that each test starts
 * before it runs and stops afterwards. The connect helper builds each connection from the server's
 * AppuserHub address plus a query, attaches a Recorder and connects. Recorder turns the listener
 * callbacks into latches and an optional queue, so the test thread can wait on them with timeouts.
 * The tests cover three cases: a message invoked on one connection reaching the other, the same
 * connection object relaying again after a disconnect and reconnect, and the error callback for a
 * port nothing listens on.
 */
package ir.brabenix.zhivar.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener;
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage;
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2;

import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The hub client of SignalRWebSocket, against the stand-in hub. */
public class HubRelayTest {
  private StandInServer server;

  @Before
  public void startServer() throws Exception {
    // Tests read the address back through baseUrl(), so no fixed port appears anywhere in the
    // file.
    server = StandInServer.start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void messageInvokedByOneClientReachesTheOther() throws Exception {
    // ArrayBlockingQueue.add throws once four unread messages are held, so the receiver must be
    // polled before more arrive.
    BlockingQueue<HubMessage> received = new ArrayBlockingQueue<>(4);
    // A null queue makes this recorder drop every message it gets.
    Recorder sender = new Recorder(null);
    Recorder receiver = new Recorder(received);
    WebSocketHubConnectionP2 a = connect(sender, "dId=1");
    WebSocketHubConnectionP2 b = connect(receiver, "dId=2");
    // Both handshakes must finish before the invoke, so the send does not race the second
    // connection coming up.
    assertTrue(sender.connected.await(10, TimeUnit.SECONDS));
    assertTrue(receiver.connected.await(10, TimeUnit.SECONDS));

    JsonObject chatMessage = new JsonObject();
    chatMessage.addProperty("chatId", 1);
    chatMessage.addProperty("text", "hello");
    a.invoke("SendMessage", chatMessage);

    // poll returns null after ten seconds, so a message that is never relayed fails on the next
    // line as a NullPointerException rather than as an assertion.
    HubMessage message = received.poll(10, TimeUnit.SECONDS);
    assertEquals("SendMessage", message.getTarget());
    // The first argument is the JsonObject given to invoke, read back by its "text" property.
    assertEquals("hello", message.getArguments()[0].getAsJsonObject().get("text").getAsString());
    a.disconnect();
    b.disconnect();
    assertFalse(a.isConnected());
  }

  @Test
  public void connectionConnectedAgainAfterADisconnectRelays() throws Exception {
    BlockingQueue<HubMessage> received = new ArrayBlockingQueue<>(4);
    Recorder first = new Recorder(null);
    Recorder receiver = new Recorder(received);
    WebSocketHubConnectionP2 a = connect(first, "dId=1");
    WebSocketHubConnectionP2 b = connect(receiver, "dId=2");
    assertTrue(first.connected.await(10, TimeUnit.SECONDS));
    assertTrue(receiver.connected.await(10, TimeUnit.SECONDS));
    // Only a is dropped; b stays connected and keeps its receiver for the relay after the
    // reconnect.
    a.disconnect();

    Recorder again = new Recorder(null);
    // A fresh recorder is needed because first's connected latch is already at zero, so awaiting
    // it again would pass at once and prove nothing.
    a.addListener(again);
    a.connect();
    assertTrue(again.connected.await(10, TimeUnit.SECONDS));
    JsonObject chatMessage = new JsonObject();
    chatMessage.addProperty("text", "again");
    a.invoke("SendMessage", chatMessage);

    HubMessage message = received.poll(10, TimeUnit.SECONDS);
    assertEquals("again", message.getArguments()[0].getAsJsonObject().get("text").getAsString());
    a.disconnect();
    b.disconnect();
  }

  @Test
  public void unreachableServerReportsAnError() throws Exception {
    int closedPort;
    // The socket takes a free port and is closed straight away, leaving a port with nothing
    // listening on it.
    try (ServerSocket s = new ServerSocket(0)) {
      closedPort = s.getLocalPort();
    }
    Recorder listener = new Recorder(null);
    WebSocketHubConnectionP2 c = new WebSocketHubConnectionP2("http://127.0.0.1:" + closedPort + "/AppuserHub?dId=3", "");
    c.addListener(listener);
    c.connect();
    // The connected latch of this recorder is never awaited; the test passes on onError alone.
    assertTrue(listener.failed.await(10, TimeUnit.SECONDS));
    assertFalse(c.isConnected());
  }

  /**
   * The query sets the dId each connection presents, for example dId=1 for the sender.
   */
  private WebSocketHubConnectionP2 connect(Recorder listener, String query) {
    WebSocketHubConnectionP2 c = new WebSocketHubConnectionP2(server.baseUrl() + "AppuserHub?" + query, "");
    c.addListener(listener);
    c.connect();
    return c;
  }

  /**
   * Each latch starts at one, so only the first callback of a kind opens it and later ones change
   * nothing.
   */
  private static final class Recorder implements HubConnectionListener {
    final CountDownLatch connected = new CountDownLatch(1);
    final CountDownLatch failed = new CountDownLatch(1);
    final BlockingQueue<HubMessage> messages;

    Recorder(BlockingQueue<HubMessage> messages) {
      this.messages = messages;
    }

    @Override public void onConnected() { connected.countDown(); }
    @Override public void onDisconnected() { }
    @Override public void onMessage(HubMessage message) { if (messages != null) messages.add(message); }
    @Override public void onError(Exception exception) { failed.countDown(); }
  }
}
