package com.velnolio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velnolio.Retrofit.ApiClient;
import com.velnolio.helper.SessionManager;
import com.velnolio.retropack.RetrofitClient;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens against the stub server, which both API settings point at. */
public abstract class AppTest {
    private static StubServer server;
    private static com.sun.net.httpserver.HttpServer answering;
    private static final java.util.Map<String, String> answers = new java.util.concurrent.ConcurrentHashMap<>();
    private static final AtomicInteger users = new AtomicInteger();

    protected Application app;

    @Before
    public void pointAtStubServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // Animations end at once: the answer ring's 10 s animation must not move the clock on.
        android.animation.ValueAnimator.setDurationScale(0f);
        // Every sound and track plays for a minute in Robolectric's MediaPlayer stand-in.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Points both API settings at a server that answers each given path (then its JSON) with
     * HTTP 200 and that JSON, and every other path with HTTP 500.
     */
    protected static void pointAtServerAnswering(String... pathsAndJson) throws Exception {
        answers.clear();
        for (int i = 0; i < pathsAndJson.length; i += 2) {
            answers.put(pathsAndJson[i], pathsAndJson[i + 1]);
        }
        if (answering == null) {
            answering = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            answering.createContext("/", exchange -> {
                String json = answers.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
                byte[] bytes = (json == null ? "{}" : json).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(json == null ? 500 : 200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            answering.start();
        }
        String url = "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
    }

    /** Waits for a toast holding the text, then checks that the progress overlay is closed. */
    protected static void waitForReport(String text) {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(progress != null && progress.isShowing());
        ShadowToast.reset();
    }

    protected static String newEmail() {
        return "user" + users.incrementAndGet() + "_" + System.nanoTime() + "@example.com";
    }

    /** Signs a new user up at the server and stores the session as the sign-up screen does. */
    protected int signedIn() {
        try {
            return signUpAtServer();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private int signUpAtServer() throws Exception {
        String json = post("signup", new FormBody.Builder().add("firstname", "Ada").add("lastname", "Lovelace")
                .add("email", newEmail()).add("password", "secret1").add("device_type", "android")
                .add("device_token", "t").add("special_offers", "0").build());
        int id = new com.google.gson.Gson().fromJson(json, com.velnolio.Model.SignupResponse.class).getBody().get(0).getUserId();
        SessionManager session = new SessionManager(app);
        session.setuserID(id);
        session.setemail("ada@example.com");
        session.setfirstname("Ada");
        session.setlastname("Lovelace");
        SessionManager.setSharedPreference(app, "token", "token");
        return id;
    }

    protected static String post(String path, FormBody form) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form).build()).execute().body().string();
    }

    /** Lets the main looper run until the condition holds, while the app's calls reach the stub server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the next screen the app starts, checks its class and opens it. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return open(screen, started[0]);
    }

    protected Intent nextIntent() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    protected static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The view of a list row, made and bound by the list's adapter as the list would. */
    @SuppressWarnings("unchecked")
    protected static View row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The view of a row that the list itself shows, once laid out as on a phone screen. */
    protected static View shownRow(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
