/*
 * Exercises the live player's chat over a WebSocket against a local chat server. Each test gets
 * its own room name from a static counter, and setUp writes that room and the user into
 * ScreenUtils.userInfo for the player to use. play() builds LivePlayActivity while holding the
 * ChatServer lock, so the room answers the login only once the screen exists. Peer is a second
 * client: it answers the server's init event with a login and records every JSON message, so tests
 * can check what another participant receives. tearDown closes the peer and destroys the screen so
 * that neither carries into the next test.
 */
package com.app.shikeweilai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.app.wkzx.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    /**
     * Static so it keeps counting across the fresh instance JUnit creates for each test, giving
     * room names such as live-502-1 and then live-502-2.
     */
    private static int rooms;
    private final String room = "live-502-" + ++rooms;
    private Peer peer;
    private ActivityController<LivePlayActivity> screen;

    /** A second chat client in the room, as another student's app would be. */
    static class Peer extends ChatWebSocketClient {
        final List<JSONObject> got = new CopyOnWriteArrayList<>();
        final String room;
        /**
         * Read only when the login is sent on init, so a test must change it before connecting.
         */
        String type = "student";
        /**
         * Volatile because onMessage writes it while the test thread reads it to build a speak
         * message.
         */
        volatile String sid;

        Peer(String room) {
            super(URI.create("wss://chat.example/"));
            this.room = room;
        }

        @Override
        public void onMessage(String message) {
            try {
                JSONObject o = new JSONObject(message);
                // The server opens with an init event carrying the session id, and a login must
                // follow before speaking is accepted.
                if (o.optString("event").equals("init")) {
                    sid = o.getString("sid");
                    send("{\"event\":\"login\",\"channelId\":\"" + room + "\",\"type\":\"" + type + "\",\"values\":{\"nick\":\"王同学\",\"avatar\":\"\",\"userId\":\"9\"}}");
                }
                // Every parsed message is recorded, init included, after any reply has been sent.
                got.add(o);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        boolean saw(String event, String text) {
            // Matches on the event name plus a substring of the whole JSON text, so the text may
            // appear in any field.
            for (JSONObject o : got) if (o.optString("event").equals(event) && o.toString().contains(text)) return true;
            return false;
        }
    }

    @Before
    public void setUp() throws Exception {
        Ui.server();
        // As the screens that open the player do: the room (frequency_no) and who the user is.
        ScreenUtils.userInfo.setChannelId(room);
        ScreenUtils.userInfo.setNickname("学员小李");
        ScreenUtils.userInfo.setAvatar("");
        ScreenUtils.userInfo.setUser_id("1");
    }

    @After
    public void tearDown() throws Exception {
        // Either may be null when a test never created it.
        if (peer != null) peer.closeBlocking();
        if (screen != null) screen.pause().stop().destroy();
    }

    private LivePlayActivity play() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class)
                .putExtra("play_url", "https://live.example/live/live-502.flv").putExtra("title", "一建公开直播：网络图");
        LivePlayActivity a;
        // The chat server takes one message at a time: holding it lets the room answer the login
        // only once the screen is up (Robolectric builds it slower than the socket connects).
        synchronized (ChatServer.launch()) {
            screen = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
            a = screen.get();
        }
        // A count of one person means the screen's own client has logged into the room.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "（1人）") != null));
        return a;
    }

    private void say(LivePlayActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_Chat)).setText(text);
        // Goes through the screen's input box and send button, the same path a user takes.
        Ui.click(a, "发送");
    }

    @Test
    public void theLivePlaysItsUrlAndJoinsItsChat() throws Exception {
        LivePlayActivity a = play();
        assertEquals("https://live.example/live/live-502.flv", ((AliyunVodPlayerView) a.findViewById(R.id.ali_PlayVideo)).getSource().getUri());
        assertNotNull(Ui.find(a, "一建公开直播：网络图"));
        say(a, "老师好");
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("学员小李：老师好")));
    }

    @Test
    public void twoClientsInOneRoomGetEachOthersMessages() throws Exception {
        LivePlayActivity a = play();
        peer = new Peer(room);
        assertTrue(peer.connectBlocking());
        // The count reaching two confirms that the peer's login joined the same room before any
        // messages are exchanged.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "（2人）") != null));
        say(a, "第一章在哪里看");
        assertTrue(Ui.waitFor(() -> peer.saw("speak", "第一章在哪里看")));
        // A speak message carries the sid taken from init, and the first entry of values is the
        // text, shown on screen as "nick：text".
        peer.send("{\"event\":\"speak\",\"channelId\":\"" + room + "\",\"sid\":\"" + peer.sid + "\",\"values\":[\"在课程大纲里\"]}");
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("王同学：在课程大纲里")));
        peer.closeBlocking();
        // After the peer disconnects, the count must drop back to one. The page text is passed as
        // the failure message.
        assertTrue(Ui.texts(a.getWindow().getDecorView()), Ui.waitFor(() -> Ui.find(a, "（1人）") != null));
    }

    @Test
    public void aMessageSentWhileTheSocketIsClosedIsRefused() throws Exception {
        LivePlayActivity a = play();
        // The screen's socket is held in a private field, so reflection is used to close it
        // directly and put the screen into the disconnected state.
        java.lang.reflect.Field f = LivePlayActivity.class.getDeclaredField("webSocketClient");
        f.setAccessible(true);
        ((ChatWebSocketClient) f.get(a)).closeBlocking();
        say(a, "还在吗");
        assertEquals("服务器已断开，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakingBeforeLoginIsAnError() throws Exception {
        // This peer sends speech in reply to init instead of logging in, so the server sees speech
        // from a client that never logged in. No screen is built in this test.
        peer = new Peer(room) {
            @Override
            public void onMessage(String message) {
                if (message.contains("\"init\"")) send("{\"event\":\"speak\",\"channelId\":\"" + room + "\",\"values\":[\"hi\"]}");
                else super.onMessage(message);
            }
        };
        assertTrue(peer.connectBlocking());
        assertTrue(Ui.waitFor(() -> peer.saw("error", "请先进入直播间")));
    }

    @Test
    public void aTeacherClosingTheRoomMutesTheStudents() throws Exception {
        LivePlayActivity a = play();
        peer = new Peer(room);
        // Set before connecting, because the type travels in the login sent on init.
        peer.type = "teacher";
        assertTrue(peer.connectBlocking());
        assertTrue(Ui.waitFor(() -> Ui.find(a, "（2人）") != null));
        peer.send("{\"event\":\"closeRoom\",\"channelId\":\"" + room + "\"}");
        EditText input = a.findViewById(R.id.et_Chat);
        assertTrue(Ui.waitFor(() -> "禁言中".contentEquals(input.getHint())));
        // Cleared so that any speak entry found afterwards must have arrived after the room was
        // closed.
        peer.got.clear();
        say(a, "老师还在吗");
        assertTrue(Ui.waitFor(() -> "禁言中".equals(ShadowToast.getTextOfLatestToast())));
        // The muted message must not reach the peer; the screen shows its muted state in the input
        // hint and in a toast.
        assertTrue(!peer.saw("speak", "老师还在吗"));
    }
}
