/*
 * Drives ContenedorActivity under Robolectric through the order screens (taking an order for a
 * customer, the day's orders list, an order's detail, cancelling it and editing it) and checks
 * both what the screens show and the JSON that ends up in backend.data. The helpers chain: start
 * waits for the orders tab, openPedidos and pedidosShown wait for a laid-out orders list, row
 * picks a list row by one of its texts, and addArticulo, procesar and realizarPedido drive the
 * cart, its dialogs and the order data screen. Expected values come from backend.data through
 * pedido, delDia, clienteDelDia and precio. Before a step that expects the "SERVICIO DETENIDO!!"
 * toast, a test adds the endpoint's name to backend.failing, and it clears the list before the
 * next call that must succeed. restoreInNewProcess replaces the activity field, so every helper
 * reads that field afresh rather than keeping an earlier activity.
 */
package com.solletor.inka.preventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Bundle;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.solletor.inka.BackendTestBase;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.fragment.CarritoFragment;
import com.solletor.inka.preventa.fragment.DatosPedidoFragment;
import com.solletor.inka.preventa.fragment.DetallePedidoFragment;
import com.solletor.inka.preventa.fragment.DialogAddCarritoFragment;
import com.solletor.inka.preventa.fragment.DialogPrevisualizarFragment;
import com.solletor.inka.preventa.fragment.PedidoListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The orders jobs through the container: take an order, the orders list, the detail with its
 * cancellation, and editing an order.
 */
@Config(qualifiers = "w360dp-h800dp")
public class PedidosTest extends BackendTestBase {

    /**
     * Reassigned by restoreInNewProcess; views found through an older activity stop reflecting the
     * screen after that call.
     */
    private ContenedorActivity activity;

    private void start() {
        activity = startContainer();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The first click in openPedidos goes to this item, so the helper waits until the item is
        // enabled.
        waitFor(() -> navigation.getMenu().findItem(R.id.goPedidos).isEnabled());
    }

    /** Opens the orders tab and waits for today's orders. */
    private RecyclerView openPedidos() {
        activity.findViewById(R.id.goPedidos).performClick();
        return pedidosShown();
    }

    private RecyclerView pedidosShown() {
        // Both conditions are needed: a committed PedidoListFragment can still lack its view, and
        // the next line reads that view.
        waitFor(() -> shown(activity) instanceof PedidoListFragment && shown(activity).getView() != null);
        RecyclerView rv = shown(activity).getView().findViewById(R.id.rvPedidos);
        // After this, getChildCount counts the attached rows, which the assertions on row counts
        // rely on.
        laidOut(rv);
        return rv;
    }

    /** The row of a list whose texts hold the given one, once the list is laid out. */
    private View row(RecyclerView rv, String text) {
        laidOut(rv);
        // Only attached children are searched, so a row scrolled out of the configured
        // w360dp-h800dp screen is not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // texts gives a List<String>, so contains matches a whole text by equals, not a part
            // of one: "A001" matches only a view whose text is exactly A001.
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The failure lists every text of the list, so a missing row shows what was there instead.
        throw new AssertionError(text + " not in " + texts(rv));
    }

    private void laidOut(RecyclerView rv) {
        // A list with no rows never meets this condition, so it can only be used where at least
        // one row is expected.
        waitFor(() -> rv.getAdapter() != null && !rv.isLayoutRequested() && rv.getChildCount() > 0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> type) {
        // Only fragments added to the activity's own manager are searched, not child fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Requiring a view lets callers treat a dismissed dialog, whose view is gone, as
            // absent; waiting for null is how they wait for a dialog to close.
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        return null;
    }

    private View openDetalle(String nroPedido) {
        // This goes through openPedidos each time, so the orders tab is clicked again even when
        // the list is already shown.
        row(openPedidos(), nroPedido).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> shown(activity) instanceof DetallePedidoFragment);
        View detalle = shown(activity).getView();
        RecyclerView rvDetalles = detalle.findViewById(R.id.rvDetalles);
        // Waits for the order's lines as well, so callers can read them right away.
        laidOut(rvDetalles);
        return detalle;
    }

    private JsonObject pedido(String nroPedido) {
        // Reads the live JSON array, so a check made after an action sees what that action stored;
        // an unknown number gives null and the caller's next get throws NullPointerException.
        for (JsonElement e : backend.data.getAsJsonArray("pedidos")) {
            if (e.getAsJsonObject().get("nroPedido").getAsString().equals(nroPedido)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * In the add-article dialog: picks an article, searched for by its code or (search null) among
     * the suggested ones by its description, with a quantity, and adds it.
     */
    private void addArticulo(String search, String articulo, String cantidad) {
        activity.findViewById(R.id.btnEditar).performClick();
        waitFor(() -> fragment(DialogAddCarritoFragment.class) != null);
        View dialog = fragment(DialogAddCarritoFragment.class).getView();
        // A null search picks from the suggested list, any other value from the full article list
        // that the search box filters.
        RecyclerView rv = dialog.findViewById(search == null ? R.id.rvSugeridos : R.id.rvArticulos);
        // Waiting for more than one item first makes the filter's effect visible: the wait at the
        // next step for exactly one item can only pass once the typed search has narrowed the
        // list, for example "a001" down to the single article A001.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        if (search != null) {
            ((EditText) dialog.findViewById(R.id.etSearchArticulo)).setText(search);
            waitFor(() -> rv.getAdapter().getItemCount() == 1);
        }
        // The row is matched by an exact text: the description for suggested articles, the code
        // for searched ones.
        row(rv, articulo).performClick();
        ((EditText) dialog.findViewById(R.id.etCantidad)).setText(cantidad);
        dialog.findViewById(R.id.btnAddCarrito).performClick();
        // The dialog closes only when the add succeeds, so a refused add leaves this wait unmet;
        // tests that expect refusals drive the dialog by hand instead.
        waitFor(() -> fragment(DialogAddCarritoFragment.class) == null);
    }

    /** Processes the cart, checks the preview, confirms, and waits for the orders list. */
    private RecyclerView procesar(int lineas, String total) {
        activity.findViewById(R.id.btnProcesar).performClick();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) != null);
        // The preview's confirm button shares the id btnProcesar with the cart's button, so it is
        // looked up inside the preview's view and not through the activity.
        View preview = fragment(DialogPrevisualizarFragment.class).getView();
        RecyclerView rv = preview.findViewById(R.id.rvDetallePedidoPrev);
        laidOut(rv);
        // lineas counts the attached rows of the preview, one per article line.
        assertEquals(lineas, rv.getChildCount());
        assertEquals(total, text(preview, R.id.tvImportePagar));
        preview.findViewById(R.id.btnProcesar).performClick();
        // Confirming the preview leads to the orders list, which the caller then searches for the
        // new or updated order.
        return pedidosShown();
    }

    /** The stand-in's orders of today. */
    private List<JsonObject> delDia() {
        // Built in the same dd-MM-yyyy form as the stored fechaPedido, since the two are compared
        // as strings.
        String hoy = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.data.getAsJsonArray("pedidos")) {
            if (e.getAsJsonObject().get("fechaPedido").getAsString().equals(hoy)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The stand-in's first active customer on one of today's routes. */
    private JsonObject clienteDelDia() {
        // ISO weekday, 1 for Monday to 7 for Sunday, compared with the numbers in a route's "dias"
        // array.
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        for (JsonElement e : backend.data.getAsJsonArray("clientesLocales")) {
            JsonObject cl = e.getAsJsonObject();
            String ruta = cl.getAsJsonObject("dispatchAddress").getAsJsonObject("route").get("code").getAsString();
            for (JsonElement r : backend.data.getAsJsonArray("rutas")) {
                // A customer qualifies only when its dispatch route runs today and its status is
                // "A"; the first such one in clientesLocales order is returned.
                if (r.getAsJsonObject().get("code").getAsString().equals(ruta)
                        && r.getAsJsonObject().getAsJsonArray("dias").contains(new JsonPrimitive(weekday))
                        && cl.getAsJsonObject("customer").get("status").getAsString().equals("A")) {
                    return cl;
                }
            }
        }
        // On a day on which no active customer has a route, takeAnOrder fails here.
        throw new AssertionError("no customer today");
    }

    private double precio(String codLista, String code) {
        for (JsonElement e : backend.data.getAsJsonArray("productos")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                // Prices are keyed by list code; a product without that list gives null from get,
                // and getAsDouble on it throws NullPointerException.
                return e.getAsJsonObject().getAsJsonObject("precios").get(codLista).getAsDouble();
            }
        }
        throw new AssertionError(code);
    }

    /** On the order data: checks the customer, picks the second warehouse and document type, opens the cart. */
    private void realizarPedido(String cliente, String lista) {
        View datos = shown(activity).getView();
        Spinner almacenes = datos.findViewById(R.id.spinnerAlmacenes);
        // Waiting for the warehouse spinner's adapter ensures the screen's data has loaded before
        // its texts are asserted.
        waitFor(() -> almacenes.getAdapter() != null);
        assertEquals(cliente, text(datos, R.id.tvDescCliente));
        // LP01 must show "LISTA GENERAL"; every other list code is expected to show "LISTA
        // MAYORISTA".
        assertEquals(lista.equals("LP01") ? "LISTA GENERAL" : "LISTA MAYORISTA", text(datos, R.id.tvListaPrecios));
        // Index 1 is the second entry of each spinner; takeAnOrder later expects these choices
        // stored as "AL02" and "BOLETA".
        almacenes.setSelection(1);
        ((Spinner) datos.findViewById(R.id.spinnerTipoDoc)).setSelection(1);
        datos.findViewById(R.id.btnRealizarPedido).performClick();
        waitFor(() -> shown(activity) instanceof CarritoFragment);
    }

    @Test
    public void takeAnOrder() throws Exception {
        start();
        JsonObject cl = clienteDelDia();
        String cliente = cl.getAsJsonObject("customer").get("description").getAsString();
        String lista = cl.get("codLista").getAsString();
        activity.findViewById(R.id.goClientes).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        EditText search = activity.findViewById(R.id.et_searchCustomerLocal);
        search.setText(cliente);
        // Setting the text alone does not search; the editor action sends the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView clientes = activity.findViewById(R.id.recyclerView);
        // The search must narrow the list to this single customer before its row is clicked.
        waitFor(() -> clientes.getAdapter() != null && clientes.getAdapter().getItemCount() == 1);
        // The customer row shows "code - description", for example "C001 - NAME" for a customer
        // with code C001.
        row(clientes, cl.getAsJsonObject("customer").get("code").getAsString() + " - " + cliente)
                .findViewById(R.id.lyt_parent).performClick();
        // Clicking a customer opens a dialog, and its lyt_pedidos entry leads to the order data
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_pedidos).performClick();
        waitFor(() -> shown(activity) instanceof DatosPedidoFragment);

        realizarPedido(cliente, lista);

        // The preview, the cart as edited and the order data come back after the system ended the process.
        addArticulo(null, "GASEOSA COLA 1.5L", "1");
        // Built with Double.toString, so for a price of 4.5 the expected text is "S/4.5", and the
        // assertion holds only while the app prints amounts the same way.
        String gaseosa = "S/" + precio(lista, "A004");
        activity.findViewById(R.id.btnProcesar).performClick();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) != null);
        // Called while the preview dialog is open, so the rebuilt activity must restore the dialog
        // itself.
        restoreInNewProcess();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) != null);
        assertEquals(gaseosa, text(fragment(DialogPrevisualizarFragment.class).getView(), R.id.tvImportePagar));
        // Editar in the preview closes it and goes back to the cart, whose total must still be the
        // one article.
        fragment(DialogPrevisualizarFragment.class).getView().findViewById(R.id.btnEditar).performClick();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) == null);
        assertEquals(gaseosa, text(activity.findViewById(R.id.coordinatorLayout), R.id.tvTotal));
        // Goes back to the order data screen, then realizarPedido checks that its customer and
        // price list were restored too.
        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof DatosPedidoFragment && shown(activity).getView() != null);
        realizarPedido(cliente, lista);

        addArticulo("a001", "A001", "2");
        addArticulo(null, "GASEOSA COLA 1.5L", "1");
        addArticulo("fideo", "FIDEO SPAGHETTI 500G", "5");
        RecyclerView rvCarrito = activity.findViewById(R.id.rvCarrito);
        // A001 is the vanilla biscuit; ibMas raises its quantity from 2 to 3, hence the 3 in the
        // expected total.
        row(rvCarrito, "GALLETA VAINILLA 6X30G").findViewById(R.id.ibMas).performClick();
        row(rvCarrito, "FIDEO SPAGHETTI 500G").findViewById(R.id.ivDelete).performClick();
        // The sum is rounded to cents to drop floating-point noise: 3 × 1.2 + 4.5 may come out as
        // 8.099999…, and Math.round(809.9999…) / 100.0 gives 8.1; A004 counts once.
        double total = Math.round((3 * precio(lista, "A001") + precio(lista, "A004")) * 100) / 100.0;
        assertEquals("S/" + total, text(activity.findViewById(R.id.coordinatorLayout), R.id.tvTotal));

        // Computed before procesar stores the new order: with 7 stored orders it is 101 + 7 = 108,
        // shown as "P000108".
        String nro = String.format("P%06d", 101 + backend.data.getAsJsonArray("pedidos").size());
        RecyclerView pedidos = procesar(2, "S/" + total);
        assertEquals("Pedido " + nro + " registrado.", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(pedidos, nro)).containsAll(List.of("INGRESADO", cliente, "S/" + total)));
        JsonObject stored = pedido(nro);
        // A delta of 0 requires the stored total to equal the rounded expected value exactly.
        assertEquals(total, stored.get("totalImporte").getAsDouble(), 0);
        assertEquals("AL02", stored.get("codAlmacen").getAsString());
        assertEquals("BOLETA", stored.getAsJsonObject("tipoDoc").get("description").getAsString());
        assertEquals(2, stored.getAsJsonArray("detallePedidos").size());
        // The home screen counts it among the day's orders.
        long ingresados = delDia().stream().filter(p -> p.get("statusPedido").getAsString().equals("INGRESADO")).count();
        activity.findViewById(R.id.goHome).performClick();
        // Waits rather than asserts, because the home screen's counter fills in after the tab is
        // shown.
        waitFor(() -> activity.findViewById(R.id.txtIngresado) != null
                && text(activity.findViewById(R.id.contenedorFragment), R.id.txtIngresado).equals(ingresados + " Ingresados"));
    }

    @Test
    public void ordersListShowsTheDaysOrdersAndOpensTheDetail() throws Exception {
        start();
        RecyclerView rv = openPedidos();
        // Comparing attached rows with the day's orders holds only while every row fits the
        // configured screen.
        assertEquals(delDia().size(), rv.getChildCount());
        assertTrue(texts(row(rv, "P000105")).containsAll(List.of("INGRESADO", "COMERCIAL LOS ANDES", "S/172.8")));
        assertTrue(texts(row(rv, "P000106")).containsAll(List.of("ANULADO", "S/26.7")));
        row(rv, "P000105").findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> shown(activity) instanceof DetallePedidoFragment);
        assertEquals("P000105", text(shown(activity).getView(), R.id.tvNroPedido));

        // A server error on the lines is told and the detail stays.
        activity.onBackPressed();
        backend.failing.add("getDetallesPedidoV2");
        row(pedidosShown(), "P000106").findViewById(R.id.lyt_parent).performClick();
        // The toast tells of the failed lines, while the detail's header stays on the order that
        // was clicked.
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("P000106", text(shown(activity).getView(), R.id.tvNroPedido));
        // Checks that the dialog shown while loading the lines was closed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The lines of a refactured order answer after its detail was left.
        activity.onBackPressed();
        backend.failing.clear();
        row(pedidosShown(), "P000107").findViewById(R.id.lyt_parent).performClick();
        // Commits the detail fragment's transaction before answeredWhileStill is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        answeredWhileStill("getDetallesPedidoV2");
        activity.onBackPressed();
        // Commits the back navigation before the same order is opened again.
        activity.getSupportFragmentManager().executePendingTransactions();

        // Its substitute order opens from the balloon; back on the refactured order, it is shown again.
        openDetalle("P000107");
        // The detail of an order with a substitute shows a popup window, waited for through the
        // application's shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnVerPedidoSust).performClick();
        // P000105 is the substitute of P000107; the wait also needs the new detail's view to exist
        // before its text is read.
        waitFor(() -> shown(activity).getView() != null && "P000105".equals(text(shown(activity).getView(), R.id.tvNroPedido)));
        activity.onBackPressed();
        waitFor(() -> shown(activity).getView() != null);
        assertEquals("P000107", text(shown(activity).getView(), R.id.tvNroPedido));

        // The detail comes back after the system ended the process behind it.
        waitFor(backend::settled);
        restoreInNewProcess();
        waitFor(() -> shown(activity) instanceof DetallePedidoFragment && shown(activity).getView() != null);
        assertEquals("P000107", text(shown(activity).getView(), R.id.tvNroPedido));
        activity.onBackPressed();
        // The list reached from the restored detail still shows P000107 with the status
        // REFACTURADO.
        assertTrue(texts(row(pedidosShown(), "P000107")).contains("REFACTURADO"));
    }

    /** Rebuilds the container from its saved state in a new process, which starts with the order screens' statics unset. */
    private void restoreInNewProcess() throws ReflectiveOperationException {
        Bundle state = new Bundle();
        // Fills the bundle the way the system would before ending the process.
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        // Within one JVM these statics keep their values, unlike a new process; nulling them
        // checks that the screens restore from the bundle and not from statics left from before.
        for (Field unset : List.of(DetallePedidoFragment.class.getDeclaredField("pedidoStatic"),
                DialogPrevisualizarFragment.class.getDeclaredField("pedidoStatic"),
                CarritoFragment.class.getDeclaredField("carritoRequestStatic"),
                DatosPedidoFragment.class.getDeclaredField("customerLocalStatic"))) {
            // getDeclaredField also returns non-public fields, which need setAccessible before
            // set.
            unset.setAccessible(true);
            // The first argument is the instance, null for a static field; the second is the new
            // value.
            unset.set(null, null);
        }
        // setup(state) creates, starts, restores and resumes a new activity from the saved bundle;
        // later helpers use it through the field.
        activity = Robolectric.buildActivity(ContenedorActivity.class).setup(state).get();
    }

    @Test
    public void cancellingAnIngresadoOrderMakesItAnulado() {
        start();
        View detalle = openDetalle("P000105");
        List<String> shown = texts(detalle.findViewById(R.id.rvDetalles));
        // Each line shows its description, quantity and amount: 24 units for 124.8 and 12 units
        // for 48.0.
        assertTrue(shown.containsAll(List.of("GASEOSA COLA 1.5L", "24", "124.8", "JUGO DE DURAZNO 1L", "12", "48.0")));
        // Opens the floating menu; its cancel and edit buttons are clicked afterwards.
        detalle.findViewById(R.id.fabGeneral).performClick();
        // A server error leaves the order as it was.
        backend.failing.add("anularPedidoIngresado");
        detalle.findViewById(R.id.fabAnularPedido).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.failing.clear();
        detalle.findViewById(R.id.fabAnularPedido).performClick();
        // Success is checked in the stored JSON first, then through the toast.
        waitFor(() -> pedido("P000105").get("statusPedido").getAsString().equals("ANULADO"));
        waitFor(() -> "Pedido P000105 anulado.".equals(ShadowToast.getTextOfLatestToast()));
        detalle.findViewById(R.id.fabEditPedido).performClick();
        // Asserted right away, without waiting: the refusal comes from the screen itself, and
        // P000105 is now ANULADO.
        assertEquals("Solo puedes editar pedidos ingresados.", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(texts(row(pedidosShown(), "P000105")).contains("ANULADO"));

        // An order in another status is refused on the device.
        detalle = openDetalle("P000106");
        detalle.findViewById(R.id.fabGeneral).performClick();
        detalle.findViewById(R.id.fabAnularPedido).performClick();
        assertEquals("Solo puedes anular pedidos ingresados.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAnOrderReplacesItsLinesAndTotal() {
        start();
        View detalle = openDetalle("P000105");
        detalle.findViewById(R.id.fabGeneral).performClick();
        backend.failing.add("getEditPedido");
        detalle.findViewById(R.id.fabEditPedido).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load the detail stays shown, and the cart does not open.
        assertTrue(shown(activity) instanceof DetallePedidoFragment);
        backend.failing.clear();
        detalle.findViewById(R.id.fabEditPedido).performClick();
        waitFor(() -> shown(activity) instanceof CarritoFragment);
        RecyclerView rvCarrito = activity.findViewById(R.id.rvCarrito);
        laidOut(rvCarrito);
        assertEquals(2, rvCarrito.getChildCount());
        // 124.8 + 48.0 gives the shown total of 172.8.
        assertEquals("S/172.8", text(activity.findViewById(R.id.coordinatorLayout), R.id.tvTotal));
        row(rvCarrito, "JUGO DE DURAZNO 1L").findViewById(R.id.ivDelete).performClick();
        // Lowers the soda from 24 to 23 units: at 124.8 / 24 = 5.2 each, 23 × 5.2 = 119.6, the
        // total expected below.
        row(rvCarrito, "GASEOSA COLA 1.5L").findViewById(R.id.ibMenos).performClick();

        // A server error on sending keeps the preview, from which Editar goes back to the cart.
        backend.failing.add("procesarPedido");
        // Clears the "SERVICIO DETENIDO!!" toast of the earlier failure, so that the wait below
        // can only be met by the new one.
        ShadowToast.reset();
        activity.findViewById(R.id.btnProcesar).performClick();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) != null);
        fragment(DialogPrevisualizarFragment.class).getView().findViewById(R.id.btnProcesar).performClick();
        waitFor(() -> "SERVICIO DETENIDO!!".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown while sending must be closed, with the preview still open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.failing.clear();
        fragment(DialogPrevisualizarFragment.class).getView().findViewById(R.id.btnEditar).performClick();
        waitFor(() -> fragment(DialogPrevisualizarFragment.class) == null);
        RecyclerView pedidos = procesar(1, "S/119.6");
        // An edited order keeps its number, and the toast says "actualizado" rather than
        // "registrado".
        assertEquals("Pedido P000105 actualizado.", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(pedidos, "P000105")).containsAll(List.of("INGRESADO", "S/119.6")));
        JsonObject stored = pedido("P000105");
        assertEquals(119.6, stored.get("totalImporte").getAsDouble(), 0);
        assertEquals(1, stored.getAsJsonArray("detallePedidos").size());
        // The idCarrito value is passed as the failure message, so a failing check shows it.
        assertTrue(stored.get("idCarrito").getAsString(), stored.get("idCarrito").getAsString().startsWith("vendedor1"));
    }

    @Test
    public void theCartRefusesNoLinesNoArticleAndNoQuantity() {
        start();
        View detalle = openDetalle("P000105");
        detalle.findViewById(R.id.fabGeneral).performClick();
        detalle.findViewById(R.id.fabEditPedido).performClick();
        waitFor(() -> shown(activity) instanceof CarritoFragment);
        RecyclerView rvCarrito = activity.findViewById(R.id.rvCarrito);
        row(rvCarrito, "JUGO DE DURAZNO 1L").findViewById(R.id.ivDelete).performClick();
        row(rvCarrito, "GASEOSA COLA 1.5L").findViewById(R.id.ivDelete).performClick();
        activity.findViewById(R.id.btnProcesar).performClick();
        // Asserted right away: an empty cart is refused on the screen, without a backend call.
        assertEquals("Agregue artículos al carrito.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnEditar).performClick();
        waitFor(() -> fragment(DialogAddCarritoFragment.class) != null);
        View dialog = fragment(DialogAddCarritoFragment.class).getView();
        // Pressing add with no article selected is refused by the dialog at once.
        dialog.findViewById(R.id.btnAddCarrito).performClick();
        assertEquals("Seleccione un artículo.", ShadowToast.getTextOfLatestToast());
        row(dialog.findViewById(R.id.rvSugeridos), "GALLETA VAINILLA 6X30G").performClick();
        ((EditText) dialog.findViewById(R.id.etCantidad)).setText("");
        dialog.findViewById(R.id.btnAddCarrito).performClick();
        assertEquals("Ingrese una cantidad.", ShadowToast.getTextOfLatestToast());
        // ivMas fills the emptied quantity, after which the add succeeds and the dialog closes.
        dialog.findViewById(R.id.ivMas).performClick();
        dialog.findViewById(R.id.btnAddCarrito).performClick();
        waitFor(() -> fragment(DialogAddCarritoFragment.class) == null);

        // A quantity typed as zero goes to the stand-in, which refuses the cart.
        ((EditText) row(rvCarrito, "GALLETA VAINILLA 6X30G").findViewById(R.id.etCantidad)).setText("0");
        assertEquals("S/0.0", text(activity.findViewById(R.id.coordinatorLayout), R.id.tvTotal));
        activity.findViewById(R.id.btnProcesar).performClick();
        // Waited for because this refusal arrives in the backend's answer, unlike the earlier
        // toasts of this test.
        waitFor(() -> "El carrito está vacío o tiene cantidades no válidas.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, fragment(DialogPrevisualizarFragment.class));
        // The refused cart leaves the stored order at its earlier total of 172.8.
        assertEquals(172.8, pedido("P000105").get("totalImporte").getAsDouble(), 0);
    }
}
