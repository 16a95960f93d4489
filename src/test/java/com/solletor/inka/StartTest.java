/*
 * Drives the app's first screens under Robolectric against the test backend and session from
 * BackendTestBase: the timed splash and where it leads, sign-in and sign-up, the posts slider, the
 * home screen's day data and the profile. Each test sets session and backend state first (a user,
 * endpoints in `failing` or `garbled`) and then taps views. Because answers arrive asynchronously,
 * results are awaited with waitFor rather than read at once. Started activities are read from the
 * shadow's queue, and `getNextStartedActivity` removes what it returns, so each start is checked
 * once. Some steps hold the lock on `backend.data` so that an answer lands only after the screen
 * that asked for it has gone.
 */
package com.solletor.inka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.activity.LoginRegistroActivity;
import com.solletor.inka.preventa.activity.SplashActivity;
import com.solletor.inka.preventa.activity.ViewsSliderActivity;
import com.solletor.inka.preventa.fragment.PerfilFragment;
import com.solletor.inka.preventa.util.TransformacionPunto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The start: splash, sign-in, sign-up, posts slider, home and profile.
 */
public class StartTest extends BackendTestBase {

    /**
     * Waits until the activity has recorded a start, then takes that intent off the queue, so a
     * later call sees only later starts.
     */
    private Intent started(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs a new splash through its whole lifecycle and returns the class it opens; the answer
     * depends on the session user and on the backend's posts at that moment.
     */
    private String splashTarget() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void splashOpensSignInWithoutUserAndTheSliderWhenPostsAreUnread() {
        // No user is in the session yet, so the splash leads to sign-in.
        assertEquals(LoginRegistroActivity.class.getName(), splashTarget());

        // Left before its three seconds (back moves the task behind, home too), the splash opens
        // nothing afterwards; coming back starts it again, once.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back, then pause and stop, stand for the task moving behind before the splash's delay
        // ends.
        left.get().onBackPressed();
        left.pause().stop();
        // Four seconds is longer than the three-second delay, so any start still pending would
        // have happened by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
        // Restarting should start the splash itself again; taking that intent here lets the next
        // check prove that no second start follows after another four seconds.
        left.restart();
        assertEquals(SplashActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());

        // With a user signed in and the posts still unread, the splash opens the slider instead.
        session().setUsuario("vendedor1");
        assertEquals(ViewsSliderActivity.class.getName(), splashTarget());
    }

    private LoginRegistroActivity signIn(String usuario, String password) {
        LoginRegistroActivity login = Robolectric.buildActivity(LoginRegistroActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserEmail)).setText(usuario);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    @Test
    public void signInStoresTheUserOnlyWithTheRightPassword() {
        // An empty password sends nothing: no screen starts and the session keeps its empty user.
        LoginRegistroActivity login = signIn("vendedor1", "");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", session().getUsuario());

        signIn("vendedor1", "mala");
        // A wrong password is checked by the backend, so the toast arrives asynchronously and is
        // awaited.
        waitFor(() -> "Usuario o contraseña incorrectos.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", session().getUsuario());

        // Only the backend's stored password opens the container and saves the user in the
        // session.
        login = signIn("vendedor1", "clave123");
        assertEquals(ContenedorActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("vendedor1", session().getUsuario());
    }

    @Test
    public void signUpRegistersAUserWhoCanThenSignIn() {
        LoginRegistroActivity login = Robolectric.buildActivity(LoginRegistroActivity.class).setup().get();
        // The same button first switches the form to sign-up; further clicks on it submit.
        login.findViewById(R.id.btnSignUp).performClick();
        ((EditText) login.findViewById(R.id.etDni)).setText("45678901");
        // The DNI lookup fills the full name asynchronously, which is why the name is awaited
        // before the other fields are typed.
        login.findViewById(R.id.btnSearchDni).performClick();
        waitFor(() -> text(login.getWindow().getDecorView(), R.id.etFullName).equals("QUISPE MAMANI CARLOS ALBERTO"));
        ((EditText) login.findViewById(R.id.etUsername)).setText("cquispe");
        ((EditText) login.findViewById(R.id.etEmail)).setText("cquispe@inka.example");
        ((EditText) login.findViewById(R.id.etCelular)).setText("999888777");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secreta1");
        ((EditText) login.findViewById(R.id.etRePassword)).setText("otra");
        // The repeated password differs, so nothing is registered; the count of 2 is the users the
        // backend already holds.
        login.findViewById(R.id.btnSignUp).performClick();
        assertEquals(2, backend.list("usuarios").size());

        ((EditText) login.findViewById(R.id.etRePassword)).setText("secreta1");
        login.findViewById(R.id.btnSignUp).performClick();
        // A successful sign-up returns to the sign-in form, whose user field is prefilled with the
        // new name.
        waitFor(() -> login.findViewById(R.id.btnSignIn) != null && login.findViewById(R.id.etUserEmail) != null);
        assertEquals("cquispe", text(login.getWindow().getDecorView(), R.id.etUserEmail));

        // The new user signs in with the password just registered.
        LoginRegistroActivity again = signIn("cquispe", "secreta1");
        assertEquals(ContenedorActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals("cquispe", session().getUsuario());
    }

    @Test
    public void sliderShowsThePostsAndNeverShowsThemAgainOnceMarked() {
        // A signed-in user is needed for the slider to ask for that user's posts.
        session().setUsuario("vendedor1");
        // A server error on the posts falls back to the home screen.
        backend.failing.add("getPosts");
        ViewsSliderActivity failed = Robolectric.buildActivity(ViewsSliderActivity.class).setup().get();
        assertEquals(ContenedorActivity.class.getName(), started(failed).getComponent().getClassName());
        // Cleared so the next slider gets normal answers.
        backend.failing.clear();
        // One on the watch event still opens the home screen, and the posts stay unread.
        backend.failing.add("mantPostRecep");
        ViewsSliderActivity later = Robolectric.buildActivity(ViewsSliderActivity.class).setup().get();
        // The pager gets its adapter only after the posts arrive.
        waitFor(() -> ((ViewPager2) later.findViewById(R.id.view_pager)).getAdapter() != null);
        ((ViewPager2) later.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        later.findViewById(R.id.btn_skip).performClick();
        assertEquals(ContenedorActivity.class.getName(), started(later).getComponent().getClassName());
        // Waits until the failed watch event was sent and every request answered, so that failure
        // cannot reach the next slider before failing is cleared.
        waitFor(() -> backend.calls.contains("mantPostRecep") && backend.answeredAll());
        backend.failing.clear();

        // No event was stored, so the three posts are still unread and shown again.
        ViewsSliderActivity slider = Robolectric.buildActivity(ViewsSliderActivity.class).setup().get();
        ViewPager2 pager = slider.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getItemCount());

        // Two taps move from page 0 to page 2, the last page, where the button text becomes the
        // never-again label; the third tap marks the posts.
        slider.findViewById(R.id.btn_next).performClick();
        slider.findViewById(R.id.btn_next).performClick();
        waitFor(() -> text(slider.getWindow().getDecorView(), R.id.btn_next).equals("No volver a mostrar"));
        slider.findViewById(R.id.btn_next).performClick();
        assertEquals(ContenedorActivity.class.getName(), started(slider).getComponent().getClassName());

        // Exactly one event is stored: the earlier failed call added none.
        waitFor(() -> backend.list("postEventos").size() == 1);
        JsonObject event = backend.list("postEventos").get(0).getAsJsonObject();
        // The event marks never-again and carries the ids of all three posts.
        assertEquals(1, event.get("watchNever").getAsInt());
        assertEquals(3, event.getAsJsonArray("idPosts").size());
        // With every post marked, the splash now skips the slider and goes to the container.
        assertEquals(ContenedorActivity.class.getName(), splashTarget());
    }

    @Test
    public void homeShowsTheSellersDayFromTheBackend() {
        ContenedorActivity activity = startContainer();
        RecyclerView rutas = activity.findViewById(R.id.rvRutas);
        // The routes list is filled asynchronously, so its rows are awaited before the header
        // values are read.
        waitFor(() -> rutas.getChildCount() > 0);
        assertEquals("JUAN PEREZ QUISPE", text(activity.findViewById(R.id.contenedorFragment), R.id.tvNameUser));
        assertEquals("30,000", text(activity.findViewById(R.id.contenedorFragment), R.id.cuotaTotal));
        assertEquals("1 Ingresado", text(activity.findViewById(R.id.contenedorFragment), R.id.txtIngresado));
        assertEquals("172.8", text(activity.findViewById(R.id.contenedorFragment), R.id.txtIngresadoMonto));
        assertEquals("1 Anulado", text(activity.findViewById(R.id.contenedorFragment), R.id.txtAnulado));
        // ISO weekday: 1 is Monday and 7 is Sunday.
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        // The backend data gives two routes on Sunday and one on other days; for example,
        // Wednesday (3) expects one.
        assertEquals(weekday == 7 ? 2 : 1, rutas.getAdapter().getItemCount());
        // Odd weekdays include route 01 and even ones route 02, so Sunday (7) must list route 01
        // among its two.
        assertTrue(texts(rutas).contains(weekday % 2 == 1 ? "RUTA 01 - CENTRO" : "RUTA 02 - NORTE"));

        // The routes fail once the seller has gone to another tab: the connection error shows there.
        activity.findViewById(R.id.goClientes).performClick();
        // Home is tapped only once its menu item is enabled again after the Clientes tab loaded.
        waitFor(() -> activity.<BottomNavigationView>findViewById(R.id.navigation).getMenu().findItem(R.id.goHome).isEnabled());
        // The next routes answer is garbled, so parsing it fails.
        backend.garbled.add("getRutasByUsuario");
        activity.findViewById(R.id.goHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answeredWhileStill("getInfoDiariaVentas");
        synchronized (backend.data) { // holds the stand-in's answers back
            // Two route requests: one from the first load of Home and one from coming back to it;
            // the lock keeps the second unanswered.
            waitFor(() -> backend.calls.stream().filter("getRutasByUsuario"::equals).count() == 2);
            // The tab changes while the garbled answer is held back, so the failure reaches a Home
            // screen the seller has already left.
            activity.findViewById(R.id.goClientes).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // Once the lock is released the held answers land; settled waits for all of them.
        waitFor(backend::settled);
        // The connection-error dialog must still show even though Home is no longer on screen.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.erroConexion) != null));

        // The day's data fail once the seller has left the app.
        backend.garbled.add("getInfoDiariaVentas");
        // The container is created, finished and destroyed while answers are held, so the garbled
        // day data arrive after it is gone; the test passes only if that late answer is handled
        // without a crash.
        ActivityController<ContenedorActivity> left;
        synchronized (backend.data) {
            left = Robolectric.buildActivity(ContenedorActivity.class).setup();
            left.get().finish();
            left.pause().stop().destroy();
        }
        waitFor(backend::settled);
    }

    @Test
    public void profileShowsTheUserAndTogglesThePassword() {
        ContenedorActivity activity = startContainer();
        // The image view opens the profile, which loads the user's data asynchronously.
        activity.findViewById(R.id.imageView).performClick();
        waitFor(() -> shown(activity) instanceof PerfilFragment
                && text(activity.findViewById(R.id.contenedorFragment), R.id.etPerfilNombre).equals("JUAN PEREZ QUISPE"));
        EditText clave = activity.findViewById(R.id.etPerfilClave);
        assertEquals("clave123", clave.getText().toString());
        assertEquals("987654321", text(activity.findViewById(R.id.contenedorFragment), R.id.etPerfilTelefono));
        // The first toggle shows the password: its transformation returns the plain text.
        activity.findViewById(R.id.btnPerfilVerClave).performClick();
        assertNotNull(clave.getTransformationMethod());
        assertEquals("clave123", clave.getTransformationMethod().getTransformation(clave.getText(), clave).toString());
        // The second toggle masks it again with TransformacionPunto, one dot per character, so the
        // eight characters of the password give eight dots.
        activity.findViewById(R.id.btnPerfilVerClave).performClick();
        assertTrue(clave.getTransformationMethod() instanceof TransformacionPunto);
        assertEquals("••••••••", clave.getTransformationMethod().getTransformation(clave.getText(), clave).toString());

        // A server error is told, and the progress indicator goes.
        activity.onBackPressed();
        backend.failing.add("getDatosUsuario");
        activity.findViewById(R.id.imageView).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is taken to be the progress indicator; it must be dismissed after the
        // failure.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
