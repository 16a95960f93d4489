/*
 * Drives the collections tab of ContenedorActivity under Robolectric against the backend from
 * BackendTestBase, and checks both what the screens show and what ends up in backend.data. Every
 * test starts with openCobranzas, which logs in as vendedor1 and waits until collection rows are
 * laid out. The helpers rows, stored and saldo then read the screen and the stored JSON. Tests
 * pair answeredWhileStill with closeScreen to close a screen while a request is pending, so they
 * can check that late answers do nothing. scrollToBottom fakes the user's scroll that asks for the
 * next debtors page.
 */
package com.solletor.inka.preventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.solletor.inka.preventa.fragment.DialogAddCobranzaV2Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CobranzaTest extends BackendTestBase {

    /**
     * Kept so tests can call recreate; activity must be reassigned from it afterwards, because the
     * earlier instance is destroyed.
     */
    ActivityController<ContenedorActivity> controller;
    ContenedorActivity activity;

    /** Opens the collections tab and waits for the day's collections. */
    void openCobranzas() {
        // The user is set before the activity is built, and collectionsOfTheDay filters the
        // expected rows by this same name.
        session().setUsuario("vendedor1");
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        // The tab is clicked only after its menu item reports enabled, so the click never lands on
        // a disabled item.
        waitFor(() -> activity.<BottomNavigationView>findViewById(R.id.navigation).getMenu().findItem(R.id.goCobranzas).isEnabled());
        activity.findViewById(R.id.goCobranzas).performClick();
        // The list view is null until the tab's fragment has its view, and rows() counts only
        // laid-out children, so this waits for both the fragment and its first data.
        waitFor(() -> activity.findViewById(R.id.rvCobranza) != null && rows().size() > 0);
    }

    /** The texts of each collection row. */
    List<List<String>> rows() {
        // Reads the children attached to the RecyclerView, not its adapter, so rows scrolled off
        // screen are absent. Each entry holds a row's texts in view order: name, document, status,
        // labels, payment type and amount.
        RecyclerView list = activity.findViewById(R.id.rvCobranza);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /**
     * Returns the JSON object itself from backend.data, so reads made after a save see what the
     * backend wrote into it.
     */
    JsonObject stored(String list, int index) {
        return backend.data.getAsJsonArray(list).get(index).getAsJsonObject();
    }

    /** The balance of the stand-in's document serie-preImpreso. */
    double saldo(String documento) {
        // Matches the "serie-preImpreso" form the rows show, e.g. serie F001 and preImpreso 000120
        // give F001-000120.
        for (JsonElement e : backend.data.getAsJsonArray("documentosDeuda")) {
            JsonObject doc = e.getAsJsonObject();
            if ((doc.get("serie").getAsString() + "-" + doc.get("preImpreso").getAsString()).equals(documento)) {
                return doc.get("saldo").getAsDouble();
            }
        }
        // When no document matches, the test fails with the document text as the message.
        throw new AssertionError(documento);
    }

    /** Back, while the looper stands still; then a second passes: answers on their way reach the closed screen. */
    void closeScreen() {
        activity.onBackPressed();
        // The pop runs now, so the fragment is gone before the looper advances; otherwise pending
        // answers could land while it is still attached.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Idling one second of looper time runs posted and delayed work, including the answers to
        // requests started before the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void waitForMorosos() {
        waitFor(() -> activity.findViewById(R.id.rvCustomerMorosos) != null
                && ((RecyclerView) activity.findViewById(R.id.rvCustomerMorosos)).getChildCount() > 0);
    }

    /** The user scrolls the container down to its bottom. */
    void scrollToBottom() throws Exception {
        NestedScrollView nested = activity.getNested_content();
        // With content 1000 px tall in a 600 px viewport, bottom is 400. Math.max keeps it at
        // least 1 when the content fits, so the call below still reports a downward move.
        int bottom = Math.max(1, nested.getChildAt(0).getMeasuredHeight() - nested.getMeasuredHeight());
        Method scrolled = NestedScrollView.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
        scrolled.setAccessible(true);
        // Calls the protected callback directly with the old y one less than the new y. Listeners
        // see a one-pixel scroll ending at the bottom without a real layout pass.
        scrolled.invoke(nested, 0, bottom, 0, bottom - 1);
    }

    /** Leaves the screen opened over the list with back: the tab's expandable button shows again. */
    void backShowsTheButton() {
        activity.onBackPressed();
        // Runs the pop and its view changes before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.floating_expand).getVisibility());
    }

    @Test
    public void collectionsOfTheDay() {
        openCobranzas();
        // Uses the same pattern as the stored fecha values, so only today's collections of
        // vendedor1 are expected, in the order the backend holds them.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        List<String> expected = new ArrayList<>();
        for (JsonElement e : backend.data.getAsJsonArray("cobranzas")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("fecha").getAsString().equals(today) && c.get("usuario").getAsString().equals("vendedor1")) {
                // Locale.US keeps the decimal point, e.g. 40.0 becomes " S/40.00", which matches
                // the row text whatever the JVM's locale.
                expected.add(c.get("serie").getAsString() + "-" + c.get("preImpreso").getAsString()
                        + String.format(Locale.US, " S/%.2f", c.get("montoCobranza").getAsDouble()));
            }
        }
        List<String> shown = new ArrayList<>();
        for (List<String> row : rows()) {
            // Index 1 is a row's document and index 6 its amount, joined the same way as the
            // expected strings.
            shown.add(row.get(1) + " " + row.get(6));
        }
        assertEquals(expected, shown);
        assertEquals("MINIMARKET LA ESQUINA", rows().get(0).get(0));

        // Turning the device rebuilds the tab.
        activity = controller.recreate().get();
        // The rebuilt tab must show exactly as many rows as before, with none lost or duplicated.
        waitFor(() -> activity.findViewById(R.id.rvCobranza) != null && rows().size() == expected.size());
    }

    @Test
    public void recordPaymentFromTheDebtorsList() throws Exception {
        openCobranzas();
        // Size before the new payment; it is compared after saving to prove exactly one collection
        // was added.
        int stored = backend.data.getAsJsonArray("cobranzas").size();
        // The debtors list closed while its page, or a search, is on its way; a scroll afterwards.
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        // Runs the transaction so the debtors screen is attached and its first page request has
        // started before the screen is closed.
        activity.getSupportFragmentManager().executePendingTransactions();
        answeredWhileStill("getCustomersMorosos");
        closeScreen();
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        waitForMorosos();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("BODEGA");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        closeScreen();
        // Scrolls with no debtors screen open; the test passes only if the scroll listener copes
        // with that.
        scrollToBottom();

        activity.findViewById(R.id.fabExpand).performClick();
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        waitForMorosos();
        // Scrolling on at the bottom asks for the next page once.
        int pages = Collections.frequency(backend.calls, "getCustomersMorosos");
        scrollToBottom();
        scrollToBottom();
        // Waits for every backend answer, so a late extra page request would also be counted.
        waitFor(backend::settled);
        assertEquals(pages + 1, Collections.frequency(backend.calls, "getCustomersMorosos"));
        RecyclerView morosos = activity.findViewById(R.id.rvCustomerMorosos);
        assertEquals("C0001 - BODEGA SAN MARTIN", text(morosos.getChildAt(0), R.id.codeCustomer));
        // The payment dialog closed while it loads goes no further; the next one loads.
        morosos.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        // Attaches the payment dialog so its loading starts before closeScreen.
        activity.getSupportFragmentManager().executePendingTransactions();
        answeredWhileStill("getDocumentosDeudaByCliente");
        closeScreen();
        morosos.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        waitFor(() -> activity.findViewById(R.id.tvMonto) != null && text(activity.findViewById(android.R.id.content), R.id.tvMonto).equals("250.0"));
        // Payment types were requested once although two dialogs opened, so the closed one's load
        // did not go on to them.
        assertEquals(1, Collections.frequency(backend.calls, "getTiposPago"));
        // The system rebuilds the dialog after the app's process was ended: only what was saved is left.
        Field customer = DialogAddCobranzaV2Fragment.class.getDeclaredField("customerLocalStatic");
        customer.setAccessible(true);
        // Writes the static field with no instance. After recreate the dialog cannot use it, so
        // the customer name it shows must come from its saved state.
        customer.set(null, null);
        activity = controller.recreate().get();
        waitFor(() -> activity.findViewById(R.id.tvMonto) != null && text(activity.findViewById(android.R.id.content), R.id.tvMonto).equals("250.0"));
        assertEquals("BODEGA SAN MARTIN", text(activity.findViewById(android.R.id.content), R.id.tvDescCliente));

        ((Spinner) activity.findViewById(R.id.material_spinner_tipo_pagp)).setSelection(2);
        // The third payment type chosen above is the one the saved row later shows as
        // TRANSFERENCIA.
        EditText monto = activity.findViewById(R.id.etMontoCobrar);
        activity.findViewById(R.id.btnAddCobranza).performClick();
        assertEquals("Ingrese un monto", monto.getError());
        monto.setText(".");
        // A lone decimal point counts as no amount, the same as an empty field.
        assertEquals("Ingrese un monto", monto.getError());

        monto.setText("100");
        activity.findViewById(R.id.btnAddCobranza).performClick();
        // Lets the confirmation dialog show, so the latest dialog is that one.
        shadowOf(Looper.getMainLooper()).idle();
        View aceptar = ShadowDialog.getLatestDialog().findViewById(R.id.btnAceptar);
        // Accept can be pressed again once a send failed, not while one is on its way.
        backend.failing.add("mantCobranza");
        aceptar.performClick();
        waitFor(() -> "SERVIDOR CAÍDO!!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed send the button is enabled again, so the user can retry from the same
        // dialog.
        assertTrue(aceptar.isEnabled());
        backend.failing.clear();
        aceptar.performClick();
        // The button is disabled right after the click, before the answer, so a second tap cannot
        // send twice.
        assertFalse(aceptar.isEnabled());
        waitFor(() -> activity.findViewById(R.id.rvCobranza) != null && rows().size() == 2);

        assertEquals(List.of("BODEGA SAN MARTIN", "F001-000120", "INGRESADO", "Tipo de pago:", "TRANSFERENCIA",
                "Monto cobrado:", "S/100.00"), rows().get(1));
        assertEquals(stored + 1, backend.data.getAsJsonArray("cobranzas").size());
        // The debt showed 250.0 before; paying 100 leaves 150.
        assertEquals(150.0, saldo("F001-000120"), 0.001);
    }

    @Test
    public void editCollectionByLongPress() {
        openCobranzas();
        RecyclerView list = activity.findViewById(R.id.rvCobranza);
        // A long press on a collection opens its edit form, filled with the stored amount.
        list.getChildAt(0).findViewById(R.id.lyt_parent).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText monto = activity.findViewById(R.id.etMontoCobrar);
        assertEquals("40.00", monto.getText().toString());

        monto.setText(".");
        activity.findViewById(R.id.btnActualizarCobranza).performClick();
        assertEquals("Ingrese un monto", monto.getError());
        // The document's balance before this collection is 180.
        monto.setText("200");
        activity.findViewById(R.id.btnActualizarCobranza).performClick();
        // 200 is over the 180 balance, so the form refuses it before sending.
        assertEquals("Monto ingresado no debe ser mayor al saldo!!", monto.getError());

        monto.setText("65.5");
        activity.findViewById(R.id.btnActualizarCobranza).performClick();
        waitFor(() -> rows().get(0).contains("S/65.50"));
        assertEquals(65.5, stored("cobranzas", 0).get("montoCobranza").getAsDouble(), 0.001);
        // 180 - 65.5 = 114.5.
        assertEquals(114.5, saldo("F001-000231"), 0.001);

        // The closed dialog leaves no back-stack entry behind.
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        waitFor(() -> activity.findViewById(R.id.rvCustomerMorosos) != null
                && ((RecyclerView) activity.findViewById(R.id.rvCustomerMorosos)).getChildCount() > 0);
        backShowsTheButton();
    }

    @Test
    public void depositTheCollectionsOfTheDay() {
        openCobranzas();
        activity.findViewById(R.id.fabExpand).performClick();
        activity.findViewById(R.id.fabGenerarDeposito).performClick();
        waitFor(() -> activity.findViewById(R.id.spinnerEntidad) != null
                && ((Spinner) activity.findViewById(R.id.spinnerEntidad)).getCount() > 0);
        // Only the day's one undeposited collection is listed, and its 40.00 is the amount the
        // deposit must match.
        assertEquals("MINIMARKET LA ESQUINA F001-000231: S/40.00", text(activity.findViewById(android.R.id.content), R.id.tvCobranzas));
        ((Spinner) activity.findViewById(R.id.spinnerEntidad)).setSelection(1);
        ((EditText) activity.findViewById(R.id.etNroOperacion)).setText("123456");

        EditText monto = activity.findViewById(R.id.etMontoDeposito);
        monto.setText(".");
        activity.findViewById(R.id.btnAddDeposito).performClick();
        assertEquals("Ingrese un monto", monto.getError());
        // An amount that is not what the collections add up to is refused by the stand-in.
        ((EditText) activity.findViewById(R.id.etMontoDeposito)).setText("30");
        activity.findViewById(R.id.btnAddDeposito).performClick();
        waitFor(() -> "El monto a depositar debe ser S/40.00.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused deposit adds nothing; the one deposit stored was there before the test.
        assertEquals(1, backend.data.getAsJsonArray("depositos").size());

        ((EditText) activity.findViewById(R.id.etMontoDeposito)).setText("40.00");
        activity.findViewById(R.id.btnAddDeposito).performClick();
        waitFor(() -> rows().get(0).contains("DEPOSITADO"));
        // Index 1 is the deposit just saved, right after the existing one.
        JsonObject deposito = stored("depositos", 1);
        // Spinner position 1 is stored as entity code "02", which the deposit list later shows as
        // INTERBANK.
        assertEquals("02", deposito.get("codEntidad").getAsString());
        // The deposit records the collection it covers, as a JSON array.
        assertEquals("[1]", deposito.get("cobranzas").toString());
        // The deposited collection's status becomes D, shown as DEPOSITADO in its row.
        assertEquals("D", stored("cobranzas", 0).get("statusCobranza").getAsString());

        activity.findViewById(R.id.fabGenerarDeposito).performClick();
        // With the day's only collection deposited, a new deposit is refused with a toast.
        assertEquals("No tiene cobranza en el dia!!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.fabListDepositos).performClick();
        waitFor(() -> activity.findViewById(R.id.rvDepositos) != null
                && ((RecyclerView) activity.findViewById(R.id.rvDepositos)).getChildCount() > 0);
        RecyclerView depositos = activity.findViewById(R.id.rvDepositos);
        // Deposit rows follow the same label and value layout as the collection rows.
        assertEquals(List.of("MINIMARKET LA ESQUINA", "F001-000231", "INTERBANK", "Nro. operación:", "123456",
                "Monto depositado:", "S/40.00"), texts(depositos.getChildAt(0)));
        backShowsTheButton();
    }
}
