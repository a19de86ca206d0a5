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

  private final HttpServer http;
  private final Hub hub;
  private final Path dataDir;
  private final SecureRandom random = new SecureRandom();
  private final AtomicInteger ids = new AtomicInteger(1000);
  private final Map<String, String> signInCodes = new ConcurrentHashMap<>();
  private final Map<String, JsonArray> store = new ConcurrentHashMap<>();
  private final Set<String> paid = ConcurrentHashMap.newKeySet();
  private final Map<String, JsonObject> invoices = new ConcurrentHashMap<>();
  private boolean stopped;

  private StandInServer(int port, Path dataDir) throws IOException {
    this.dataDir = dataDir;
    this.hub = new Hub();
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

  // ---- dispatch ----

  private void handle(HttpExchange exchange) throws IOException {
    try {
      Http req = new Http(exchange);
      String p = req.path;
      if (p.endsWith("/negotiate")) {
        json(exchange, 200, negotiate(exchange, p));
      } else if (p.startsWith("file/") || p.startsWith("appfiles/") || p.startsWith("api/download/getbasedata/")) {
        file(exchange, p);
      } else {
        JsonElement reply = route(req);
        if (reply == null) {
          reply = unlessDeleted(dataFile("responses/" + p + ".json"));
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
      case "api/globalsync": return withData(result("1", ""), dataFile("globalSync.json"));
      case "api/sync": return withData(result("1", ""), dataFile("sync.json"));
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
      case "api/deleteformdata": return deleteRecords(req.param("id"));
      case "api/deletelistformdata": return deleteRecords(req.json());
      case "api/searchformdata": return searchForm(req);
      case "api/attachform":
      case "api/uploadfile": return upload(req);
      // exams (questions from exams/<examid>.json; the result is the new user-exam id the answers go to)
      case "api/getexam": {
        JsonElement exam = dataFile("exams/" + req.param("examid") + ".json");
        return exam == null ? result("0", "stand-in: no exam " + req.param("examid")) : withData(result(String.valueOf(ids.incrementAndGet()), ""), exam);
      }
      case "api/vote": return withData(result("1", ""), byId(member(dataFile("surveys.json"), "votes"), req.param("voteid")));
      case "api/sendanswers": return addTo("exam:" + req.param("id"), item(req, "answers"), false);
      // comments and forum
      case "api/getcomments": return withData(result("1", ""), list("comments:" + req.param("id")));
      case "api/addcomment": {
        // "id" names the content; the comment takes an id of its own
        JsonObject comment = item(req, "comment");
        comment.addProperty("id", ids.incrementAndGet());
        return addTo("comments:" + req.param("id"), comment, true);
      }
      case "api/externalfilecomment": return withData(result("1", ""), list("exfile:" + req.param("fileId")));
      case "api/addexfilecomment": return addTo("exfile:" + req.param("fileId"), item(req, "text"), true);
      case "api/getforums": return forum(req.param("id"), req.intParam("lastid", 0));
      case "api/sendmessageforum":
      case "api/addforumdtl": {
        JsonObject message = item(req, "text");
        message.add("comment", message.get("text"));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", req.intParam("reply", 0));
        message.add("reply", reply);
        message.addProperty("localId", req.param("localid"));
        list("forum:" + req.param("forumid")).add(message);
        // DiscussCommentResponse of a sent comment: result = server id, param_1 = local id, param_2 = delivery
        JsonObject sent = withData(result(message.get("id").getAsString(), ""), forum(req.param("forumid"), req.intParam("lastid", 0)).getAsJsonObject().get("data"));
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
      case "api/apantiles/deductfromwallet": return result("0", "stand-in: the wallet pays nothing");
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
      case "api/checkdiscountcode": return result("0", "stand-in: no discount codes");
      // social
      case "api/socialpostapi/getposts":
      case "api/socialpostapi/getuserexplore": return page(posts(null), req.intParam("pagenum", 1), req.intParam("pagesize", 10));
      case "api/socialpostapi/getpostsbyuser": return page(posts(req.param("id")), req.intParam("pagenum", 1), req.intParam("pagesize", 10));
      case "api/socialpostapi/addpost": return addPost(req);
      case "api/socialpostapi/getpostcomments": return page(list("postComments:" + req.param("postId")), req.intParam("page", 1), req.intParam("pageSize", 20));
      case "api/socialpostapi/addpostcomment": return addTo("postComments:" + req.param("postId"), item(req, "text"), false);
      case "api/socialpostapi/togglelikepost": return toggleLike(req.param("postId"), req.deviceId);
      case "api/socialpostapi/getstories": return orEmpty(dataFile("stories.json"));
      // shop
      case "api/shop/getproducts": return products(req);
      case "api/shop/cart": return cart(req.json());
      case "api/shop/search": return search(req.param("value"));
      case "api/userinvoice/getmyinvoices": {
        JsonArray mine = new JsonArray();
        invoices.values().forEach(mine::add);
        JsonObject reply = new JsonObject();
        reply.add("data", page(mine, req.intParam("page", 1), req.intParam("pageSize", 10)));
        return reply;
      }
      // notifications
      case "api/appmessage/getunreadcount": {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        int unread = 0;
        for (JsonElement n : orEmpty(dataFile("notifications.json"))) {
          if (!list("read").contains(n.getAsJsonObject().get("id"))) unread++;
        }
        reply.addProperty("unreadCount", unread);
        return reply;
      }
      case "api/clientapi/getusermessages": return page(orEmpty(dataFile("notifications.json")), req.intParam("pageNumber", 1), req.intParam("pageSize", 20));
      case "api/appmessage/markmessageasread": {
        list("read").add(GSON.toJsonTree(req.intParam("MessageId", 0)));
        return result("1", "");
      }
      // chats
      case "api/getchats": return withData(result("1", ""), member(dataFile("chats.json"), "chats"));
      case "api/chatbox": return withData(result("1", ""), member(dataFile("chats.json"), "chats"));
      case "api/chatdiffmessage": return chatMessages(req.json());
      case "api/getchatmembers": {
        // the body is the chat id alone
        JsonElement chat = byId(member(dataFile("chats.json"), "chats"), req.json() == null ? "" : req.json().getAsString());
        return withData(result("1", ""), orEmpty(member(chat, "members")));
      }
      case "api/searchmember": return withData(result("1", ""), searchMembers(req.param("keyword")));
      case "api/createchat":
      case "api/createmobilechat":
      case "api/creategroupchat": {
        JsonObject chat = item(req, null);
        list("chats").add(chat);
        return withData(result("1", ""), chat.get("id"));
      }
      case "api/createprivatechat": {
        // PrivateChatCreationResponse: data = {key: the chat id, value: the other member's name}
        JsonObject chat = item(req, null);
        list("chats").add(chat);
        JsonElement other = chat.has("appUserId") ? byId(member(dataFile("chats.json"), "members"), chat.get("appUserId").getAsString()) : null;
        JsonObject keyValue = new JsonObject();
        keyValue.addProperty("key", chat.get("id").getAsString());
        keyValue.addProperty("value", member(other, "name") == null ? "" : member(other, "name").getAsString());
        return withData(result("1", ""), keyValue);
      }
      default:
        break;
    }
    // posts that are only stored and acknowledged
    if ("POST".equals(req.method) && (p.startsWith("api/set") || p.startsWith("api/send") || p.equals("api/invite")
        || p.equals("api/installed") || p.endsWith("notification") || p.equals("api/callvote") || p.equals("api/editprofile")
        || p.equals("api/chatbox/acknowledgedelivery") || p.equals("api/appmessage/markallasread"))) {
      JsonObject record = item(req, null);
      list("posted:" + p).add(record);
      return result("1", "stand-in: stored");
    }
    if (p.startsWith("api/shop/getcategories/")) return withData(result("1", ""), children(member(dataFile("shop.json"), "categories"), last));
    if (p.startsWith("api/shop/getproductdetails/")) return withData(result("1", ""), byId(member(dataFile("shop.json"), "products"), last));
    if (p.startsWith("api/province/getprovinceorcity/")) return provinces(last);
    if (p.startsWith("api/lms/course/getcourses")) return orEmpty(member(dataFile("courses.json"), "courses"), "{\"data\":[]}");
    if (p.startsWith("api/lms/course/getcoursedetails/")) return byId(member(dataFile("courses.json"), "details"), last);
    if (p.startsWith("api/lms/lesson/getlessoncontent/")) return byId(member(dataFile("courses.json"), "lessons"), last);
    return null;
  }

  // ---- sign-in ----

  private JsonElement requestCode(Http req, boolean google) {
    JsonObject reply = result("1", google ? "" : "stand-in: code printed on the server console, no SMS sent");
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

  private JsonElement confirmCode(Http req, boolean google) {
    if (!google) {
      String expected = signInCodes.get(req.deviceId);
      if (expected == null) return result("0", "stand-in: no code was requested for this device");
      if (!expected.equals(req.param("vCode"))) return result("0", "stand-in: wrong code");
      signInCodes.remove(req.deviceId);
    }
    JsonElement profile = member(dataFile("login.json"), "profile");
    JsonObject reply = profile == null ? new JsonObject() : profile.getAsJsonObject().deepCopy();
    reply.addProperty("result", "1");
    if (req.param("fname") != null && !req.param("fname").isEmpty()) reply.addProperty("firstName", req.param("fname"));
    if (req.param("lname") != null && !req.param("lname").isEmpty()) reply.addProperty("lastName", req.param("lname"));
    return reply;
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
        if (r.getAsJsonObject().get("id").getAsString().equals(groupId)) data.add("values", r);
      }
    }
    return withData(result("1", ""), data);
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
    Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
    String name = ids.incrementAndGet() + "_" + Paths.get(req.fileNames.get(file.getKey())).getFileName();
    Path target = uploads().resolve(name);
    Files.write(target, file.getValue());
    JsonObject data = new JsonObject();
    data.addProperty("fileName", name);
    data.addProperty("url", "uploads/" + name);
    return withData(result("1", name), data);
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

  private JsonElement addTo(String key, JsonObject item, boolean answerList) {
    list(key).add(item);
    return answerList ? withData(result("1", ""), list(key)) : withData(result("1", ""), item);
  }

  private JsonElement forum(String forumId, int lastId) {
    JsonArray newer = new JsonArray();
    for (JsonElement m : list("forum:" + forumId)) if (m.getAsJsonObject().get("id").getAsInt() > lastId) newer.add(m);
    return withData(result("1", ""), newer);
  }

  private JsonArray posts(String userId) {
    JsonArray all = new JsonArray();
    JsonArray added = list("posts");
    for (int i = added.size() - 1; i >= 0; i--) all.add(added.get(i));
    all.addAll(orEmpty(member(dataFile("social.json"), "posts")));
    if (userId == null) return all;
    JsonArray mine = new JsonArray();
    for (JsonElement post : all) {
      JsonObject user = post.getAsJsonObject().getAsJsonObject("user");
      if (user != null && userId.equals(user.get("userId").getAsString())) mine.add(post);
    }
    return mine;
  }

  private JsonElement addPost(Http req) throws IOException {
    JsonObject post = new JsonObject();
    post.addProperty("postId", ids.incrementAndGet());
    post.addProperty("caption", req.param("Caption"));
    JsonObject user = new JsonObject();
    user.addProperty("userId", req.intParam("UserId", 0));
    post.add("user", user);
    JsonArray media = new JsonArray();
    for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
      String name = ids.incrementAndGet() + "_" + Paths.get(req.fileNames.get(file.getKey())).getFileName();
      Files.write(uploads().resolve(name), file.getValue());
      JsonObject m = new JsonObject();
      m.addProperty("url", "uploads/" + name);
      media.add(m);
    }
    post.add("media", media);
    list("posts").add(post);
    return result("1", "stand-in: post stored");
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

  private JsonElement cart(JsonElement rows) {
    JsonArray cart = list("cart");
    if (rows != null && rows.isJsonArray()) {
      for (JsonElement row : rows.getAsJsonArray()) {
        JsonObject r = row.getAsJsonObject();
        for (int i = cart.size() - 1; i >= 0; i--) {
          if (cart.get(i).getAsJsonObject().get("productId").equals(r.get("productId"))) cart.remove(i);
        }
        if (!r.has("number") || r.get("number").getAsInt() > 0) cart.add(r);
      }
    }
    return cart.size() == 0 ? new JsonObject() : cart.get(cart.size() - 1);
  }

  private JsonElement provinces(String id) {
    JsonArray all = orEmpty(member(dataFile("shop.json"), "provinces"));
    if (id.equals("0")) return all;
    JsonElement province = byId(all, id);
    return province == null ? new JsonArray() : orEmpty(province.getAsJsonObject().get("city"));
  }

  private JsonElement createInvoice(Http req) {
    // the invoice costs what its products cost (Price x Count); the wallet holds nothing, so a line
    // paid from the wallet (PaymentType 2) is refused with "-2" unless markPaid named its item
    long price = 0;
    JsonElement request = req.json();
    JsonElement products = request != null && request.isJsonObject() ? request.getAsJsonObject().get("Products") : null;
    for (JsonElement line : products != null && products.isJsonArray() ? products.getAsJsonArray() : new JsonArray()) {
      JsonObject item = line.getAsJsonObject();
      long count = item.has("Count") ? item.get("Count").getAsLong() : 1;
      price += (item.has("Price") ? item.get("Price").getAsLong() : 0) * count;
      String identity = item.has("Identity") ? item.get("Identity").getAsString() : "";
      if (item.has("PaymentType") && item.get("PaymentType").getAsInt() == 2 && !paid.contains(identity)) {
        return result("-2", "stand-in: the wallet holds nothing");
      }
    }
    JsonObject invoice = new JsonObject();
    invoice.addProperty("invoiceId", ids.incrementAndGet());
    invoice.addProperty("atu", Long.toHexString(random.nextLong()));
    invoice.addProperty("price", String.valueOf(price));
    invoice.addProperty("date", java.time.LocalDate.now().toString());
    invoice.add("request", req.json());
    invoices.put(invoice.get("atu").getAsString(), invoice);
    return withData(result("1", ""), invoice);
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

  private JsonArray searchMembers(String keyword) {
    JsonArray hits = new JsonArray();
    for (JsonElement m : orEmpty(member(dataFile("chats.json"), "members"))) {
      if (keyword == null || m.toString().toLowerCase().contains(keyword.toLowerCase())) hits.add(m);
    }
    return hits;
  }

  // ---- hub negotiate and files ----

  private JsonElement negotiate(HttpExchange exchange, String path) {
    String hubPath = path.substring(0, path.length() - "/negotiate".length());
    String query = exchange.getRequestURI().getRawQuery();
    JsonObject reply = new JsonObject();
    reply.addProperty("negotiateVersion", 1);
    reply.addProperty("url", "ws://127.0.0.1:" + hub.port() + "/" + hubPath + (query == null ? "" : "?" + query));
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
   * the text of html/<TileId>.html; any other method the reply file responses/api/getdata.json.
   */
  private JsonElement getData(Http req) throws IOException {
    String key = System.getProperty("zhivar.appKey", System.getenv("ZHIVAR_APP_KEY"));
    Map<String, String> call = new java.util.LinkedHashMap<>();
    try {
      javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
      cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
      Http.parseUrlEncoded(new String(cipher.doFinal(java.util.Base64.getDecoder().decode(req.param("method"))), StandardCharsets.UTF_8), call);
    } catch (java.security.GeneralSecurityException e) {
      throw new IOException("stand-in: method not readable with the app key", e);
    }
    Path page = dataDir.resolve("html").resolve(call.get("TileId") + ".html").normalize();
    if ("get_html".equals(call.get("method")) && page.startsWith(dataDir.resolve("html")) && Files.isRegularFile(page)) {
      return withData(result("1", ""), GSON.toJsonTree(new String(Files.readAllBytes(page), StandardCharsets.UTF_8)));
    }
    return null;
  }

  // ---- helpers ----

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
