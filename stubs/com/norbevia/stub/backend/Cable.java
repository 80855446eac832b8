/*
 * Stand-in backend (part of the local replacement for the app's backend, which can't be reached
 * here): the ActionCable socket at /cable, over the Java-WebSocket server on its own port.
 *
 * Protocol (actioncable-v1-json): the X-API-AUTH-TOKEN header must hold an access token from
 * /oauth/token, else the server sends {"type":"disconnect","reason":"unauthorized"} and closes.
 * Then {"type":"welcome"}, and {"type":"ping","message":<epoch seconds>} every 3 seconds.
 * {"command":"subscribe","identifier":"{\"channel\":\"ConversationChannel\",\"conversation_id\":\"7\"}"}
 * is confirmed ({"identifier":…,"type":"confirm_subscription"}) when the user takes part in that
 * conversation (a client may leave the id out for their own), else rejected ("reject_subscription").
 * Each new message of the conversation then arrives as {"identifier":…,"message":<MessageDTO>}.
 * "unsubscribe" ends a subscription.
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static com.norbevia.stub.backend.Json.*;

final class Cable {
    static final String CHANNEL = "ConversationChannel";

    private final Store store;
    private final Server server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-cable-ping");
        t.setDaemon(true);
        return t;
    });

    /** A signed-in connection: its user and its subscriptions (identifier → conversation id). */
    private static final class Session {
        final int userId;
        final Map<String, Integer> subscriptions = new ConcurrentHashMap<>();

        Session(int userId) {
            this.userId = userId;
        }
    }

    Cable(Store store, InetSocketAddress address) {
        this.store = store;
        List<IProtocol> protocols = List.of(new Protocol("actioncable-v1-json"), new Protocol(""));
        server = new Server(address, new Draft_6455(Collections.emptyList(), protocols));
        server.setReuseAddr(true);
        server.setDaemon(true);
    }

    void open() throws IOException {
        server.start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || startError != null) throw new IOException("cable socket did not start", startError);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        pings.scheduleAtFixedRate(() -> send(o("type", "ping", "message", System.currentTimeMillis() / 1000)), 3, 3, TimeUnit.SECONDS);
    }

    void close() {
        pings.shutdownNow();
        try {
            server.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String url() {
        return "ws://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getPort() + "/cable";
    }

    /** Sends a message to every subscription of the conversation. */
    void broadcast(int conversationId, JsonObject message) {
        for (WebSocket conn : server.getConnections()) {
            Session session = conn.getAttachment();
            if (session == null || !conn.isOpen()) continue;
            session.subscriptions.forEach((identifier, id) -> {
                if (id == conversationId) conn.send(o("identifier", identifier, "message", message).toString());
            });
        }
    }

    void dropAll() {
        for (WebSocket conn : server.getConnections()) conn.close(1001, "going away");
    }

    private void send(JsonObject message) {
        for (WebSocket conn : server.getConnections())
            if (conn.getAttachment() != null && conn.isOpen()) conn.send(message.toString());
    }

    private final class Server extends WebSocketServer {
        Server(InetSocketAddress address, Draft_6455 draft) {
            super(address, List.of(draft));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().split("\\?")[0].equals("/cable")) {
                conn.close(1008, "not found");
                return;
            }
            Store.Token token;
            synchronized (store) {
                token = store.byAccess.get(handshake.getFieldValue("X-API-AUTH-TOKEN").trim());
            }
            if (token == null || token.reset || token.expiresAt < System.currentTimeMillis()) {
                conn.send(o("type", "disconnect", "reason", "unauthorized", "reconnect", false).toString());
                conn.close(1000, "unauthorized");
                return;
            }
            conn.setAttachment(new Session(token.userId));
            conn.send(o("type", "welcome").toString());
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            Session session = conn.getAttachment();
            if (session == null) return;
            JsonObject command;
            JsonObject channel;
            try {
                command = parse(text).getAsJsonObject();
                channel = parse(str(command, "identifier")).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String identifier = str(command, "identifier");
            switch (String.valueOf(str(command, "command"))) {
                case "subscribe":
                    Integer conversation = allowed(session, channel);
                    if (conversation != null) session.subscriptions.put(identifier, conversation);
                    conn.send(o("identifier", identifier, "type", conversation != null ? "confirm_subscription" : "reject_subscription").toString());
                    break;
                case "unsubscribe":
                    session.subscriptions.remove(identifier);
                    break;
                // An ActionCable server hands a "message" command to the channel's action; this
                // stub ignores it, as it ignores any other command.
                default:
                    break;
            }
        }

        /** The conversation a subscription is for, when the user takes part in it; else null. */
        private Integer allowed(Session session, JsonObject channel) {
            if (!CHANNEL.equals(str(channel, "channel"))) return null;
            String id = str(channel, "conversation_id") != null ? str(channel, "conversation_id") : str(channel, "chat_thread_id");
            synchronized (store) {
                JsonObject user = store.user(session.userId);
                JsonObject c = id == null ? (Store.isCoach(user) ? null : store.conversationOf(user))
                    : first(store.list("conversations"), x -> is(x, "id", id));
                return c != null && MessageApi.participant(store, user, c) ? Store.id(c) : null;
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                startError = ex;
                started.countDown();
            }
        }
    }
}
