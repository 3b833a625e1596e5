// Stand-in for the live chat server (wss://chat.example/, not reachable): Java-WebSocket's server
// over TLS with the backend's keystore, on -Dstub.chat.ip (127.0.0.2) port 443. It keeps rooms
// (channelId), relays each "speak" to the room's clients, and sends the events the app reads:
// init (sid, pingInterval) on connect, login and logout with the room's online count, closeRoom
// (switch 0 closed, 1 open; only a "teacher" may send it) and error with a msg.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ChatServer extends WebSocketServer {
    static final long PING_INTERVAL = 10000;
    private static ChatServer running;

    /** One client: its sid, and once logged in its room, role and user. */
    private static class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        String room, type;
        JsonObject user;
    }

    private final Map<String, Set<WebSocket>> rooms = new HashMap<>();
    private final Set<String> closedRooms = new HashSet<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatServer(InetSocketAddress address) {
        super(address);
    }

    /** Starts the chat server once and waits until it listens. */
    public static synchronized ChatServer launch() throws Exception {
        if (running != null) return running;
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = ChatServer.class.getResourceAsStream("/stubserver/keystore.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ChatServer s = new ChatServer(new InetSocketAddress(System.getProperty("stub.chat.ip", "127.0.0.2"), 443));
        s.setReuseAddr(true);
        s.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        s.start();
        if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat server did not start");
        return running = s;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Session session = new Session();
        conn.setAttachment(session);
        JsonObject init = event("init");
        init.addProperty("sid", session.sid);
        init.addProperty("pingInterval", PING_INTERVAL);
        conn.send(init.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        Session session = conn.getAttachment();
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            error(conn, "消息格式有误");
            return;
        }
        String room = in.has("channelId") && !in.get("channelId").isJsonNull() ? in.get("channelId").getAsString() : "";
        switch (in.has("event") ? in.get("event").getAsString() : "") {
            case "heartbeat": {
                JsonObject pong = event("heartbeat");
                pong.addProperty("code", "pong");
                conn.send(pong.toString());
                return;
            }
            case "login": {
                if (room.isEmpty() || !in.has("values") || !in.get("values").isJsonObject()) {
                    error(conn, "缺少直播间或用户");
                    return;
                }
                leave(conn);
                session.room = room;
                session.type = in.has("type") ? in.get("type").getAsString() : "student";
                session.user = in.getAsJsonObject("values");
                rooms.computeIfAbsent(room, k -> new HashSet<>()).add(conn);
                JsonObject login = event("login");
                login.addProperty("switch", closedRooms.contains(room) ? 0 : 1);
                login.addProperty("onlineUserNumber", rooms.get(room).size());
                login.add("user", session.user);
                toRoom(room, login);
                return;
            }
            case "speak": {
                if (session.room == null) {
                    error(conn, "请先进入直播间");
                    return;
                }
                if (!session.sid.equals(in.has("sid") ? in.get("sid").getAsString() : "") || !session.room.equals(room)) {
                    error(conn, "不在该直播间");
                    return;
                }
                if (closedRooms.contains(room) && !"teacher".equals(session.type)) {
                    error(conn, "禁言中");
                    return;
                }
                JsonArray values = in.has("values") && in.get("values").isJsonArray() ? in.getAsJsonArray("values") : new JsonArray();
                if (values.size() == 0 || values.get(0).getAsString().trim().isEmpty()) {
                    error(conn, "消息不能为空");
                    return;
                }
                JsonObject speak = event("speak");
                speak.addProperty("channelId", room);
                speak.add("user", session.user);
                speak.add("values", values);
                toRoom(room, speak);
                return;
            }
            case "closeRoom":
            case "openRoom": {
                if (session.room == null || !"teacher".equals(session.type)) {
                    error(conn, "没有权限");
                    return;
                }
                boolean close = in.get("event").getAsString().equals("closeRoom");
                if (close) closedRooms.add(session.room);
                else closedRooms.remove(session.room);
                JsonObject out = event("closeRoom");
                out.addProperty("switch", close ? 0 : 1);
                toRoom(session.room, out);
                return;
            }
            default:
                error(conn, "未知消息");
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    /** A client's close frame takes it out of its room at once, before its connection ends. */
    @Override
    public synchronized void onClosing(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /** Takes the client out of its room and tells the others how many are left. */
    private void leave(WebSocket conn) {
        Session session = conn.getAttachment();
        if (session == null || session.room == null) return;
        Set<WebSocket> members = rooms.get(session.room);
        if (members != null && members.remove(conn)) {
            JsonObject logout = event("logout");
            logout.addProperty("onlineUserNumber", members.size());
            logout.add("user", session.user);
            toRoom(session.room, logout);
        }
        session.room = null;
    }

    private void toRoom(String room, JsonObject message) {
        for (WebSocket member : rooms.getOrDefault(room, new HashSet<>())) {
            if (member.isOpen()) member.send(message.toString());
        }
    }

    private static void error(WebSocket conn, String msg) {
        JsonObject e = event("error");
        e.addProperty("msg", msg);
        conn.send(e.toString());
    }

    private static JsonObject event(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("event", name);
        return o;
    }
}
