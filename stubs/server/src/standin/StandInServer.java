// Stand-in server (stubs/server): a local replacement of the app's own server for runs and tests; it sends no SMS and takes no payment.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the endpoints of AppOnAPI, ShopApi and ApiInterface on 127.0.0.1 from the JSON files
 * under stubs/server/data (edited by testers) and from what the app posted before, which it keeps
 * in memory for the run. Sign-in prints the code it expects instead of sending an SMS. Purchases
 * stay unpaid unless markPaid is called (a test's own call). The realtime hub (Hub) relays
 * invocations between connected clients; negotiate requests are pointed at it.
 * Start: {@code java standin.StandInServer [port] [dataDir]} or {@code StandInServer.start(port)}.
 */
public final class StandInServer {
  private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final String WALLET_UNPAID = "stand-in: the wallet pays nothing unless markPaid";

  private final HttpServer http;
  private final Hub hub;
  private final Path dataDir;
  private final SecureRandom random = new SecureRandom();
  private final AtomicInteger ids = new AtomicInteger(1000);
  /** Chat message ids: they run on across the stand-ins of one process, whose app keeps its messages (one database) from one to the next. */
  private static final AtomicInteger MESSAGE_IDS = new AtomicInteger(100000);
  private final Map<String, String> signInCodes = new ConcurrentHashMap<>();
  /** The profiles of the mobiles (or Google emails) signed up, by mobile. */
  private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
  private final Map<String, JsonArray> store = new ConcurrentHashMap<>();
  private final Set<String> paid = ConcurrentHashMap.newKeySet();
  /** How many requests were posted to each path (in lower case), as the app posts them, for a test's own count. */
  private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();
  private final Map<String, JsonObject> invoices = new ConcurrentHashMap<>();
  /** Each caller's answer to a survey of surveys.json (by survey id and mobile), as voted through the hub (SetSurveys). */
  private final Map<String, String> votes = new ConcurrentHashMap<>();
  private boolean stopped;

  private StandInServer(int port, Path dataDir) throws IOException {
    this.dataDir = dataDir;
    this.hub = new Hub(this::hubAnswer, this::hubConfirmation);
    this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "standin-http");
      t.setDaemon(true);
      return t;
    }));
    http.start();
  }

  /** Starts on port (0 picks a free one) with the data of stubs/server/data (or -Dstandin.data). */
  public static StandInServer start(int port) throws IOException {
    return start(port, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
  }

  public static StandInServer start(int port, Path dataDir) throws IOException {
    return new StandInServer(port, dataDir);
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    StandInServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
    System.out.println("[stand-in] serving " + server.baseUrl() + " from " + server.dataDir.toAbsolutePath()
        + " (hub on port " + server.hub.port() + ")");
    Thread.currentThread().join();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base URL to give the app (ApiService.setNotificationBaseUrl or -Dzhivar.baseUrl). */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public synchronized void stop() {
    if (stopped) return;
    stopped = true;
    http.stop(0);
    hub.stop();
  }

  /** The code the last sign-in request of this device expects (also printed on the console). */
  public String signInCode(String deviceId) {
    return signInCodes.get(deviceId);
  }

  /** Marks a tile id or an invoice atu as paid; only a test's own call does this. */
  public void markPaid(String tileIdOrAtu) {
    paid.add(tileIdOrAtu);
  }

  public int hubClients() {
    return hub.clientCount();
  }

  /** Drops the realtime hub's connections, as a network drop does (a test's own call); clients reconnect. */
  public void dropHubClients() {
    hub.dropClients();
  }

  /** How many requests were posted to the path (in lower case, e.g. "api/getforums") so far; a test's own GET reads are not counted. */
  public int requests(String path) {
    AtomicInteger count = requests.get(path);
    return count == null ? 0 : count.get();
  }

  /** What the app posted to an endpoint that only stores it (path in lower case, e.g. "api/callresponse"), as JSON. */
  public String posted(String path) {
    return list("posted:" + path).toString();
  }

  // ---- dispatch ----

  private void handle(HttpExchange exchange) throws IOException {
    try {
      Http req = new Http(exchange);
      String p = req.path;
      if (req.method.equals("POST")) requests.computeIfAbsent(p, k -> new AtomicInteger()).incrementAndGet();
      if (p.endsWith("/negotiate")) {
        json(exchange, 200, negotiate(exchange, p));
      } else if (p.startsWith("file/") || p.startsWith("appfiles/") || p.startsWith("api/download/getbasedata/")) {
        file(exchange, p);
      } else {
        JsonElement reply = route(req);
        if (reply == null) {
          reply = byPage(byFilter(unlessDeleted(dataFile("responses/" + p + ".json")), req.param("filterData"), req.param("q")), req.param("page"));
        }
        if (reply == null) {
          json(exchange, 404, result("0", "stand-in: no endpoint " + req.method + " /" + p));
        } else {
          json(exchange, 200, reply);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      json(exchange, 500, result("0", "stand-in: " + e));
    } finally {
      exchange.close();
    }
  }

  private JsonElement route(Http req) throws IOException {
    String p = req.path;
    String[] seg = p.split("/");
    String last = seg[seg.length - 1];
    switch (p) {
      // sign-in
      case "api/login":
      case "api/gmaillogin":
        return "GET".equals(req.method) ? requestCode(req, p.equals("api/gmaillogin")) : confirmCode(req, p.equals("api/gmaillogin"));
      // global data and sync
      case "api/globaldata": return withData(result("1", ""), dataFile("globalData.json"));
      case "api/globalsync": return withData(result("1", ""), ownProfile(req, dataFile("globalSync.json").getAsJsonObject()));
      case "api/sync": return sync(req, req.param("dbversion"));
      case "api/download/getformfilename": {
        JsonElement names = setting("baseDataFiles");
        String id = req.param("id");
        return names != null && names.getAsJsonObject().has(id) ? names.getAsJsonObject().get(id) : GSON.toJsonTree("base");
      }
      case "api/getdata": return getData(req);
      case "api/getdevice": return result(String.valueOf(Math.abs(req.deviceId.hashCode() % 100000)), "");
      // forms
      case "api/saveformdata": return saveForm(req);
      case "api/formelements":
      case "api/formelementswithdata": return formElements(req);
      case "api/formdata": return formRecords(req.param("formid"), "true".equals(req.param("last")));
      case "api/getformvaluebygroupid": return formRecord(req.param("id"));
      case "api/getprofileadditional": return profileAdditional(req);
      case "api/deleteformdata": return deleteRecords(req.param("id"));
      case "api/deletelistformdata": return deleteRecords(req.json());
      case "api/searchformdata": return searchForm(req);
      case "api/attachform":
      case "api/uploadfile": return upload(req);
      case "api/editprofile": return editProfile(req);
      // exams (questions from exams/<examid>.json; the result is the new user-exam id the answers go to)
      case "api/getexam": {
        JsonElement exam = dataFile("exams/" + req.param("examid") + ".json");
        return exam == null ? result("0", "stand-in: no exam " + req.param("examid")) : withData(result(String.valueOf(ids.incrementAndGet()), ""), exam);
      }
      case "api/vote": return withData(result("1", ""), counted(byId(member(dataFile("surveys.json"), "votes"), req.param("voteid")), mobile(req)));
      case "api/sendanswers": return addTo("exam:" + req.param("id"), item(req, "answers"), false);
      // comments and forum
      case "api/getcomments": return withData(result("1", ""), ownMarked(list("comments:" + req.param("id")), req.deviceId));
      case "api/addcomment": {
        // "id" names the content; the comment takes an id of its own; the comment page reads the picture relative to the app files
        JsonObject comment = writtenBy(req, item(req, "comment"));
        comment.addProperty("pic", text(comment, "pic").replace(baseUrl() + "File/", ""));
        comment.addProperty("id", ids.incrementAndGet());
        return addTo("comments:" + req.param("id"), comment, true);
      }
      case "api/externalfilecomment": return withData(result("1", ""), list("exfile:" + req.param("fileId")));
      case "api/addexfilecomment": return addTo("exfile:" + req.param("fileId"), item(req, "text"), true);
      case "api/getforums": return forum(req.param("id"), req.intParam("lastid", 0), req.deviceId);
      case "api/sendmessageforum":
      case "api/addforumdtl": {
        JsonObject message = writtenBy(req, item(req, "text"));
        message.add("comment", message.get("text"));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", req.intParam("reply", 0));
        message.add("reply", reply);
        message.addProperty("localId", req.param("localid"));
        list("forum:" + req.param("forumid")).add(message);
        // DiscussCommentResponse of a sent comment: result = server id, param_1 = local id, param_2 = delivery
        JsonObject sent = withData(result(message.get("id").getAsString(), ""), forum(req.param("forumid"), req.intParam("lastid", 0), req.deviceId).getAsJsonObject().get("data"));
        sent.addProperty("param_1", req.param("localid"));
        sent.addProperty("param_2", message.get("date").getAsString());
        return sent;
      }
      // purchases: unpaid unless markPaid
      case "api/apantiles/checkpurchasestatus": {
        JsonObject status = new JsonObject();
        status.addProperty("isPurchased", paid.contains(req.param("tileId")));
        status.addProperty("isDeducted", false);
        status.addProperty("statusCode", 200);
        return status;
      }
      case "api/apantiles/deductfromwallet": {
        boolean deducted = paid.contains(req.param("tileId"));
        return result(deducted ? "1" : "0", deducted ? "" : WALLET_UNPAID);
      }
      case "api/createinvoice/getpurchaseditems": {
        JsonArray items = new JsonArray();
        paid.forEach(items::add);
        return withData(result("1", ""), items);
      }
      case "api/createinvoice": return createInvoice(req);
      case "api/checkatus": return checkAtus(req.json());
      case "api/createinvoice/verifypaymentstatus": {
        String atu = req.param("authority");
        return result(paid.contains(atu) ? "1" : "0", paid.contains(atu) ? "paid" : "not paid");
      }
      case "api/checkdiscountcode": return checkDiscountCode(req.json());
      // social
      case "api/socialpostapi/getposts":
      case "api/socialpostapi/getuserexplore": return page(withStats(posts(null), req.deviceId), req.intParam("pagenum", 1), req.intParam("pagesize", 10));
      case "api/socialpostapi/getpostsbyuser": return page(withStats(posts(req.param("id")), req.deviceId), req.intParam("pagenum", 1), req.intParam("pagesize", 10));
      case "api/socialpostapi/addpost": return addPost(req);
      case "api/socialpostapi/getpostsbypivot": return pivot(withStats(posts(null), req.deviceId), req.param("PivotId"), req.intParam("PageSize", 10));
      case "api/socialpostapi/getuserpostsbypivot": return pivot(withStats(posts(req.param("UserId")), req.deviceId), req.param("PivotId"), req.intParam("PageSize", 10));
      case "api/socialpostapi/editpost": return editPost(req.param("postId"), req.param("newCaption"));
      case "api/socialpostapi/deletepost": return deletePost(req.param("postId"));
      case "api/socialpostapi/getexploregridposts": return page(grid(posts(null)), req.intParam("pagenum", 1), req.intParam("pagesize", 21));
      case "api/socialpostapi/getusergridposts": return page(grid(posts(req.param("id"))), req.intParam("pagenum", 1), req.intParam("pagesize", 21));
      case "api/socialpostapi/getprofiledata": return profile(req.param("UserId"));
      case "api/socialpostapi/getuserstories": return userStories(req.param("UserId"));
      case "api/socialpostapi/getpostcomments": return page(postComments(req.param("postId"), req.deviceId), req.intParam("page", 1), req.intParam("pageSize", 20));
      case "api/socialpostapi/addpostcomment": {
        // the app's Comment reads comment and name; the writer is the caller, as the caller's token names them
        JsonObject comment = writtenBy(req, item(req, "text"));
        comment.add("comment", comment.get("text"));
        return addTo("postComments:" + req.param("postId"), comment, false);
      }
      case "api/socialpostapi/deletecomment": return deleteComment(req.param("commentId"));
      case "api/socialpostapi/togglelikepost": return toggleLike(req.param("postId"), req.deviceId);
      case "api/socialpostapi/getstories": return stories();
      case "api/socialpostapi/addstory": return addStory(req);
      case "api/socialpostapi/deletestory": return deleteStory(req.param("storyUrl"));
      // shop
      case "api/shop/getproducts": return products(req);
      case "api/shop/cart": return cart(req.json());
      case "api/shop/search": return search(req.param("value"));
      case "api/userinvoice/getmyinvoices": {
        // the caller's own invoices (made with the caller's token), newest (the last id given) first
        JsonArray mine = new JsonArray();
        String caller = mobile(req);
        invoices.values().stream().filter(invoice -> invoice.get("maker").getAsString().equals(caller))
            .sorted(java.util.Comparator.comparingInt((JsonObject invoice) -> invoice.get("invoiceId").getAsInt()).reversed())
            .forEach(invoice -> mine.add(factor(invoice)));
        JsonObject reply = new JsonObject();
        reply.add("data", page(mine, req.intParam("page", 1), req.intParam("pageSize", 10)));
        return reply;
      }
      // notifications
      case "api/appmessage/getunreadcount": {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        int unread = 0;
        for (JsonElement n : notifications()) {
          if (!"true".equals(text(n, "isRead"))) unread++;
        }
        reply.addProperty("unreadCount", unread);
        return reply;
      }
      case "api/clientapi/getusermessages": return page(notifications(), req.intParam("pageNumber", 1), req.intParam("pageSize", 20));
      case "api/appmessage/markmessageasread": {
        list("read").add(GSON.toJsonTree(req.intParam("MessageId", 0)));
        return result("1", "");
      }
      case "api/appmessage/markallasread": {
        for (JsonElement n : notifications()) {
          if (!list("read").contains(n.getAsJsonObject().get("id"))) list("read").add(n.getAsJsonObject().get("id"));
        }
        return result("1", "");
      }
      // chats
      case "api/getchats":
      case "api/chatbox": return withData(result("1", ""), chats(mobile(req)));
      case "api/chatdiffmessage": return chatMessages(req.json());
      case "api/getchatmembers": {
        // the body is the chat id alone
        JsonElement chat = byId(chats(mobile(req)), req.json() == null ? "" : req.json().getAsString());
        return withData(result("1", ""), orEmpty(member(chat, "members")));
      }
      case "api/searchmember": return withData(result("1", ""), searchMembers(req.param("keyword")));
      case "api/createmobilechat": return mobileChat(mobile(req), req.param("mobile"));
      case "api/createchat":
      case "api/creategroupchat": {
        JsonObject chat = item(req, null);
        list("chats").add(chat);
        return withData(result("1", ""), chat.get("id"));
      }
      case "api/createprivatechat": {
        // PrivateChatCreationResponse: data = {key: the chat id, value: the other member's name}
        JsonObject chat = item(req, null);
        // the private chat with that user of chats.json, or one this device made before; else a new one
        JsonObject known = privateChatWith(chat.get("appUserId"), req.deviceId);
        if (known != null) chat = known; else list("chats").add(chat);
        JsonElement other = chat.has("appUserId") ? byId(member(dataFile("chats.json"), "members"), chat.get("appUserId").getAsString()) : null;
        JsonObject keyValue = new JsonObject();
        keyValue.addProperty("key", chat.get("id").getAsString());
        keyValue.addProperty("value", member(other, "name") == null ? "" : member(other, "name").getAsString());
        return withData(result("1", ""), keyValue);
      }
      // video conference: meetings kept by the mobile that saved them; invitations name the caller among attendees
      case "api/videoconferenceapi/savemeeting": return saveMeeting(req);
      case "api/videoconferenceapi/deletemeeting": {
        JsonArray meetings = list("meetings");
        for (int i = meetings.size() - 1; i >= 0; i--) {
          JsonObject m = meetings.get(i).getAsJsonObject();
          if (m.get("Id").getAsString().equals(req.param("id")) && m.get("Mobile").getAsString().equals(mobile(req))) {
            meetings.remove(i);
            return result("1", "stand-in: deleted");
          }
        }
        return result("0", "stand-in: no meeting " + req.param("id") + " of this user");
      }
      // calls: the callee's answer (rejected, ended) and the delivery of a call, kept by room name
      case "api/callresponse":
      case "api/calldelivery":
        list("posted:" + p).add(item(req, null));
        return result("1", "stand-in: stored");
      case "api/callrequest": return callRequest(req.param("receiverId"));
      case "api/videoconferenceapi/getmymeetings":
      case "api/videoconferenceapi/getmyinvitations": {
        boolean mine = p.endsWith("getmymeetings");
        JsonArray hits = new JsonArray();
        for (JsonElement m : list("meetings")) {
          JsonObject meeting = m.getAsJsonObject();
          boolean invited = false;
          for (JsonElement a : orEmpty(meeting.get("Attendees"))) invited |= mobile(req).equals(member(a, "value").getAsString());
          if (mine ? meeting.get("Mobile").getAsString().equals(mobile(req)) : invited) hits.add(meeting);
        }
        JsonObject reply = new JsonObject();
        reply.add(mine ? "meetings" : "invitations", page(hits, req.intParam("pagenum", 1), req.intParam("pagesize", 10)));
        reply.addProperty("totalCount", hits.size());
        return reply;
      }
      default:
        break;
    }
    if (p.startsWith("api/videoconferenceapi/getmeetingbyid/")) {
      // one of the caller's meetings, in the shape the lists answer (none: 404)
      for (JsonElement m : list("meetings")) {
        JsonObject meeting = m.getAsJsonObject();
        if (meeting.get("Id").getAsString().equals(last) && meeting.get("Mobile").getAsString().equals(mobile(req))) return meeting;
      }
      return null;
    }
    // a process without a data file has no rows yet
    if (p.startsWith("api/flow/mapprocess/")) return byMobile(unlessDeleted(orEmpty(dataFile("responses/" + p + ".json"))), mobile(req), req.query);
    // posts that are only stored and acknowledged
    if ("POST".equals(req.method) && (p.startsWith("api/set") || p.startsWith("api/send") || p.equals("api/invite")
        || p.equals("api/installed") || p.endsWith("notification") || p.equals("api/callvote")
        || p.equals("api/chatbox/acknowledgedelivery"))) {
      JsonObject record = item(req, null);
      list("posted:" + p).add(record);
      return result("1", "stand-in: stored");
    }
    if (p.startsWith("api/shop/getcategories/")) return withData(result("1", ""), children(member(dataFile("shop.json"), "categories"), last));
    if (p.startsWith("api/shop/getproductdetails/")) return withData(result("1", ""), byId(member(dataFile("shop.json"), "products"), last));
    if (p.startsWith("api/userinvoice/getinvoicedetails/")) return invoiceDetails(last, mobile(req));
    if (p.startsWith("api/province/getprovinceorcity/")) return provinces(last);
    if (p.equals("api/province/getcitieslist")) return provinces(req.param("id"));
    if (p.startsWith("api/lms/course/getcourses")) return orEmpty(member(dataFile("courses.json"), "courses"), "{\"data\":[]}");
    if (p.startsWith("api/lms/course/getcoursedetails/")) return byId(member(dataFile("courses.json"), "details"), last);
    if (p.startsWith("api/lms/lesson/getlessoncontent/")) return byId(member(dataFile("courses.json"), "lessons"), last);
    return null;
  }

  // ---- sign-in ----

  private JsonElement requestCode(Http req, boolean google) throws IOException {
    // "1": a new user, who registers first; "2": a mobile signed up before, who logs in
    JsonObject reply = result(users.containsKey(mobile(req)) ? "2" : "1", google ? "" : "stand-in: code printed on the server console, no SMS sent");
    JsonElement groups = member(dataFile("login.json"), "accessgroups");
    reply.add("accessgroups", groups == null ? new JsonArray() : groups);
    if (!google) {
      JsonElement fixed = setting("signInCode");
      String code = fixed != null ? fixed.getAsString() : String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000));
      signInCodes.put(req.deviceId, code);
      System.out.println("[stand-in] sign-in code for device " + req.deviceId + ": " + code);
    }
    return reply;
  }

  private JsonElement confirmCode(Http req, boolean google) throws IOException {
    if (!google) {
      String expected = signInCodes.get(req.deviceId);
      if (expected == null) return result("0", "stand-in: no code was requested for this device");
      if (!expected.equals(req.param("vCode"))) return result("0", "stand-in: wrong code");
      signInCodes.remove(req.deviceId);
    }
    String mobile = mobile(req);
    JsonObject user = users.get(mobile);
    if (user == null) {
      JsonElement profile = member(dataFile("login.json"), "profile");
      user = profile == null ? new JsonObject() : profile.getAsJsonObject().deepCopy();
      if (req.param("fname") != null && !req.param("fname").isEmpty()) user.addProperty("firstName", req.param("fname"));
      if (req.param("lname") != null && !req.param("lname").isEmpty()) user.addProperty("lastName", req.param("lname"));
      // the additional-profile values sent with the sign-up are kept as a record of the profile form
      JsonObject values = new JsonObject();
      for (Map.Entry<String, String> e : req.fields.entrySet()) {
        if (!java.util.Arrays.asList("vCode", "fname", "lname", "birthDate").contains(e.getKey())) values.addProperty(e.getKey(), e.getValue());
      }
      if (values.size() > 0) {
        values.addProperty("id", ids.incrementAndGet());
        list("form:" + profileFormId()).add(values);
        user.addProperty("profileAdditionalId", values.get("id").getAsInt());
      }
      // the first mobile signed up is login.json's user; each later one is a user of its own
      if (!users.isEmpty()) user.addProperty("appuserId", ids.incrementAndGet());
      users.put(mobile, user);
    }
    JsonObject reply = user.deepCopy();
    reply.addProperty("result", "1");
    return reply;
  }

  /** The global sync's data with the profile of the caller's own record (by the user token), when it signed up. */
  private JsonObject ownProfile(Http req, JsonObject data) {
    JsonObject user = users.get(mobile(req));
    if (user == null) return data;
    String[][] names = {{"pic", "pic"}, {"firstName", "fname"}, {"lastName", "lname"}, {"appuserId", "appuserId"}, {"deviceId", "deviceId"}};
    for (String[] n : names) if (user.has(n[0])) data.add(n[1], user.get(n[0]));
    return data;
  }

  /** The form id of the global sync's additional profile ("ProfileFormId"), "0" when there is none. */
  private String profileFormId() {
    JsonElement extra = member(member(dataFile("globalSync.json"), "setting"), "profileAdditional");
    JsonElement id = extra == null || extra.getAsString().isEmpty() ? null : member(JsonParser.parseString(extra.getAsString()), "ProfileFormId");
    return id == null ? "0" : id.getAsString();
  }

  // ---- forms ----

  private JsonElement saveForm(Http req) {
    String formId = req.param("id");
    String groupId = req.fields.get("groupId");
    JsonObject record = new JsonObject();
    for (Map.Entry<String, String> e : req.fields.entrySet()) {
      if (!e.getKey().equals("id") && !e.getKey().equals("groupId")) record.addProperty(e.getKey(), e.getValue());
    }
    JsonArray records = list("form:" + formId);
    if (groupId != null && !groupId.isEmpty() && !groupId.equals("0")) {
      for (JsonElement r : records) {
        if (r.getAsJsonObject().get("id").getAsString().equals(groupId)) {
          for (Map.Entry<String, JsonElement> e : record.entrySet()) r.getAsJsonObject().add(e.getKey(), e.getValue());
          return result(groupId, "stand-in: updated");
        }
      }
    }
    int id = ids.incrementAndGet();
    record.addProperty("id", id);
    records.add(record);
    return result(String.valueOf(id), "stand-in: saved");
  }

  private JsonElement formElements(Http req) {
    String formId = req.param("formId");
    JsonElement form = dataFile("forms/" + formId + ".json");
    if (form == null) return result("0", "stand-in: no form " + formId);
    JsonObject data = form.getAsJsonObject().deepCopy();
    String groupId = req.param("groupId");
    if (groupId != null) {
      for (JsonElement r : list("form:" + formId)) {
        if (!r.getAsJsonObject().get("id").getAsString().equals(groupId)) continue;
        // the record's values in its fields ("value", by the field's name), as the app's form model reads them
        for (JsonElement field : orEmpty(data.get("data"))) {
          JsonElement value = member(r, text(field, "name"));
          if (value != null) field.getAsJsonObject().add("value", value);
        }
      }
    }
    return withData(result("1", ""), data);
  }

  /**
   * GetProfileAdditional: the caller's record of the additional-profile form, the one its sign-up sent (result: its id,
   * data: its values); result "0" when its sign-up sent none.
   */
  private JsonElement profileAdditional(Http req) {
    JsonElement id = member(users.get(mobile(req)), "profileAdditionalId");
    JsonElement record = id == null ? null : formRecord(id.getAsString());
    if (id == null || member(record, "id") == null) return result("0", "stand-in: no additional profile of this user");
    return withData(result(id.getAsString(), ""), record);
  }

  private JsonElement formRecords(String formId, boolean lastOnly) {
    JsonArray records = list("form:" + formId);
    if (lastOnly && records.size() > 0) {
      JsonArray one = new JsonArray();
      one.add(records.get(records.size() - 1));
      return one;
    }
    return records;
  }

  private JsonElement formRecord(String id) {
    for (Map.Entry<String, JsonArray> e : store.entrySet()) {
      if (!e.getKey().startsWith("form:")) continue;
      for (JsonElement r : e.getValue()) if (r.getAsJsonObject().get("id").getAsString().equals(id)) return r;
    }
    return result("0", "stand-in: no record " + id);
  }

  private JsonElement deleteRecords(Object ids) throws IOException {
    JsonArray wanted = ids instanceof JsonArray ? (JsonArray) ids : new JsonArray();
    if (ids instanceof String) wanted.add((String) ids);
    int removed = 0;
    for (Map.Entry<String, JsonArray> e : store.entrySet()) {
      if (!e.getKey().startsWith("form:")) continue;
      for (int i = e.getValue().size() - 1; i >= 0; i--) {
        String id = e.getValue().get(i).getAsJsonObject().get("id").getAsString();
        for (JsonElement w : wanted) if (w.getAsString().equals(id)) { e.getValue().remove(i); wanted.remove(w); removed++; break; }
      }
    }
    // a record a reply file lists (a flow process's rows) is left out of that reply from now on
    for (JsonElement w : wanted) {
      if (listedInReplies(w.getAsString()) && !list("deleted").contains(GSON.toJsonTree(w.getAsString()))) {
        list("deleted").add(w.getAsString());
        removed++;
      }
    }
    return result(removed > 0 ? "1" : "0", removed + " removed");
  }

  private boolean listedInReplies(String id) throws IOException {
    if (!Files.isDirectory(dataDir.resolve("responses"))) return false;
    try (java.util.stream.Stream<Path> files = Files.walk(dataDir.resolve("responses"))) {
      return files.filter(f -> f.toString().endsWith(".json"))
          .map(f -> dataFile(dataDir.relativize(f).toString()))
          .anyMatch(rows -> rows != null && rows.isJsonArray() && byId(rows, id) != null);
    }
  }

  /**
   * The rows whose member of each key of the filter (a filter form's values as a JSON object) holds its value, and that
   * hold the keyword (a search's q) in a member, case aside; an empty value, no filter or no keyword: all.
   */
  private static JsonElement byFilter(JsonElement rows, String filter, String keyword) {
    boolean noKeyword = keyword == null || keyword.isEmpty();
    if (rows == null || !rows.isJsonArray() || (filter == null || filter.isEmpty()) && noKeyword) return rows;
    JsonObject wants = filter == null || filter.isEmpty() ? new JsonObject() : JsonParser.parseString(filter).getAsJsonObject();
    JsonArray kept = new JsonArray();
    for (JsonElement r : rows.getAsJsonArray()) {
      boolean fits = noKeyword || r.isJsonObject() && r.getAsJsonObject().entrySet().stream().anyMatch(m -> holds(m.getValue(), keyword));
      for (Map.Entry<String, JsonElement> w : wants.entrySet()) fits &= holds(member(r, w.getKey()), w.getValue().getAsString());
      if (fits) kept.add(r);
    }
    return kept;
  }

  /** Whether the value (its text, or its JSON) holds wanted, case aside; an empty wanted: yes. */
  private static boolean holds(JsonElement value, String wanted) {
    String held = value == null ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    return held.toLowerCase(java.util.Locale.ROOT).contains(wanted.toLowerCase(java.util.Locale.ROOT));
  }

  /** Rows a page of a reply file (responses/<path>.json) that a request asks by its page, as a template row pages. */
  private static final int REPLY_PAGE_SIZE = 10;

  /** The page (from 1) of the rows that the request's page asks, REPLY_PAGE_SIZE a page; past the last one: none. No page: all. */
  private static JsonElement byPage(JsonElement rows, String page) {
    if (rows == null || !rows.isJsonArray() || page == null || page.isEmpty()) return rows;
    int asked;
    try {
      asked = Integer.parseInt(page.trim());
    } catch (NumberFormatException e) {
      return rows;
    }
    return page(rows.getAsJsonArray(), asked, REPLY_PAGE_SIZE);
  }

  private JsonElement unlessDeleted(JsonElement rows) {
    if (rows == null || !rows.isJsonArray()) return rows;
    JsonArray kept = new JsonArray();
    for (JsonElement r : rows.getAsJsonArray()) {
      JsonElement id = member(r, "id");
      if (id == null || !list("deleted").contains(GSON.toJsonTree(id.getAsString()))) kept.add(r);
    }
    return kept;
  }

  /** The search-select dialog: formId is the field's name; answers the items of that field (forms/*.json) whose text holds query. */
  private JsonElement searchForm(Http req) throws IOException {
    JsonArray hits = new JsonArray();
    String query = req.param("query") == null ? "" : req.param("query");
    try (java.util.stream.Stream<Path> forms = Files.list(dataDir.resolve("forms"))) {
      for (Path form : (Iterable<Path>) forms.sorted()::iterator) {
        for (JsonElement field : orEmpty(member(dataFile("forms/" + form.getFileName()), "data"))) {
          JsonElement name = member(field, "name");
          JsonElement items = member(field, "items");
          if (name == null || items == null || !name.getAsString().equals(req.param("formId"))) continue;
          for (JsonElement item : orEmpty(items.isJsonPrimitive() ? JsonParser.parseString(items.getAsString()) : items)) {
            JsonElement text = member(item, "text");
            if (text != null && text.getAsString().contains(query)) hits.add(item);
          }
        }
      }
    }
    return withData(result("1", ""), hits);
  }

  private JsonElement upload(Http req) throws IOException {
    if (req.files.isEmpty()) return result("0", "stand-in: no file");
    String name = storeUpload(req);
    JsonObject data = new JsonObject();
    data.addProperty("fileName", name);
    data.addProperty("url", "uploads/" + name);
    return withData(result("1", name), data);
  }

  /** The request's first file, stored with the uploads under a new name, which it answers. */
  private String storeUpload(Http req) throws IOException {
    return storeUpload(req, req.files.entrySet().iterator().next());
  }

  /** A file of the request, stored with the uploads under a new name (lower case, as Http reads paths), which it answers. */
  private String storeUpload(Http req, Map.Entry<String, byte[]> file) throws IOException {
    String name = ids.incrementAndGet() + "_" + Paths.get(req.fileNames.get(file.getKey())).getFileName().toString().toLowerCase();
    Files.write(uploads().resolve(name), file.getValue());
    return name;
  }

  /**
   * EditProfile: the caller's record keeps the names sent and, when a picture comes with them, the picture (stored with
   * the uploads, its address served under File/uploads/), which the global sync then answers; data.pic is the picture.
   */
  private JsonElement editProfile(Http req) throws IOException {
    list("posted:api/editprofile").add(item(req, null));
    JsonObject user = users.get(mobile(req));
    if (user == null) user = new JsonObject();
    if (req.fields.containsKey("fname")) user.addProperty("firstName", req.fields.get("fname"));
    if (req.fields.containsKey("lname")) user.addProperty("lastName", req.fields.get("lname"));
    if (!req.files.isEmpty()) user.addProperty("pic", baseUrl() + "File/uploads/" + storeUpload(req));
    JsonObject data = new JsonObject();
    data.addProperty("pic", text(user, "pic"));
    return withData(result("1", "stand-in: stored"), data);
  }

  // ---- comments, forum, social ----

  private JsonObject item(Http req, String textField) {
    JsonObject item = new JsonObject();
    item.addProperty("id", ids.incrementAndGet());
    item.addProperty("user", req.deviceId);
    item.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString());
    for (Map.Entry<String, String> e : req.fields.entrySet()) item.addProperty(e.getKey(), e.getValue());
    JsonElement json = req.json();
    if (json != null && json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) item.add(e.getKey(), e.getValue());
    if (textField != null && item.has(textField)) item.add("text", item.get(textField));
    return item;
  }

  /** The item with its writer's name, user id and picture, as the caller's token names them. */
  private JsonObject writtenBy(Http req, JsonObject item) {
    JsonObject writer = chatMember(mobile(req));
    item.addProperty("name", (text(writer, "firstName") + " " + text(writer, "lastName")).trim());
    item.add("appuserId", writer.get("id"));
    item.add("pic", writer.get("pic"));
    return item;
  }

  /** Copies of the comments, own marking those written from the caller's device. */
  private JsonArray ownMarked(JsonArray stored, String deviceId) {
    JsonArray comments = new JsonArray();
    for (JsonElement m : stored) {
      JsonObject comment = m.getAsJsonObject().deepCopy();
      comment.addProperty("own", deviceId.equals(comment.get("user").getAsString()));
      comments.add(comment);
    }
    return comments;
  }

  private JsonElement addTo(String key, JsonObject item, boolean answerList) {
    list(key).add(item);
    return answerList ? withData(result("1", ""), list(key)) : withData(result("1", ""), item);
  }

  /** The forum's comments after lastId; own marks those written from the caller's device, commentCount is the forum's count. */
  private JsonElement forum(String forumId, int lastId, String deviceId) {
    JsonArray newer = new JsonArray();
    JsonArray all = ownMarked(list("forum:" + forumId), deviceId);
    for (JsonElement m : all) {
      if (m.getAsJsonObject().get("id").getAsInt() <= lastId) continue;
      JsonObject comment = m.getAsJsonObject();
      comment.addProperty("commentCount", all.size());
      newer.add(comment);
    }
    return withData(result("1", ""), newer);
  }

  private JsonArray posts(String userId) {
    JsonArray all = new JsonArray();
    JsonArray added = list("posts");
    for (int i = added.size() - 1; i >= 0; i--) all.add(added.get(i));
    all.addAll(orEmpty(member(dataFile("social.json"), "posts")));
    // edited captions and deleted posts, as the app sent them
    for (int i = all.size() - 1; i >= 0; i--) {
      String id = all.get(i).getAsJsonObject().get("postId").getAsString();
      if (list("deletedPosts").contains(GSON.toJsonTree(id))) {
        all.remove(i);
      } else if (store.containsKey("caption:" + id)) {
        JsonObject edited = all.get(i).getAsJsonObject().deepCopy();
        edited.add("caption", list("caption:" + id).get(0));
        all.set(i, edited);
      }
    }
    if (userId == null) return all;
    JsonArray mine = new JsonArray();
    for (JsonElement post : all) {
      JsonObject user = post.getAsJsonObject().getAsJsonObject("user");
      if (user != null && userId.equals(user.get("userId").getAsString())) mine.add(post);
    }
    return mine;
  }

  /** Copies of the posts with the stats the stand-in holds: their likes (isLiked: one from the caller's device) and comments. */
  private JsonArray withStats(JsonArray posts, String deviceId) {
    JsonArray counted = new JsonArray();
    for (JsonElement p : posts) {
      JsonObject post = p.getAsJsonObject().deepCopy();
      String id = post.get("postId").getAsString();
      JsonObject stats = new JsonObject();
      stats.addProperty("likesCount", list("likes:" + id).size());
      stats.addProperty("commentsCount", list("postComments:" + id).size());
      stats.addProperty("isLiked", list("likes:" + id).contains(GSON.toJsonTree(deviceId)));
      post.add("stats", stats);
      counted.add(post);
    }
    return counted;
  }

  private JsonElement addPost(Http req) throws IOException {
    JsonObject post = new JsonObject();
    post.addProperty("postId", ids.incrementAndGet());
    post.addProperty("caption", req.param("Caption"));
    post.add("user", socialUser(String.valueOf(req.intParam("UserId", 0))));
    JsonArray media = new JsonArray();
    for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
      JsonObject m = new JsonObject();
      m.addProperty("url", "uploads/" + storeUpload(req, file));
      media.add(m);
    }
    post.add("media", media);
    list("posts").add(post);
    return result("1", "stand-in: post stored");
  }

  private JsonElement editPost(String postId, String caption) {
    if (byPostId(posts(null), postId) == null) return result("0", "stand-in: no post " + postId);
    JsonArray edited = new JsonArray();
    edited.add(caption);
    store.put("caption:" + postId, edited);
    return result("1", "stand-in: caption edited");
  }

  private JsonElement deletePost(String postId) {
    if (byPostId(posts(null), postId) == null) return result("0", "stand-in: no post " + postId);
    list("deletedPosts").add(postId);
    return result("1", "stand-in: post deleted");
  }

  private static JsonElement byPostId(JsonArray posts, String postId) {
    for (JsonElement post : posts) if (post.getAsJsonObject().get("postId").getAsString().equals(postId)) return post;
    return null;
  }

  /** The page of pageSize posts that holds the post pivotId, and that page's number. */
  private static JsonElement pivot(JsonArray posts, String pivotId, int pageSize) {
    int at = 0;
    while (at < posts.size() && !posts.get(at).getAsJsonObject().get("postId").getAsString().equals(pivotId)) at++;
    JsonObject reply = new JsonObject();
    int pageNum = at < posts.size() ? at / pageSize + 1 : 0;
    reply.add("posts", page(posts, pageNum, pageSize));
    reply.addProperty("pivot_page", pageNum);
    return reply;
  }

  /** Grid tiles of posts (vUserGridPost): the first medium of each is its thumbnail. */
  private static JsonArray grid(JsonArray posts) {
    JsonArray tiles = new JsonArray();
    for (JsonElement post : posts) {
      JsonObject tile = new JsonObject();
      tile.add("postId", post.getAsJsonObject().get("postId"));
      JsonElement first = orEmpty(member(post, "media")).size() > 0 ? orEmpty(member(post, "media")).get(0) : null;
      tile.add("thumbnailUrl", member(first, "thumbnailUrl") != null ? member(first, "thumbnailUrl") : member(first, "url"));
      tiles.add(tile);
    }
    return tiles;
  }

  /** The id of the user every sign-in gives (login.json's profile). */
  private String signedInUserId() {
    JsonElement id = member(member(dataFile("login.json"), "profile"), "appuserId");
    return id == null ? "0" : id.getAsString();
  }

  /** A user as posts show one (userId, username, avatarUrl): from their posts, their stories, or the sign-in profile. */
  private JsonObject socialUser(String userId) {
    for (JsonElement post : posts(userId)) {
      JsonElement user = member(post, "user");
      if (member(user, "username") != null) return user.getAsJsonObject().deepCopy();
    }
    JsonObject user = new JsonObject();
    user.addProperty("userId", Integer.parseInt(userId));
    JsonElement stories = byUserId(orEmpty(dataFile("stories.json")), userId);
    JsonElement profile = member(dataFile("login.json"), "profile");
    if (stories != null) {
      user.addProperty("username", (text(stories, "fname") + " " + text(stories, "lname")).trim());
      user.add("avatarUrl", member(stories, "avatarImageUrl"));
    } else if (userId.equals(signedInUserId())) {
      user.addProperty("username", (text(profile, "firstName") + " " + text(profile, "lastName")).trim());
      user.add("avatarUrl", member(profile, "pic"));
    }
    return user;
  }

  private static String text(JsonElement object, String name) {
    JsonElement value = member(object, name);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }

  private static JsonElement byUserId(JsonArray rows, String userId) {
    for (JsonElement row : rows) if (member(row, "userId") != null && member(row, "userId").getAsString().equals(userId)) return row;
    return null;
  }

  /** vProfileDataResult of a user: counts of their posts and stories, the likes their posts got as the score. */
  private JsonElement profile(String userId) {
    JsonObject user = socialUser(userId);
    JsonObject profile = new JsonObject();
    profile.addProperty("userId", Integer.parseInt(userId));
    profile.add("username", user.get("username"));
    profile.add("avatarUrl", user.get("avatarUrl"));
    profile.add("bio", userId.equals(signedInUserId()) ? member(member(dataFile("login.json"), "profile"), "desc") : null);
    profile.addProperty("isCurrentUser", userId.equals(signedInUserId()));
    JsonArray posts = posts(userId);
    int likes = 0;
    for (JsonElement post : posts) likes += list("likes:" + post.getAsJsonObject().get("postId").getAsString()).size();
    profile.addProperty("postCount", posts.size());
    profile.addProperty("storyCount", orEmpty(member(byUserId(stories(), userId), "stories")).size());
    profile.addProperty("score", likes);
    return profile;
  }

  /** UserProfileStories: the user and their stories as one highlight. */
  private JsonElement userStories(String userId) {
    JsonObject reply = new JsonObject();
    reply.add("user", socialUser(userId));
    JsonArray stories = orEmpty(member(byUserId(stories(), userId), "stories"));
    JsonArray highlights = new JsonArray();
    if (stories.size() > 0) {
      JsonObject group = new JsonObject();
      group.add("groupTitle", reply.getAsJsonObject("user").get("username"));
      group.add("thumbnailUrl", stories.get(0));
      group.add("stories", stories);
      highlights.add(group);
    }
    reply.add("highlights", highlights);
    return reply;
  }

  /** stories.json's users and their stories, with the stories users added after their own (a user without any: a row of their own). */
  private JsonArray stories() {
    JsonArray rows = orEmpty(dataFile("stories.json"));
    for (JsonElement story : list("stories")) {
      JsonElement row = byUserId(rows, text(story, "userId"));
      if (row == null) rows.add(story.deepCopy()); else row.getAsJsonObject().getAsJsonArray("stories").addAll(story.getAsJsonObject().getAsJsonArray("stories"));
    }
    return rows;
  }

  /** AddStory: the picture, stored with the uploads, is a story of the caller's user (a StoryAvatar row of that one story). */
  private JsonElement addStory(Http req) throws IOException {
    JsonObject caller = chatMember(mobile(req));
    JsonObject story = new JsonObject();
    story.add("userId", caller.get("id"));
    story.add("fname", caller.get("firstName"));
    story.add("lname", caller.get("lastName"));
    story.add("avatarImageUrl", caller.get("pic"));
    story.add("stories", new JsonArray());
    story.getAsJsonArray("stories").add("uploads/" + storeUpload(req));
    list("stories").add(story);
    return result("1", "stand-in: story stored");
  }

  /** DeleteStory: the added story whose address (the app files' address and its path) the app sends is forgotten. */
  private JsonElement deleteStory(String storyUrl) {
    JsonArray added = list("stories");
    for (int i = added.size() - 1; i >= 0; i--) {
      if (storyUrl == null || !storyUrl.endsWith(added.get(i).getAsJsonObject().getAsJsonArray("stories").get(0).getAsString())) continue;
      added.remove(i);
      return result("1", "stand-in: story deleted");
    }
    return result("0", "stand-in: no story " + storyUrl);
  }

  /** A post's comments, newest first; own marks those written from this device. */
  private JsonArray postComments(String postId, String deviceId) {
    JsonArray stored = ownMarked(list("postComments:" + postId), deviceId);
    JsonArray comments = new JsonArray();
    for (int i = stored.size() - 1; i >= 0; i--) comments.add(stored.get(i));
    return comments;
  }

  private JsonElement deleteComment(String commentId) {
    for (Map.Entry<String, JsonArray> e : store.entrySet()) {
      if (!e.getKey().startsWith("postComments:")) continue;
      for (int i = e.getValue().size() - 1; i >= 0; i--) {
        if (e.getValue().get(i).getAsJsonObject().get("id").getAsString().equals(commentId)) {
          e.getValue().remove(i);
          return result("1", "stand-in: comment deleted");
        }
      }
    }
    return result("0", "stand-in: no comment " + commentId);
  }

  private JsonElement toggleLike(String postId, String who) {
    JsonArray likes = list("likes:" + postId);
    JsonElement me = GSON.toJsonTree(who);
    boolean liked = !likes.contains(me);
    if (liked) likes.add(me); else likes.remove(me);
    JsonObject reply = new JsonObject();
    reply.addProperty("newLikeCount", likes.size());
    reply.addProperty("isLiked", liked);
    return reply;
  }

  // ---- video conference and flow processes ----

  /** The mobile (or Google email) of the user token (AuthenticateInterceptor: device id, 32 random characters, mobile; AES with the app key); "" without one. */
  private static String mobile(Http req) {
    return mobile(req.token, req.deviceId);
  }

  private static String mobile(String token, String deviceId) {
    try {
      String plain = decrypt(token);
      return plain.substring(Math.min(plain.length(), deviceId.trim().length() + 32));
    } catch (IOException | RuntimeException e) {
      return "";
    }
  }

  /**
   * A flow process's rows for the caller: those holding every value of the request's fields (its Value_NNNN
   * parameters); for a request naming none, those naming the caller's mobile (all rows when the caller has no mobile yet).
   */
  private static JsonElement byMobile(JsonElement rows, String mobile, Map<String, String> query) {
    Set<String> wanted = new HashSet<>();
    for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().toLowerCase().startsWith("value_") && !e.getValue().isEmpty()) wanted.add(e.getValue());
    if (wanted.isEmpty() && !mobile.isEmpty()) wanted.add(mobile);
    if (rows == null || !rows.isJsonArray() || wanted.isEmpty()) return rows;
    JsonArray mine = new JsonArray();
    for (JsonElement r : rows.getAsJsonArray()) {
      Set<String> held = new HashSet<>();
      for (JsonElement value : r.getAsJsonObject().asMap().values()) if (value.isJsonPrimitive()) held.add(value.getAsString());
      if (held.containsAll(wanted)) mine.add(r);
    }
    return mine;
  }

  /** The private chat (chatType 1) of chats.json with that member, or the one this device made with that user. */
  private JsonObject privateChatWith(JsonElement userId, String deviceId) {
    if (userId == null) return null;
    for (JsonElement c : orEmpty(member(dataFile("chats.json"), "chats"))) {
      if (member(c, "chatType") == null || member(c, "chatType").getAsInt() != 1) continue;
      for (JsonElement m : orEmpty(member(c, "members"))) {
        if (userId.getAsString().equals(member(m, "id").getAsString())) return c.getAsJsonObject();
      }
    }
    for (JsonElement c : list("chats")) {
      if (userId.equals(member(c, "appUserId")) && deviceId.equals(member(c, "user").getAsString())) return c.getAsJsonObject();
    }
    return null;
  }

  /** SaveMeeting: a new meeting (or the caller's meeting of the given id, changed), in the shape the lists answer. */
  private JsonElement saveMeeting(Http req) {
    JsonObject in = req.json().getAsJsonObject();
    JsonObject meeting = null;
    for (JsonElement m : list("meetings")) {
      if (in.has("id") && !in.get("id").isJsonNull() && m.getAsJsonObject().get("Id").getAsString().equals(in.get("id").getAsString())
          && m.getAsJsonObject().get("Mobile").getAsString().equals(mobile(req))) meeting = m.getAsJsonObject();
    }
    if (meeting == null) {
      if (in.has("id") && !in.get("id").isJsonNull()) return result("0", "stand-in: no meeting " + in.get("id") + " of this user");
      meeting = new JsonObject();
      int id = ids.incrementAndGet();
      meeting.addProperty("Id", id);
      meeting.addProperty("MeetingId", "meeting-" + id);
      meeting.addProperty("MeetingLink", "meeting-" + id);
      meeting.addProperty("Mobile", mobile(req));
      meeting.addProperty("CreatorName", mobile(req));
      list("meetings").add(meeting);
    }
    meeting.add("Title", in.get("title"));
    meeting.add("Description", in.get("description"));
    meeting.add("StartTime", in.get("startTime"));
    meeting.add("EndTime", in.get("endTime"));
    meeting.add("IsPublic", in.get("isPublic"));
    meeting.add("Attendees", orEmpty(in.get("attendees")));
    meeting.addProperty("AttendeeCount", orEmpty(in.get("attendees")).size());
    return result("1", "stand-in: saved");
  }

  // ---- shop and purchases ----

  private JsonElement products(Http req) {
    JsonElement body = req.json();
    JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    String categoryId = request.has("categoryId") ? request.get("categoryId").getAsString() : null;
    JsonArray hits = new JsonArray();
    for (JsonElement p : orEmpty(member(dataFile("shop.json"), "products"))) {
      JsonElement c = p.getAsJsonObject().get("categoryId");
      if (categoryId == null || categoryId.equals("0") || (c != null && c.getAsString().equals(categoryId))) hits.add(p);
    }
    int pageNum = request.has("pagenum") ? request.get("pagenum").getAsInt() : 1;
    int pageSize = request.has("pagesize") ? request.get("pagesize").getAsInt() : 100;
    return withData(result("1", ""), page(hits, pageNum, pageSize));
  }

  private JsonElement search(String value) {
    JsonArray hits = new JsonArray();
    for (JsonElement p : orEmpty(member(dataFile("shop.json"), "products"))) {
      if (value != null && p.toString().toLowerCase().contains(value.toLowerCase())) hits.add(p);
    }
    return withData(result("1", ""), hits);
  }

  /**
   * The app sends its whole cart; the answer is a row of shop.json's "cart" (the server's own cart) that
   * the sent cart lacks and that was not answered before (kept), for the app to add; else null.
   */
  private JsonElement cart(JsonElement rows) {
    JsonArray sent = rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray();
    JsonArray given = list("cart:given");
    for (JsonElement row : orEmpty(member(dataFile("shop.json"), "cart"))) {
      JsonElement product = member(row, "productId");
      boolean held = given.contains(product);
      for (JsonElement r : sent) held |= product.equals(member(r, "productId"));
      if (!held) {
        given.add(product);
        return row;
      }
    }
    return com.google.gson.JsonNull.INSTANCE;
  }

  /**
   * A code (sent encrypted with the app key, in lower case) listed in shop.json's "discounts" takes its
   * percent off the price sent; any other is refused.
   */
  private JsonElement checkDiscountCode(JsonElement request) throws IOException {
    String code = member(request, "code") == null ? "" : decrypt(member(request, "code").getAsString());
    for (JsonElement d : orEmpty(member(dataFile("shop.json"), "discounts"))) {
      if (!code.equalsIgnoreCase(member(d, "code").getAsString())) continue;
      JsonObject discount = d.getAsJsonObject().deepCopy();
      long price = member(request, "price") == null ? 0 : member(request, "price").getAsLong();
      discount.addProperty("price", price * (100 - discount.get("percent").getAsInt()) / 100);
      return withData(result("1", ""), discount);
    }
    return result("0", "stand-in: no such discount code");
  }

  /** A stored invoice in the shape of the invoice list (Factors), its price (rials) in toman as the app labels it. */
  private JsonObject factor(JsonObject invoice) {
    JsonObject factor = new JsonObject();
    factor.add("factorSerial", invoice.get("invoiceId"));
    factor.addProperty("factorFee", String.valueOf(invoice.get("price").getAsLong() / 10));
    factor.add("factorDate", invoice.get("date"));
    factor.addProperty("factorPaymentState", paid.contains(invoice.get("atu").getAsString()));
    return factor;
  }

  /**
   * One of the caller's (maker's) stored invoices by id in the shape of its details (FactorDetailsResponse): the list's
   * fields, its first line's payment type, the points it used and its lines (title of the shop.json product of that id
   * and type, price in toman).
   */
  private JsonElement invoiceDetails(String id, String mobile) {
    for (JsonObject invoice : invoices.values()) {
      if (!invoice.get("invoiceId").getAsString().equals(id) || !invoice.get("maker").getAsString().equals(mobile)) continue;
      JsonObject details = factor(invoice);
      JsonArray lines = orEmpty(member(invoice.get("request"), "Products"));
      details.addProperty("paymentType", lines.size() == 0 ? "" : text(lines.get(0), "PaymentType"));
      details.add("usedPointsValue", invoice.get("percentageOfPoints"));
      JsonArray items = new JsonArray();
      for (JsonElement line : lines) {
        JsonElement product = byId(member(dataFile("shop.json"), "products"), text(line, "Identity"));
        JsonObject item = new JsonObject();
        item.addProperty("title", text(line, "Type").equals(text(product, "productType")) ? text(product, "title") : "");
        item.addProperty("price", String.valueOf(member(line, "Price").getAsLong() / 10));
        item.add("count", member(line, "Count"));
        item.add("type", member(line, "Type"));
        items.add(item);
      }
      details.add("items", items);
      return withData(new JsonObject(), details);
    }
    return null;
  }

  /**
   * The hub's answer to an invocation, sent back to its caller: the wallet history of wallet.json; to a vote (SetSurveys,
   * an answer's id) the survey counted, the vote kept as the caller's (its connection's user token and device id).
   */
  private JsonElement hubAnswer(JsonObject invocation, String query) {
    String target = invocation.get("target").getAsString();
    if ("SetSurveys".equals(target)) {
      String mobile = queryMobile(query);
      JsonArray arguments = invocation.getAsJsonArray("arguments");
      String answer = arguments.size() == 0 ? "" : arguments.get(0).getAsString();
      for (JsonElement survey : orEmpty(member(dataFile("surveys.json"), "votes"))) {
        if (byId(member(survey, "items"), answer) == null) continue;
        votes.put(text(survey, "id") + " " + mobile, answer);
        return counted(survey, mobile);
      }
    }
    return "GetWalletHistory".equals(target) ? orEmpty(dataFile("wallet.json")) : null;
  }

  /** The mobile of a hub connection, from its query (the user token and device id). */
  private static String queryMobile(String query) {
    Map<String, String> caller = new java.util.HashMap<>();
    // as the app sends them: the token's Base64 is not URL-encoded
    for (String pair : query.split("&")) if (pair.indexOf('=') > 0) caller.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
    return mobile(caller.get("token"), caller.getOrDefault("deviceId", ""));
  }

  /**
   * CallRequest (CallRequestData): a room of its own for the call to the receiver, a member of chats.json's members (or
   * a user signed up here): its name and picture, the devices its mobile is connected to the hub with, and status 0
   * (pending: the call goes on); a receiver it does not know is busy (5).
   */
  private JsonElement callRequest(String receiverId) {
    JsonObject call = new JsonObject();
    int id = ids.incrementAndGet();
    call.addProperty("roomName", "room" + id);
    call.addProperty("roomId", String.valueOf(id));
    JsonElement known = byId(member(dataFile("chats.json"), "members"), receiverId);
    String name = text(known, "name"), mobile = text(known, "mobile");
    for (Map.Entry<String, JsonObject> user : users.entrySet()) {
      if (known != null || !text(user.getValue(), "appuserId").equals(receiverId)) continue;
      known = user.getValue();
      name = (text(known, "firstName") + " " + text(known, "lastName")).trim();
      mobile = user.getKey();
    }
    String receiver = mobile;
    call.addProperty("fullName", name);
    call.addProperty("profilePic", text(known, "pic"));
    call.addProperty("deviceNumbers", hub.clientCount(query -> queryMobile(query).equals(receiver)));
    call.addProperty("status", known == null ? 5 : 0);
    return withData(result("1", ""), call);
  }

  /**
   * A survey with the votes kept: each answer's users (its count in surveys.json and the votes for it), its share of
   * all in percent, and whether it is the caller's vote.
   */
  private JsonElement counted(JsonElement survey, String mobile) {
    if (survey == null) return null;
    JsonObject counted = survey.getAsJsonObject().deepCopy();
    String id = text(survey, "id");
    int total = 0;
    for (JsonElement answer : orEmpty(member(counted, "items"))) {
      int users = member(answer, "appUserCnt") == null ? 0 : member(answer, "appUserCnt").getAsInt();
      for (Map.Entry<String, String> vote : votes.entrySet()) {
        if (vote.getKey().startsWith(id + " ") && vote.getValue().equals(text(answer, "id"))) users++;
      }
      answer.getAsJsonObject().addProperty("appUserCnt", String.valueOf(users));
      answer.getAsJsonObject().addProperty("isselected", text(answer, "id").equals(votes.get(id + " " + mobile)));
      total += users;
    }
    for (JsonElement answer : orEmpty(member(counted, "items"))) {
      int users = member(answer, "appUserCnt").getAsInt();
      answer.getAsJsonObject().addProperty("answersPercentage", total == 0 ? 0 : Math.round(users * 100f / total));
    }
    return counted;
  }

  /**
   * A chat message sent through the hub (SendMessage) gets an id of its own: the relayed message carries it ("id") and
   * its sender is told it for the message's local key (messageId) by MessageSentConfirmation.
   */
  private JsonObject hubConfirmation(JsonObject invocation) {
    JsonArray arguments = invocation.getAsJsonArray("arguments");
    if ("DeleteChatHistory".equals(invocation.get("target").getAsString())) return chatsDeleted(arguments);
    JsonElement localKey = arguments.size() == 0 ? null : member(arguments.get(0), "messageId");
    if (!"SendMessage".equals(invocation.get("target").getAsString()) || localKey == null) return null;
    int id = MESSAGE_IDS.incrementAndGet();
    arguments.get(0).getAsJsonObject().addProperty("id", id);
    JsonObject confirmation = new JsonObject();
    confirmation.addProperty("messageId", id);
    confirmation.add("localKey", localKey);
    confirmation.addProperty("sendDate", java.time.LocalDateTime.now().withNano(0).toString());
    JsonObject reply = new JsonObject();
    reply.addProperty("type", 1);
    reply.addProperty("target", "MessageSentConfirmation");
    // the app reads the first argument as the list of confirmations
    JsonArray confirmations = new JsonArray();
    confirmations.add(confirmation);
    reply.add("arguments", new JsonArray());
    reply.getAsJsonArray("arguments").add(confirmations);
    return reply;
  }

  /**
   * DeleteChatHistory ({ChatIds, ForEveryone}): a chat deleted for everyone that the server made (a mobile or a new
   * chat) is gone from its lists; its caller is told which (ChatHistoryCleared). Deleting for oneself alone it does not keep.
   */
  private JsonObject chatsDeleted(JsonArray arguments) {
    JsonElement request = arguments.size() == 0 ? null : arguments.get(0);
    if (member(request, "ForEveryone") == null || !member(request, "ForEveryone").getAsBoolean()) return null;
    JsonArray cleared = new JsonArray();
    for (JsonElement id : orEmpty(member(request, "ChatIds"))) {
      for (String kept : new String[] {"mobileChats", "chats"}) {
        JsonArray chats = list(kept);
        for (int i = chats.size() - 1; i >= 0; i--) {
          if (id.getAsString().equals(text(chats.get(i), "id"))) {
            chats.remove(i);
            if (!cleared.contains(id)) cleared.add(id);
          }
        }
      }
    }
    JsonObject reply = new JsonObject();
    reply.addProperty("type", 1);
    reply.addProperty("target", "ChatHistoryCleared");
    reply.add("arguments", new JsonArray());
    reply.getAsJsonArray("arguments").add(cleared);
    return reply;
  }

  private JsonElement provinces(String id) {
    JsonArray all = orEmpty(member(dataFile("shop.json"), "provinces"));
    if (id.equals("0")) return all;
    JsonElement province = byId(all, id);
    return province == null ? new JsonArray() : orEmpty(province.getAsJsonObject().get("city"));
  }

  private JsonElement createInvoice(Http req) {
    // the invoice costs what its products cost (Price x Count); the wallet pays for nothing, so a line
    // paid from the wallet (PaymentType 2) is refused with "-2" unless markPaid named its item
    long price = 0;
    long totalCount = 0;
    long points = 0;
    // the invoice's lines as the receipt lists them: each product's price, id, count and type, as sent
    JsonArray lines = new JsonArray();
    JsonElement request = req.json();
    JsonElement products = request != null && request.isJsonObject() ? request.getAsJsonObject().get("Products") : null;
    for (JsonElement line : products != null && products.isJsonArray() ? products.getAsJsonArray() : new JsonArray()) {
      JsonObject item = line.getAsJsonObject();
      long count = item.has("Count") ? item.get("Count").getAsLong() : 1;
      totalCount += count;
      price += (item.has("Price") ? item.get("Price").getAsLong() : 0) * count;
      points += item.has("PercentageOfPoints") ? item.get("PercentageOfPoints").getAsLong() : 0;
      String identity = item.has("Identity") ? item.get("Identity").getAsString() : "";
      JsonObject receiptLine = new JsonObject();
      receiptLine.addProperty("price", item.has("Price") ? item.get("Price").getAsLong() : 0);
      receiptLine.addProperty("identity", identity);
      receiptLine.addProperty("count", String.valueOf(count));
      receiptLine.addProperty("productType", item.has("Type") ? item.get("Type").getAsInt() : 0);
      lines.add(receiptLine);
      if (item.has("PaymentType") && item.get("PaymentType").getAsInt() == 2 && !paid.contains(identity)) {
        return result("-2", WALLET_UNPAID);
      }
    }
    JsonObject invoice = new JsonObject();
    invoice.addProperty("invoiceId", ids.incrementAndGet());
    invoice.addProperty("atu", Long.toHexString(random.nextLong()));
    invoice.addProperty("price", String.valueOf(price));
    invoice.addProperty("total_count", String.valueOf(totalCount));
    invoice.addProperty("date", java.time.LocalDate.now().toString());
    invoice.add("tips", invoiceTips(products));
    invoice.add("products", lines);
    invoice.addProperty("percentageOfPoints", points);
    invoice.add("request", req.json());
    invoice.addProperty("maker", mobile(req));
    invoices.put(invoice.get("atu").getAsString(), invoice);
    return withData(result("1", ""), invoice);
  }

  /** The tips of shop.json for the categories of an invoice's shop products, each once, in the order of its lines. */
  private JsonArray invoiceTips(JsonElement lines) {
    JsonElement shop = dataFile("shop.json");
    JsonArray tips = new JsonArray();
    for (JsonElement line : orEmpty(lines)) {
      JsonElement identity = member(line, "Identity");
      JsonElement product = byId(member(shop, "products"), identity == null ? "" : identity.getAsString());
      // a line of another kind (a tile, a score) may share a product's id
      JsonElement category = String.valueOf(member(line, "Type")).equals(String.valueOf(member(product, "productType"))) ? member(product, "categoryId") : null;
      for (JsonElement tip : orEmpty(member(member(shop, "tips"), category == null ? "" : category.getAsString()))) {
        if (!tips.contains(tip)) tips.add(tip);
      }
    }
    return tips;
  }

  private JsonElement checkAtus(JsonElement atus) {
    JsonArray rows = new JsonArray();
    for (JsonElement atu : atus == null || !atus.isJsonArray() ? new JsonArray() : atus.getAsJsonArray()) {
      JsonObject row = new JsonObject();
      row.add("atu", atu);
      row.addProperty("status", paid.contains(atu.getAsString()) ? 1 : 0);
      rows.add(row);
    }
    return withData(result("1", ""), rows);
  }

  // ---- notifications ----

  /** The messages of notifications.json, those the app marked read (one by one or all at once) read. */
  private JsonArray notifications() {
    JsonArray rows = new JsonArray();
    for (JsonElement n : orEmpty(dataFile("notifications.json"))) {
      JsonObject row = n.getAsJsonObject().deepCopy();
      if (list("read").contains(row.get("id"))) row.addProperty("isRead", true);
      rows.add(row);
    }
    return rows;
  }

  // ---- chats ----

  private JsonElement chatMessages(JsonElement request) {
    // GetChatMessage: id = the chat, fromMessageId = the newest message the app holds
    String chatId = request != null && request.isJsonObject() && request.getAsJsonObject().has("id")
        ? request.getAsJsonObject().get("id").getAsString() : "0";
    int from = member(request, "fromMessageId") == null ? 0 : member(request, "fromMessageId").getAsInt();
    JsonArray messages = new JsonArray();
    JsonArray all = new JsonArray();
    all.addAll(orEmpty(member(member(dataFile("chats.json"), "messages"), chatId)));
    all.addAll(list("chat:" + chatId));
    for (JsonElement m : all) if (member(m, "id") == null || member(m, "id").getAsInt() > from) messages.add(m);
    return withData(result("1", ""), messages);
  }

  /** The chats of chats.json and the mobile chats the caller is a member of, each titled with the other member's name. */
  private JsonArray chats(String caller) {
    JsonArray chats = orEmpty(member(dataFile("chats.json"), "chats")).deepCopy();
    for (JsonElement chat : list("mobileChats")) {
      JsonArray mobiles = chat.getAsJsonObject().getAsJsonArray("mobiles");
      if (!mobiles.contains(GSON.toJsonTree(caller))) continue;
      JsonObject mine = chat.getAsJsonObject().deepCopy();
      int other = mobiles.get(0).getAsString().equals(caller) ? 1 : 0;
      JsonArray members = mine.getAsJsonArray("members");
      mine.addProperty("title", other < members.size()
          ? (text(members.get(other), "firstName") + " " + text(members.get(other), "lastName")).trim() : mobiles.get(other).getAsString());
      chats.add(mine);
    }
    return chats;
  }

  /**
   * CreateMobileChat: the caller's private chat with the user signed up with that mobile, made once and found again
   * after; its members are the caller and that user (none for a mobile nobody signed up with). Data: the chat id.
   */
  private JsonElement mobileChat(String caller, String mobile) {
    for (JsonElement chat : list("mobileChats")) {
      JsonArray mobiles = chat.getAsJsonObject().getAsJsonArray("mobiles");
      if (mobiles.contains(GSON.toJsonTree(caller)) && mobiles.contains(GSON.toJsonTree(mobile))) return withData(result("1", ""), member(chat, "id"));
    }
    JsonObject chat = new JsonObject();
    chat.addProperty("id", ids.incrementAndGet());
    JsonArray members = new JsonArray();
    members.add(chatMember(caller));
    if (users.containsKey(mobile)) members.add(chatMember(mobile));
    chat.addProperty("chatType", 1);
    chat.addProperty("isPrivate", true);
    chat.addProperty("sortDate", java.time.LocalDateTime.now().withNano(0).toString());
    chat.add("members", members);
    JsonArray mobiles = new JsonArray();
    mobiles.add(caller);
    mobiles.add(mobile);
    chat.add("mobiles", mobiles);
    list("mobileChats").add(chat);
    return withData(result("1", ""), chat.get("id"));
  }

  /** A chat member (MChatMember) of the user signed up with the mobile; the sign-in profile for a caller not signed up here. */
  private JsonObject chatMember(String mobile) {
    JsonElement user = users.containsKey(mobile) ? users.get(mobile) : member(dataFile("login.json"), "profile");
    JsonObject member = new JsonObject();
    member.add("id", member(user, "appuserId"));
    member.addProperty("firstName", text(user, "firstName"));
    member.addProperty("lastName", text(user, "lastName"));
    member.addProperty("pic", text(user, "pic"));
    return member;
  }

  private JsonArray searchMembers(String keyword) {
    JsonArray hits = new JsonArray();
    for (JsonElement m : orEmpty(member(dataFile("chats.json"), "members"))) {
      if (keyword == null || m.toString().toLowerCase().contains(keyword.toLowerCase())) hits.add(m);
    }
    return hits;
  }

  /**
   * The sync: the global sync's data (the caller's own profile) with sync.json's over it; the app is told to fetch the base-data archive
   * (dbUpdate) when the DbVersion it sends is not sync.json's dbVersion, which it is given as its new one (updateTips).
   * A signed-up caller gets the access groups (login.json's) and its own group (accessId): the one its syncs named, kept.
   */
  private JsonElement sync(Http req, String dbVersion) {
    JsonObject data = ownProfile(req, dataFile("globalSync.json").getAsJsonObject());
    for (Map.Entry<String, JsonElement> e : dataFile("sync.json").getAsJsonObject().entrySet()) data.add(e.getKey(), e.getValue());
    JsonObject user = users.get(mobile(req));
    if (user != null) {
      String group = req.param("AccessId");
      if (group != null && !group.trim().isEmpty() && !group.trim().equals("0")) user.addProperty("accessId", Integer.parseInt(group.trim()));
      data.add("access", orEmpty(member(dataFile("login.json"), "accessgroups")));
      if (user.has("accessId")) data.add("accessId", user.get("accessId"));
    }
    String version = orEmpty(member(data, "dbVersion"), "\"0\"").getAsString();
    data.addProperty("updateTips", version);
    data.addProperty("dbUpdate", !version.equals(dbVersion));
    return withData(result("1", ""), data);
  }

  // ---- hub negotiate and files ----

  private JsonElement negotiate(HttpExchange exchange, String path) {
    String hubPath = path.substring(0, path.length() - "/negotiate".length());
    String query = exchange.getRequestURI().getRawQuery();
    JsonObject reply = new JsonObject();
    reply.addProperty("negotiateVersion", 1);
    reply.addProperty("url", "http://127.0.0.1:" + hub.port() + "/" + hubPath + (query == null ? "" : "?" + query));
    return reply;
  }

  private void file(HttpExchange exchange, String p) throws IOException {
    String rel = p.startsWith("api/download/getbasedata/") ? "basedata/" + p.substring("api/download/getbasedata/".length())
        : p.substring(p.indexOf('/') + 1);
    Path file = rel.startsWith("uploads/") ? uploads().resolve(rel.substring(8)) : dataDir.resolve(p.startsWith("api/") ? rel : "files/" + rel);
    file = file.normalize();
    if (!file.startsWith(dataDir.normalize()) && !file.startsWith(uploads()) || !Files.isRegularFile(file)) {
      json(exchange, 404, result("0", "stand-in: no file " + rel));
      return;
    }
    Http.send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
  }

  private Path uploads() throws IOException {
    Path dir = Paths.get(System.getProperty("java.io.tmpdir"), "standin-uploads-" + port());
    Files.createDirectories(dir);
    return dir;
  }

  /**
   * ApiInterface.getData: "method" is "method=<name>&<key>=<value>..." AES-encrypted with the app key (the
   * setting zhivar.appKey or ZHIVAR_APP_KEY, the key a device build's native library holds). get_html answers
   * the text of html/<TileId>.html; a method with replies in responses/api/getdata/<method>.json the first of
   * them whose members the call names with the same values (result -1 when none); any other method the reply
   * file responses/api/getdata.json.
   */
  private JsonElement getData(Http req) throws IOException {
    Map<String, String> call = new java.util.LinkedHashMap<>();
    Http.parseUrlEncoded(decrypt(req.param("method")), call);
    Path page = dataDir.resolve("html").resolve(call.get("TileId") + ".html").normalize();
    if ("get_html".equals(call.get("method")) && page.startsWith(dataDir.resolve("html")) && Files.isRegularFile(page)) {
      return withData(result("1", ""), GSON.toJsonTree(new String(Files.readAllBytes(page), StandardCharsets.UTF_8)));
    }
    JsonElement replies = dataFile("responses/api/getdata/" + call.get("method") + ".json");
    if (replies == null) return null;
    for (JsonElement reply : replies.getAsJsonArray()) {
      if (reply.getAsJsonObject().entrySet().stream().filter(e -> call.containsKey(e.getKey()))
          .allMatch(e -> e.getValue().getAsString().equals(call.get(e.getKey())))) return reply;
    }
    return result("-1", "stand-in: no reply to " + call);
  }

  // ---- helpers ----

  /** Text the app encrypted with the app key (AES, Base64): the setting zhivar.appKey or ZHIVAR_APP_KEY. */
  private static String decrypt(String text) throws IOException {
    String key = System.getProperty("zhivar.appKey", System.getenv("ZHIVAR_APP_KEY"));
    try {
      javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
      cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
      return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
      throw new IOException("stand-in: not readable with the app key", e);
    }
  }

  private JsonArray list(String key) {
    return store.computeIfAbsent(key, k -> new JsonArray());
  }

  private JsonElement dataFile(String rel) {
    Path file = dataDir.resolve(rel).normalize();
    if (!file.startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) return null;
    try {
      return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private JsonElement setting(String name) {
    return member(dataFile("settings.json"), name);
  }

  private static JsonElement member(JsonElement object, String name) {
    return object != null && object.isJsonObject() && object.getAsJsonObject().has(name) ? object.getAsJsonObject().get(name) : null;
  }

  private static JsonArray orEmpty(JsonElement array) {
    return array != null && array.isJsonArray() ? array.getAsJsonArray() : new JsonArray();
  }

  private static JsonElement orEmpty(JsonElement value, String fallback) {
    return value != null ? value : JsonParser.parseString(fallback);
  }

  private static JsonElement byId(JsonElement array, String id) {
    for (JsonElement e : orEmpty(array)) {
      JsonElement value = member(e, "id");
      if (value != null && value.getAsString().equals(id)) return e;
    }
    return null;
  }

  private static JsonArray children(JsonElement categories, String parentId) {
    JsonArray hits = new JsonArray();
    for (JsonElement c : orEmpty(categories)) {
      JsonElement parent = member(c, "parentId");
      if ((parent == null ? "0" : parent.getAsString()).equals(parentId)) hits.add(c);
    }
    return hits;
  }

  /** Page pageNum (from 1) of pageSize items. */
  private static JsonArray page(JsonArray all, int pageNum, int pageSize) {
    JsonArray page = new JsonArray();
    int from = Math.max(0, (pageNum - 1) * pageSize);
    for (int i = from; i < Math.min(all.size(), from + pageSize); i++) page.add(all.get(i));
    return page;
  }

  private static JsonObject result(String result, String msg) {
    JsonObject reply = new JsonObject();
    reply.addProperty("result", result);
    reply.addProperty("msg", msg);
    reply.addProperty("message", msg);
    return reply;
  }

  private static JsonObject withData(JsonObject reply, JsonElement data) {
    reply.add("data", data);
    return reply;
  }

  private static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
    Http.send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }
}
