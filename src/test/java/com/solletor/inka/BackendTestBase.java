/*
 * Base class for Robolectric tests that drive the app against a local Backend server. Each test
 * starts a new server, publishes its URL in a system property, and stops it afterwards once the
 * pending answers have arrived. Helpers advance the main looper, poll conditions in real time, and
 * read texts out of view trees or raw answers from the server.
 */
package com.solletor.inka;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.util.SessionUsuario;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app against a fresh backend stand-in on a free port, reached through backend.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0);
        // The property is set before any activity is built, so code that reads backend.url at
        // start sees this test's server; stopBackend clears it again.
        System.setProperty("backend.url", backend.url());
    }

    @After
    public void stopBackend() {
        // answers still on their way reach this test's screens, not the next test's
        waitFor(backend::settled);
        backend.stop();
        System.clearProperty("backend.url");
    }

    protected SessionUsuario session() {
        return new SessionUsuario(RuntimeEnvironment.getApplication());
    }

    /** Signs vendedor1 in and opens the container on its home tab. */
    protected ContenedorActivity startContainer() {
        // The user is stored before the activity is built, so the activity is already signed in
        // when created; setup runs it through create, start, resume and visible.
        session().setUsuario("vendedor1");
        return Robolectric.buildActivity(ContenedorActivity.class).setup().get();
    }

    /** Lets the main looper run (time passes) until the condition holds, e.g. the stand-in answered. */
    protected void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            // idleFor moves the looper's clock forward 50 ms and runs whatever is due, while
            // waitUntil spaces the tries 20 ms apart in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * Waits, with the main looper standing still, until the stand-in has answered the endpoint and every other
     * request: the answers reach the screens only when the looper runs again (e.g. after a screen was left).
     */
    protected void answeredWhileStill(String endpoint) {
        // Only the server's state is read here, never the looper's, so nothing queued on the main
        // thread runs meanwhile.
        waitUntil(() -> backend.calls.contains(endpoint) && backend.answeredAll());
        sleep(300); // the HTTP client hands the answer to the main looper
    }

    /** Asks the condition every 20 ms until it holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the test fails instead of the interrupt
            // being swallowed.
            throw new AssertionError(e);
        }
    }

    /** The fragment shown in the container. */
    protected Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedorFragment);
    }

    /** Every text shown under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first: a group's texts come child by child, with each child's whole subtree before
        // the next child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** What the stand-in answers to a GET, as the app would receive it. */
    protected JsonObject get(String endpoint, String query) throws Exception {
        // The query is appended as given, without encoding, and try-with-resources closes the
        // connection.
        try (InputStream in = new URL(backend.url() + endpoint + "?" + query).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected static String text(View root, int id) {
        // Throws if the id is missing under root or names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
