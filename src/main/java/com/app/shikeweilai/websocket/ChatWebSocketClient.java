/*
 * Each of the four event callbacks only writes an error-level log line under one tag, so a
 * subclass must override them to act on open, message, close or error.
 */
package com.app.shikeweilai.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live chat's socket (Java-WebSocket). LivePlayActivity subclasses it to read the chat's
 * events; these defaults only log.
 */
public class ChatWebSocketClient extends WebSocketClient {

    /**
     * Draft_6455 pins the standard WebSocket protocol; constructing does not connect, which in
     * Java-WebSocket takes a separate connect() call.
     */
    public ChatWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("ChatWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("ChatWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("ChatWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        // Only onError passes its exception to Log, so its stack trace is kept.
        Log.e("ChatWebSocketClient", "onError()", ex);
    }
}
