/*
 * Exercises the customers, articles and bonus screens of the container against the test backend. A
 * test opens a bottom-menu tab, types or chooses values, then awaits rows built from the backend's
 * answers and compares them with lists derived from `backend.data`, such as today's customers
 * through expected(). Robolectric's real spinner selection is on for every test, so a selection
 * reaches its listener through layout. Many steps leave a screen while its request is still
 * pending, hold the backend lock or recreate the activity from saved state after clearing a static
 * field, so that late answers and restored screens are covered. Helpers always read through
 * `activity`, which recreated() replaces.
 */
package com.solletor.inka.preventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.inka.BackendTestBase;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.fragment.BonifDetailFragment;
import com.solletor.inka.preventa.fragment.CustomerInfoFragment;
import com.solletor.inka.preventa.fragment.PlanificadorFragment;
import com.solletor.inka.preventa.fragment.dialog.DialogMotivoNoPedido;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class ClientesYArticulosTest extends BackendTestBase {

    /**
     * Replaced whenever the test recreates the container, so every helper reads the current
     * instance.
     */
    ContenedorActivity activity;

    @Before
    public void realSpinners() {
        // a selection fires its listener once, from layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        // Cleared after each test so other test classes keep the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Signs in and opens a bottom-menu tab once the menu is enabled again. */
    void openTab(int tab) {
        activity = startContainer();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Tabs are tapped only once their menu item is enabled.
        waitFor(() -> navigation.getMenu().findItem(tab).isEnabled());
        activity.findViewById(tab).performClick();
    }

    void openClientes() {
        openTab(R.id.goClientes);
        // The customers of the day arrive asynchronously; at least one row must show before a test
        // goes on.
        waitFor(() -> rows().size() > 0);
    }

    RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** The text of a view of each row shown. */
    List<String> rows(int listId, int viewId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(listId);
        // Only rows that are laid out are read, not the adapter's count; a list that is gone
        // yields an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), viewId));
        }
        return out;
    }

    List<String> rows() {
        return rows(R.id.recyclerView, R.id.codeCustomer);
    }

    /** The stand-in's customers of today's routes that pass the test, as the rows show them. */
    List<String> expected(Predicate<JsonObject> test) {
        // Today's ISO weekday as text, "1" for Monday to "7" for Sunday.
        String weekday = String.valueOf(LocalDate.now().getDayOfWeek().getValue());
        List<String> rutas = new ArrayList<>();
        for (JsonElement r : backend.data.getAsJsonArray("rutas")) {
            // Matches the weekday as a whole token in the route's days array; for example, on
            // Wednesday "3" matches [1,3,5] but not [13].
            if (r.getAsJsonObject().getAsJsonArray("dias").toString().matches(".*\\b" + weekday + "\\b.*")) {
                rutas.add(r.getAsJsonObject().get("code").getAsString());
            }
        }
        List<String> out = new ArrayList<>();
        for (JsonElement e : backend.data.getAsJsonArray("clientesLocales")) {
            JsonObject cl = e.getAsJsonObject();
            JsonObject c = cl.getAsJsonObject("customer");
            // A customer counts when the route of its dispatch address is one of today's routes
            // and the test passes, keeping the backend's order.
            if (rutas.contains(cl.getAsJsonObject("dispatchAddress").getAsJsonObject("route").get("code").getAsString()) && test.test(cl)) {
                // Built as code and description joined by " - ", the form the rows show.
                out.add(c.get("code").getAsString() + " - " + c.get("description").getAsString());
            }
        }
        return out;
    }

    static Predicate<JsonObject> named(String text) {
        // Matches the upper-case description, while search() types lower case, so rows equal this
        // list only if the screen's search ignores case.
        return cl -> cl.getAsJsonObject("customer").get("description").getAsString().contains(text);
    }

    void search(String text) {
        EditText et = activity.findViewById(R.id.et_searchCustomerLocal);
        et.setText(text);
        // The search runs on the IME search action, not on text changes.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the first row and returns the options sheet. */
    Dialog sheet() {
        // Always opens the options of the first row.
        list(R.id.recyclerView).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    void choose(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
    }

    /** How many requests the stand-in received for the endpoint. */
    int calls(String endpoint) {
        // Counts every request for the endpoint, repeats included.
        return Collections.frequency(backend.calls, endpoint);
    }

    /** Leaves the screen on top with the back key before anything else runs. */
    void leave() {
        // Pending transactions are run first so back pops the fragment actually on top, and again
        // after so the pop is applied before the next step.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /** Lets the answers still on their way land. */
    void letAnswersLand() {
        // Half a second of wall-clock time, waited through waitFor.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The container built anew from its saved state, as after the app was ended in the background. */
    @SuppressWarnings("unchecked")
    ContenedorActivity recreated() {
        // Takes the ActivityController from the shadow's private field and recreates through it,
        // saving and restoring state; callers assign the returned instance to `activity`.
        return ((ActivityController<ContenedorActivity>) ReflectionHelpers.getField(shadowOf(activity), "controller")).recreate().get();
    }

    @Test
    public void customersOfTheDaySearchAndPaging() {
        openClientes();
        List<String> all = expected(cl -> true);
        // More than ten customers ensures a second page exists; the first page shows ten.
        assertTrue(all.size() > 10);
        assertEquals(all.subList(0, 10), rows());

        search("bodega");
        List<String> bodegas = expected(named("BODEGA"));
        waitFor(() -> rows().equals(bodegas));

        // Filter position 1 makes the search match addresses: "jr." is expected to return
        // customers whose address starts with "JR.".
        choose(R.id.spinnerFiltros, 1);
        search("jr.");
        List<String> jirones = expected(cl -> cl.getAsJsonObject("dispatchAddress").get("description").getAsString().startsWith("JR."));
        assertTrue(jirones.size() > 0);
        waitFor(() -> rows().equals(jirones));

        // Clearing the search brings back the first page of ten.
        activity.findViewById(R.id.bt_clear).performClick();
        waitFor(() -> rows().size() == 10);
        NestedScrollView scroll = activity.getNested_content();
        // Requests counted before scrolling, so only the scroll's own requests are measured.
        int asked = calls("getClientesByDia");
        // reaching the bottom again while the next page loads asks for it once
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The second page adds up to ten more rows; for example, with 14 customers, all 14 show.
        waitFor(() -> rows().equals(all.subList(0, Math.min(20, all.size()))));
        waitFor(backend::settled);
        // Two arrivals at the bottom while the page loads cost exactly one extra request.
        assertEquals(asked + 1, calls("getClientesByDia"));

        // the list the system restores loads again
        activity = recreated();
        waitFor(() -> rows().equals(all.subList(0, 10)));
    }

    @Test
    public void customerInfoShowsDataAndAddresses() {
        openClientes();
        search("esquina");
        // Waits for the customer C0002 to head the results, since the later checks read its data.
        waitFor(() -> rows().size() > 0 && rows().get(0).startsWith("C0002"));
        Dialog sheet = sheet();
        // a second entry tapped right after does nothing once the first one closed the sheet
        sheet.findViewById(R.id.lyt_infoCustomer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        sheet.findViewById(R.id.lyt_comprascustomer).performClick();
        // The locales count of "2" matches the two dispatch addresses listed below.
        waitFor(() -> shown(activity) instanceof CustomerInfoFragment && text(activity.getWindow().getDecorView(), R.id.tvLocales).equals("2"));
        View info = shown(activity).getView();
        assertEquals("C0002 - MINIMARKET LA ESQUINA", text(info, R.id.tvDescCliente));
        assertEquals("20512345671", text(info, R.id.tvRuc));
        assertEquals("JR. LIMA 456 - CENTRO", text(info, R.id.tvDirFacturacion));
        // Addresses and their routes come in the same order, row by row.
        assertEquals(Arrays.asList("JR. LIMA 456 - CENTRO", "AV. PERU 1450 - NORTE"), rows(R.id.rvDirecciones, R.id.tvDescDirDespacho));
        assertEquals(Arrays.asList("RUTA 01 - CENTRO", "RUTA 02 - NORTE"), rows(R.id.rvDirecciones, R.id.tvDescRuta));
    }

    @Test
    public void noOrderVisitNeedsAReasonThenIsStored() {
        openClientes();
        // The first customer is kept to check the stored visit later.
        String customer = rows().get(0);
        // No status icon before a visit is registered.
        assertEquals(View.GONE, list(R.id.recyclerView).getChildAt(0).findViewById(R.id.ivStatusPedido).getVisibility());
        // left before its reasons arrive; then reasons the server can't give
        synchronized (backend.data) { // the stand-in answers once the dialog has gone
            // The reasons request is sent but held back by the lock; the dialog is closed before
            // its answer lands.
            sheet().findViewById(R.id.lyt_nopedido).performClick();
            waitFor(() -> backend.calls.contains("getMotivosNoPedido"));
            leave();
            waitFor(() -> activity.findViewById(R.id.rvMotivoNoPedido) == null);
        }
        // Now the reasons request fails and its error is shown as a toast.
        backend.failing.add("getMotivosNoPedido");
        sheet().findViewById(R.id.lyt_nopedido).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.fab).performClick();
        backend.failing.clear();

        sheet().findViewById(R.id.lyt_nopedido).performClick();
        // Four reasons arrive in the dialog.
        waitFor(() -> rows(R.id.rvMotivoNoPedido, R.id.descMotivo).size() == 4);
        // restored after the app was ended, the dialog still knows its customer and its list
        ReflectionHelpers.setStaticField(DialogMotivoNoPedido.class, "customerLocalStatic", null);
        activity = recreated();
        waitFor(() -> rows(R.id.rvMotivoNoPedido, R.id.descMotivo).size() == 4);
        assertEquals("LOCAL CERRADO", rows(R.id.rvMotivoNoPedido, R.id.descMotivo).get(0));

        // With no reason chosen, registering only warns and stores no visit.
        activity.findViewById(R.id.btnRegistrarNoPedido).performClick();
        assertEquals("Debe seleccionar un motivo!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("visitas").size());

        // The third reason (index 2) is chosen, and the stored visit later carries its code "03".
        list(R.id.rvMotivoNoPedido).getChildAt(2).findViewById(R.id.lyt_parent).performClick();
        // a registration the server can't take leaves the dialog open
        backend.failing.add("mantVisita");
        // A failed registration keeps the dialog open, so the same button can be tapped again
        // after failing is cleared.
        activity.findViewById(R.id.btnRegistrarNoPedido).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        backend.failing.clear();
        activity.findViewById(R.id.btnRegistrarNoPedido).performClick();
        // Success closes the dialog and reloads the first page of ten customers.
        waitFor(() -> activity.findViewById(R.id.rvMotivoNoPedido) == null && rows().size() == 10);
        JsonObject visita = backend.list("visitas").get(0).getAsJsonObject();
        // The first five characters of the row text are the customer code, such as "C0002".
        assertEquals(customer.substring(0, 5), visita.get("codCliente").getAsString());
        assertEquals("03", visita.get("codMotivo").getAsString());
        // Type "02" is the visit type the dialog sends for a visit without an order.
        assertEquals("02", visita.get("codTipoVisita").getAsString());
        assertEquals("Visita registrada.", ShadowToast.getTextOfLatestToast());
        // The registered visit now shows the status icon on that customer's row.
        assertEquals(View.VISIBLE, list(R.id.recyclerView).getChildAt(0).findViewById(R.id.ivStatusPedido).getVisibility());
    }

    @Test
    public void plannerShowsPurchasesOfThreeMonths() {
        openClientes();
        // SAN MARTIN's route is visited on odd weekdays, EL NORTEÑO's on even ones
        boolean sanMartin = !expected(named("SAN MARTIN")).isEmpty();
        search(sanMartin ? "san martin" : "norteño");
        // Exactly one customer matches, so the sheet opens for that customer.
        waitFor(() -> rows().size() == 1);
        sheet().findViewById(R.id.lyt_comprascustomer).performClick();
        waitFor(() -> shown(activity) instanceof PlanificadorFragment && rows(R.id.rvPlanificador, R.id.tvValor).size() > 0);
        // One value per month with purchases: three months for one customer and two for the other.
        assertEquals(sanMartin ? Arrays.asList("30", "20", "18") : Arrays.asList("5", "2"), rows(R.id.rvPlanificador, R.id.tvValor));
        assertEquals(sanMartin ? "A001 - GALLETA VAINILLA 6X30G" : "A003 - ARROZ EXTRA 5KG",
                rows(R.id.rvPlanificador, R.id.txtIndicadorId).get(0));
        // Robolectric's shadow canvas records each drawText call, so the chart's labels can be
        // read as text.
        Canvas canvas = new Canvas();
        activity.findViewById(R.id.chart).draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        // The drawn list is the failure message, so a miss shows what the chart did draw.
        assertTrue(drawn.toString(), drawn.containsAll(sanMartin ? Arrays.asList("111", "100", "87") : Arrays.asList("0", "129.5")));

        // back after the app was ended, the planner still knows its customer; an answer with no body is an error
        String name = text(shown(activity).getView(), R.id.profile_fullname);
        ReflectionHelpers.setStaticField(PlanificadorFragment.class, "customerLocalStatic", null);
        // A recreated planner without its static customer must still show the same name while its
        // data request fails with an error toast.
        backend.failing.add("getPlanificador");
        activity = recreated();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(name, text(shown(activity).getView(), R.id.profile_fullname));
    }

    @Test
    public void bonusesOfACustomerOpenTheirDetail() {
        openClientes();
        search("bodega");
        waitFor(() -> rows().size() > 0);
        // the first BODEGA of each route has bonuses directed to it
        View bonif = sheet().findViewById(R.id.lyt_bonif);
        assertEquals(View.VISIBLE, bonif.getVisibility());
        bonif.performClick();
        waitFor(() -> activity.findViewById(R.id.selectTypeBonif) != null);
        // Choosing a bonus type enables the package spinner once its options have loaded.
        choose(R.id.selectTypeBonif, 1);
        waitFor(() -> activity.findViewById(R.id.selectTypePaq).isEnabled());
        choose(R.id.selectTypePaq, 1);
        // its only special package bonus opens by itself
        waitFor(() -> shown(activity) instanceof BonifDetailFragment && detail().getChildCount() == 2);
        // The detail's title shows the bonus code and description.
        assertEquals("B001 - PACK DESAYUNO", text(shown(activity).getView(), R.id.titleToolbarDialog));
        View galletas = detail().getChildAt(0);
        assertEquals("PQ1 - GALLETAS", text(galletas, R.id.tvTitle));
        // The first package is marked as obligatory.
        assertEquals("Obligatorio", text(galletas, R.id.textUm));
        assertEquals("A001 - GALLETA VAINILLA 6X30G", text(((RecyclerView) galletas.findViewById(R.id.recyclerView)).getChildAt(0), R.id.tvTitle));
        // The quantity of the package's first mechanism is 2.
        assertEquals("2", text(((RecyclerView) galletas.findViewById(R.id.recyclerViewMecanica)).getChildAt(0), R.id.textCantidad));
        // going back shows the list again, which does not open the detail anew
        activity.onBackPressed();
        waitFor(() -> !(shown(activity) instanceof BonifDetailFragment));
        // Only the bonus list remains, one entry on the back stack, and it does not reopen the
        // detail.
        assertEquals(Arrays.asList("B001 - PACK DESAYUNO"), rows(R.id.recyclerView, R.id.tvTitle));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // a detail the server can't give is an error; a detail and a list left before their request fails stay closed
        backend.failing.add("postListBonifDetail");
        list(R.id.recyclerView).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> "Ocurrió un error inesperado.".equals(ShadowToast.getTextOfLatestToast()));
        leave();
        // After stop the backend no longer answers normally; a detail request and a type choice
        // are made and the screen is left each time before their failure arrives.
        backend.stop();
        list(R.id.recyclerView).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        leave();
        // Without real selection, setSelection reaches the listener at once, so the request goes
        // out before leave().
        System.clearProperty("robolectric.useRealSpinnerSelection"); // the choice is handled at once
        choose(R.id.selectTypeBonif, 2);
        leave();
        // The late failures land before the test ends, on screens already closed.
        letAnswersLand();
    }

    /** The packages of the bonus detail, which lies over the bonus list. */
    RecyclerView detail() {
        // Searches inside the shown fragment so as not to find the bonus list's RecyclerView of
        // the same id underneath.
        return shown(activity).getView().findViewById(R.id.recyclerView);
    }

    int count(int spinner) {
        Spinner s = activity.findViewById(spinner);
        // Reports 0 until the spinner has an adapter, so it can be polled before data arrive.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    @Test
    public void articlesOfSupplierPriceListAndCondition() {
        openTab(R.id.goArticulos);
        // Four suppliers and three price lists once both requests are answered.
        waitFor(() -> count(R.id.selectProveedor) == 4 && count(R.id.selectListPrecio) == 3);
        // the tab rebuilt by the system (e.g. the device was turned) loads again
        activity = recreated();
        waitFor(() -> count(R.id.selectProveedor) == 4 && count(R.id.selectListPrecio) == 3);
        // the payment conditions answer after the tab was left
        System.clearProperty("robolectric.useRealSpinnerSelection"); // the request goes out at once
        choose(R.id.selectListPrecio, 1);
        realSpinners();
        answeredWhileStill("postListCondPago");
        // The tab is left while the conditions answer is still pending.
        activity.findViewById(R.id.goClientes).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Articles is tapped only once its menu item is enabled again.
        waitFor(() -> navigation.getMenu().findItem(R.id.goArticulos).isEnabled());
        activity.findViewById(R.id.goArticulos).performClick();
        waitFor(() -> count(R.id.selectProveedor) == 4 && count(R.id.selectListPrecio) == 3);
        // Supplier 2 with price list 1 yields two payment conditions; condition 1 then loads that
        // supplier's three drinks.
        choose(R.id.selectProveedor, 2);
        choose(R.id.selectListPrecio, 1);
        waitFor(() -> count(R.id.selectCondPago) == 2);
        choose(R.id.selectCondPago, 1);
        List<String> bebidas = Arrays.asList("A004 - GASEOSA COLA 1.5L", "A005 - AGUA MINERAL 625ML X15", "A006 - JUGO DE DURAZNO 1L");
        waitFor(() -> rows(R.id.recyclerView, R.id.tvTitle).equals(bebidas));
        // Each price is shown with two decimals.
        assertEquals(Arrays.asList("6.00", "16.50", "4.80"), rows(R.id.recyclerView, R.id.textDate));

        // typing on and scrolling to the bottom while the articles are on their way
        EditText articulo = activity.findViewById(R.id.editArticulo);
        // Two searches typed in quick succession, then a scroll to the bottom, while answers are
        // pending; only the latest text, "cola", may decide the rows.
        articulo.setText("jugo");
        articulo.setText("cola");
        NestedScrollView scroll = activity.getNested_content();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        answeredWhileStill("postListArticulos");
        waitFor(() -> rows(R.id.recyclerView, R.id.tvTitle).equals(bebidas.subList(0, 1)));

        // the article's bonuses, then the detail of one of them
        list(R.id.recyclerView).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> rows(R.id.recyclerView, R.id.tvTitle).equals(Arrays.asList("B003 - GASEOSA 12+1", "B005 - GASEOSA 24+3")));
        // The second bonus opens a detail with a single package.
        list(R.id.recyclerView).getChildAt(1).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> shown(activity) instanceof BonifDetailFragment && detail().getChildCount() == 1);
        RecyclerView mecanicas = detail().getChildAt(0).findViewById(R.id.recyclerViewMecanica);
        // Reads the first mechanism's minimum, maximum, multiple and quantity, in that order.
        assertEquals(Arrays.asList("24", "240", "24", "3"), Arrays.asList(text(mecanicas.getChildAt(0), R.id.textMin),
                text(mecanicas.getChildAt(0), R.id.textMax), text(mecanicas.getChildAt(0), R.id.textMultiplo), text(mecanicas.getChildAt(0), R.id.textCantidad)));
    }
}
