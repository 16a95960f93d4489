/*
 * Drives the customers tab's creation wizard against the backend from BackendTestBase: three step
 * fragments and the dialogs they open. It checks the fields on screen and the clientes, locales
 * and clientesLocales stored in backend.data. Helpers find each screen by fragment class through
 * view, which returns null once that screen is gone, so waiting for a screen to show or close is a
 * null check. Lists load asynchronously and cascade from one spinner to the next, so select waits
 * for an item both before and after picking it. Tests that hold backend.data's monitor keep
 * requests unanswered while a step is closed, so those answers arrive late.
 */
package com.solletor.inka.preventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.inka.BackendTestBase;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.fragment.CreateCustomerStepOneFragment;
import com.solletor.inka.preventa.fragment.CreateCustomerStepThreeFragment;
import com.solletor.inka.preventa.fragment.CreateCustomerStepTwoFragment;
import com.solletor.inka.preventa.fragment.CustomerLocalListFragment;
import com.solletor.inka.preventa.fragment.DialogAddAddressFragment;
import com.solletor.inka.preventa.fragment.DialogCopyAddressFragment;
import com.solletor.inka.preventa.fragment.DialogMapFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerWizardTest extends BackendTestBase {

    /**
     * Short names for the step classes passed to view, type, click and select.
     */
    static final Class<CreateCustomerStepOneFragment> ONE = CreateCustomerStepOneFragment.class;
    static final Class<CreateCustomerStepTwoFragment> TWO = CreateCustomerStepTwoFragment.class;
    static final Class<CreateCustomerStepThreeFragment> THREE = CreateCustomerStepThreeFragment.class;

    ContenedorActivity activity;

    /** Spinners tell their listener of a selection once, at layout, as on a device (the wizard's lists cascade on it). */
    @Before
    public void spinnersAsOnDevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnersBack() {
        // Cleared after each test so the property does not carry into other tests run in the same
        // JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The view of the fragment of that class that is on screen. */
    View view(Class<? extends Fragment> type) {
        // Returns the first match. The isAdded and view checks skip fragments that are removed or
        // not yet created, so a closed step reads as null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    void waitShown(Class<? extends Fragment> type) {
        // Waits only for the screen to be present, not for its data; callers wait for their own
        // fields.
        waitFor(() -> view(type) != null);
    }

    void type(Class<? extends Fragment> screen, int id, String text) {
        ((EditText) view(screen).findViewById(id)).setText(text);
    }

    void click(Class<? extends Fragment> screen, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(view(screen).findViewById(id).performClick());
    }

    /** Waits until the spinner offers an item starting with that text, then picks it. */
    void select(Class<? extends Fragment> screen, int id, String item) {
        Spinner spinner = view(screen).findViewById(id);
        // The adapter may still be loading, so the position is computed again after the wait
        // instead of being kept.
        waitFor(() -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        // Confirms the pick took hold before the caller moves on to the next, dependent list.
        waitFor(() -> spinner.getSelectedItem().toString().startsWith(item));
    }

    static int position(Spinner spinner, String item) {
        // A missing adapter counts as no match. Matching by prefix lets callers name an item by
        // its code, e.g. "LP01" or "R0".
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().startsWith(item)) {
                return i;
            }
        }
        return -1;
    }

    String error(Class<? extends Fragment> screen, int layoutId) {
        CharSequence error = ((TextInputLayout) view(screen).findViewById(layoutId)).getError();
        // Gives null when the layout has no error set, so a caller can assert that no error is
        // shown.
        return error == null ? null : error.toString();
    }

    /** Opens the customers tab. */
    void openCustomers() {
        activity = startContainer();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        waitFor(() -> navigation.getMenu().findItem(R.id.goClientes).isEnabled());
        activity.findViewById(R.id.goClientes).performClick();
        // Waits for both the list fragment and its rows, so the new-customer button and the search
        // work on a loaded list.
        waitFor(() -> view(CustomerLocalListFragment.class) != null && rows().size() > 0);
    }

    /** "code - name" of each customer row shown. */
    List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        // The list view may not exist yet; that gives an empty list instead of an exception.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.codeCustomer));
        }
        return out;
    }

    /** Taps "new customer" and types a document: step one checks it. */
    void newCustomerWithDocument(String dni) {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        waitShown(ONE);
        // Typing the document is what starts its lookup; tests then wait on the name it fills in
        // or on the dialog it opens.
        type(ONE, R.id.editDocument, dni);
    }

    /** Waits until the screen's department and interior lists are in. */
    void waitAddressLists(Class<? extends Fragment> screen) {
        Spinner departamentos = view(screen).findViewById(R.id.selectDepartamento);
        Spinner interiores = view(screen).findViewById(R.id.selectInterior);
        // The two lists come from separate requests, so the step is ready only when both hold
        // their items.
        waitFor(() -> position(departamentos, "LIMA") >= 0 && position(interiores, "INT") >= 0);
    }

    /** Step three: waits until company, branch, seller, division and channel have cascaded in. */
    void waitDispatchLists() {
        Spinner canal = view(THREE).findViewById(R.id.selectCanal);
        waitFor(() -> canal.getSelectedItemPosition() == 1);
    }

    /** Step three: the dispatch address typed in. */
    void fillAddress() {
        select(THREE, R.id.selectDepartamento, "LIMA");
        select(THREE, R.id.selectProvincia, "LIMA");
        select(THREE, R.id.selectDistrito, "LIMA");
        select(THREE, R.id.selectTipoVia, "JR");
        type(THREE, R.id.editNameVia, "huallaga");
        type(THREE, R.id.editNumero, "300");
    }

    /** Step three: reference, the device's location and its route, business line, type and price list. */
    void fillDispatch() {
        waitDispatchLists();
        type(THREE, R.id.editReference, "FRENTE AL PARQUE");
        // The permission and a simulated GPS fix come before the map opens, so the map's next
        // button takes these coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-12.04);
        here.setLongitude(-77.045);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(THREE, R.id.btnSearchRuta);
        waitShown(DialogMapFragment.class);
        click(DialogMapFragment.class, R.id.btnNext);
        waitFor(() -> view(DialogMapFragment.class) == null);
        // The map fills editGeo as "latitude,longitude", here -12.04 and -77.045.
        assertEquals("-12.04,-77.045", text(view(THREE), R.id.editGeo));
        select(THREE, R.id.selectRuta, "R0");
        select(THREE, R.id.selectGiroBusiness, "BODEGA");
        select(THREE, R.id.selectTypeClient, "BODEGA DE BARRIO");
        select(THREE, R.id.selectListPrecio, "LP01");
    }

    static JsonObject find(JsonElement list, String field, String value) {
        for (JsonElement e : list.getAsJsonArray()) {
            // Compares against toString, the element's JSON, so a string value carries its quotes
            // and an object field matches on anything inside it. For example, the cliente object
            // of a local matches DNI45678901. The first match wins, and no match gives null.
            if (e.getAsJsonObject().get(field).toString().contains(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void newCustomer() {
        newCustomerWithDocument("45678901");
        EditText name = view(ONE).findViewById(R.id.editName);
        // The name comes from the document's lookup, not from typing.
        waitFor(() -> name.getText().toString().equals("QUISPE MAMANI CARLOS ALBERTO"));
        type(ONE, R.id.editNameBusiness, "BODEGA CARLITOS");
        type(ONE, R.id.editEmail, "carlos@correo.example");
        type(ONE, R.id.editSmartphone, "987123456");
        // The date is typed with spaced slashes and stored as 1990/05/21.
        type(ONE, R.id.editBirthday, "21 / 05 / 1990");
        click(ONE, R.id.btnNext);
        waitShown(TWO);
        waitAddressLists(TWO);
        // back to step one and on again: what was typed is still there
        click(TWO, R.id.ivClose);
        waitShown(ONE);
        // validateClient must run twice: once when the document was typed and again when step one
        // is rebuilt with the restored document.
        EditText nameAgain = view(ONE).findViewById(R.id.editName);
        // the restored document is looked up again
        waitFor(() -> Collections.frequency(backend.calls, "validateClient") == 2
                && nameAgain.getText().toString().equals("QUISPE MAMANI CARLOS ALBERTO"));
        assertEquals("BODEGA CARLITOS", text(view(ONE), R.id.editNameBusiness));
        click(ONE, R.id.btnNext);

        waitShown(TWO);
        select(TWO, R.id.selectDepartamento, "LIMA");
        select(TWO, R.id.selectProvincia, "LIMA");
        select(TWO, R.id.selectDistrito, "MIRAFLORES");
        select(TWO, R.id.selectTipoVia, "AV");
        type(TWO, R.id.editNameVia, "larco");
        type(TWO, R.id.editNumero, "120");
        // The generated address is built from the road type, the upper-cased road name, the
        // number, then department, province and district.
        assertEquals("AV LARCO NRO. 120 - LIMA - LIMA - MIRAFLORES", text(view(TWO), R.id.editAddressGenerate));
        click(TWO, R.id.btnNext);

        waitShown(DialogCopyAddressFragment.class);
        assertTrue(text(view(DialogCopyAddressFragment.class), R.id.txtQuestionAddress).endsWith("AV LARCO NRO. 120 - LIMA - LIMA - MIRAFLORES"));
        // step three's address lists are in before the answer
        waitAddressLists(THREE);
        click(DialogCopyAddressFragment.class, R.id.btnYes);
        // the fiscal address is copied into the dispatch address
        waitFor(() -> text(view(THREE), R.id.editAddressGenerate).equals("AV LARCO NRO. 120 - LIMA - LIMA - MIRAFLORES"));
        fillDispatch();
        click(THREE, R.id.btnNext);

        waitFor(() -> view(CustomerLocalListFragment.class) != null && rows().size() > 0);
        JsonObject cliente = find(backend.data.get("clientes"), "code", "DNI45678901");
        assertEquals("QUISPE MAMANI CARLOS ALBERTO", cliente.get("description").getAsString());
        assertEquals("1990/05/21", cliente.get("fechaNacimiento").getAsString());
        // The same ubigeo is stored on the client's own local and on the separate locales record.
        assertEquals("150122", cliente.getAsJsonObject("local").get("ubigeo").getAsString());
        JsonObject local = find(backend.data.get("locales"), "cliente", "DNI45678901");
        assertEquals("-12.04,-77.045", local.get("ubicaGeogr").getAsString());
        assertEquals("FRENTE AL PARQUE", local.get("referencia").getAsString());
        // toString keeps the JSON quotes, so the code is checked as a string value.
        assertEquals("\"LP01\"", local.getAsJsonObject("listaPrecio").get("code").toString());
        assertEquals("0101", local.getAsJsonObject("tipoCliente").get("codigo").getAsString());
        assertEquals("150122", local.get("ubigeo").getAsString());
        // the customer is among the customers of the day
        EditText search = activity.findViewById(R.id.et_searchCustomerLocal);
        search.setText("QUISPE");
        // The search runs on the editor action, as the keyboard's search key would trigger it.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows().contains("DNI45678901 - QUISPE MAMANI CARLOS ALBERTO"));
    }

    @Test
    public void newLocaleForExistingCustomer() {
        newCustomerWithDocument("41234567");
        waitFor(() -> view(DialogAddAddressFragment.class) != null
                && text(view(DialogAddAddressFragment.class), R.id.tvDescCliente).equals("C0001 - BODEGA SAN MARTIN"));
        // The dialog shows the existing customer and how many locals it has.
        assertEquals("1", text(view(DialogAddAddressFragment.class), R.id.tvLocales));
        click(DialogAddAddressFragment.class, R.id.btnYes);
        waitShown(THREE);
        assertEquals("Creación de local", text(view(THREE), R.id.titleToolbarDialog));
        // Count before saving; the new local must land at exactly this index.
        int before = backend.data.getAsJsonArray("clientesLocales").size();
        fillAddress();
        fillDispatch();
        // Creating a local for an existing customer skips the copy-address question that follows
        // step two.
        assertTrue(view(DialogCopyAddressFragment.class) == null);
        click(THREE, R.id.btnNext);

        waitFor(() -> view(CustomerLocalListFragment.class) != null && rows().size() > 0);
        assertEquals(before + 1, backend.data.getAsJsonArray("clientesLocales").size());
        JsonObject added = backend.data.getAsJsonArray("clientesLocales").get(before).getAsJsonObject();
        assertEquals("C0001", added.getAsJsonObject("customer").get("code").getAsString());
        assertEquals("JR HUALLAGA NRO. 300 - LIMA - LIMA - LIMA", added.getAsJsonObject("dispatchAddress").get("description").getAsString());
        // No client is created under the typed document; the local is attached to C0001.
        assertTrue(find(backend.data.get("clientes"), "code", "DNI41234567") == null);
    }

    /** Edits a natural person whose document is a RUC (10...): the steps open filled in. */
    @Test
    public void editCustomer() {
        openCustomers();
        EditText search = activity.findViewById(R.id.et_searchCustomerLocal);
        search.setText("FLORES");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows().size() > 0 && rows().get(0).equals("10467890125 - FLORES HUAMAN LUCIA"));
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        // Tapping the row opens an options dialog, whose edit entry opens step one in edit mode.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_editcustomer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_editcustomer).performClick();
        waitShown(ONE);
        assertEquals("Edición de cliente", text(view(ONE), R.id.titleToolbarDialog));
        EditText name = view(ONE).findViewById(R.id.editName);
        waitFor(() -> name.getText().toString().equals("FLORES HUAMAN LUCIA"));
        // The type spinner shows DNI even though the customer's code is the RUC, and both fields
        // are filled from the stored customer.
        waitFor(() -> "DNI".equals(((Spinner) view(ONE).findViewById(R.id.selectTypeDocument)).getSelectedItem()));
        assertEquals("46789012", text(view(ONE), R.id.editDocument));
        assertEquals("10467890125", text(view(ONE), R.id.editRuc));
        assertEquals("14 / 03 / 1985", text(view(ONE), R.id.editBirthday));
        // The name cannot be changed in edit mode.
        assertFalse(name.isEnabled());
        type(ONE, R.id.editEmail, "lucia.flores@correo.example");
        click(ONE, R.id.btnNext);

        // Editing skips step two and goes straight on to step three.
        waitShown(THREE);
        assertEquals("Edición de cliente", text(view(THREE), R.id.titleToolbarDialog));
        Spinner ruta = view(THREE).findViewById(R.id.selectRuta);
        // The route and the generated address are both filled asynchronously from the customer's
        // stored local.
        waitFor(() -> ruta.getSelectedItemPosition() > 0 && text(view(THREE), R.id.editAddressGenerate).length() > 0);
        // Finds the stored local by the address the screen shows, to compare its geo and route
        // with the screen.
        JsonObject local = find(backend.data.get("locales"), "direccionLocal", text(view(THREE), R.id.editAddressGenerate));
        assertEquals(local.get("ubicaGeogr").getAsString(), text(view(THREE), R.id.editGeo));
        assertTrue(ruta.getSelectedItem().toString().startsWith(local.getAsJsonObject("ruta").get("codigo").getAsString()));
        waitFor(() -> "BODEGA DE BARRIO".equals(((Spinner) view(THREE).findViewById(R.id.selectTypeClient)).getSelectedItem()));
        assertEquals("BODEGA", ((Spinner) view(THREE).findViewById(R.id.selectGiroBusiness)).getSelectedItem());
        select(THREE, R.id.selectGiroBusiness, "MINIMARKET");
        select(THREE, R.id.selectTypeClient, "MINIMARKET");
        // a save that fails frees the screen; saved again, it goes through
        backend.garbled.add("postSaveCustomer");
        click(THREE, R.id.btnNext);
        // With postSaveCustomer in backend.garbled the save fails. The test waits until the save
        // was sent and the progress dialog is no longer showing.
        waitFor(() -> backend.calls.contains("postSaveCustomer") && !ShadowDialog.getLatestDialog().isShowing());
        backend.garbled.clear();
        click(THREE, R.id.btnNext);

        waitFor(() -> view(CustomerLocalListFragment.class) != null && rows().size() > 0);
        assertEquals("lucia.flores@correo.example", find(backend.data.get("clientes"), "code", "10467890125").get("email").getAsString());
        // local was read before the save, so this passes only if the save changed that same stored
        // object to the newly chosen type.
        assertEquals("0201", local.getAsJsonObject("tipoCliente").get("codigo").getAsString());
        // The customer copy embedded in the clientesLocales entry carries the new email as well.
        assertEquals("lucia.flores@correo.example", find(backend.data.get("clientesLocales"), "customer", "10467890125")
                .getAsJsonObject("customer").get("email").getAsString());
    }

    @Test
    public void refusals() {
        // a document in use: the customer is shown; declined, step one does not go on
        newCustomerWithDocument("41234567");
        waitShown(DialogAddAddressFragment.class);
        click(DialogAddAddressFragment.class, R.id.btnNo);
        waitFor(() -> view(DialogAddAddressFragment.class) == null);
        type(ONE, R.id.editNameBusiness, "OTRA BODEGA");
        type(ONE, R.id.editSmartphone, "987123456");
        click(ONE, R.id.btnNext);
        // Declining leaves the document in use, so step one refuses to go on.
        assertEquals("El código de cliente ya existe.", ShadowToast.getTextOfLatestToast());

        // required fields left empty
        type(ONE, R.id.editDocument, "45678901");
        EditText name = view(ONE).findViewById(R.id.editName);
        waitFor(() -> name.getText().toString().equals("QUISPE MAMANI CARLOS ALBERTO"));
        type(ONE, R.id.editNameBusiness, "");
        type(ONE, R.id.editSmartphone, "");
        // Both errors show at once, each on its TextInputLayout.
        click(ONE, R.id.btnNext);
        assertEquals("Ingrese nombre comercial.", error(ONE, R.id.layoutNameBusiness));
        assertEquals("Ingrese un número de contacto.", error(ONE, R.id.layoutSmartphone));
        type(ONE, R.id.editNameBusiness, "BODEGA CARLITOS");
        type(ONE, R.id.editSmartphone, "987123456");
        click(ONE, R.id.btnNext);
        waitShown(TWO);
        select(TWO, R.id.selectDepartamento, "LIMA");
        // Department and interior are chosen, but province, district and interior name are left
        // out.
        select(TWO, R.id.selectInterior, "INT");
        click(TWO, R.id.btnNext);
        assertAddressRefused(TWO);
        // A toast comes with the field errors, and step two stays open.
        assertEquals("La dirección generada no es válida", ShadowToast.getTextOfLatestToast());
        select(TWO, R.id.selectProvincia, "LIMA");
        select(TWO, R.id.selectDistrito, "LIMA");
        // Once an interior is selected a name for it is required, here B.
        type(TWO, R.id.editNameInterior, "B");
        click(TWO, R.id.btnNext);

        waitShown(DialogCopyAddressFragment.class);
        // Declining the copy leaves step three's address empty.
        click(DialogCopyAddressFragment.class, R.id.btnNo);
        waitDispatchLists();
        select(THREE, R.id.selectDepartamento, "LIMA");
        select(THREE, R.id.selectInterior, "INT");
        click(THREE, R.id.btnNext);
        assertAddressRefused(THREE);
        assertEquals("Ingrese unas coordenadas válidas.", error(THREE, R.id.layoutGeo));
        // Neither refused step saved anything, so the customer list never came back.
        assertTrue(view(CustomerLocalListFragment.class) == null);
    }

    /** A RUC goes on only as a RUC 20 that was looked up, with the fiscal address of its own lookup alone. */
    @Test
    public void rucDocuments() {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        waitShown(ONE);
        view(ONE).findViewById(R.id.rdJuridica).performClick();
        EditText document = view(ONE).findViewById(R.id.editDocument);
        // Choosing a juridical person makes the document field take 11 characters, read through
        // its first input filter.
        waitFor(() -> ((InputFilter.LengthFilter) document.getFilters()[0]).getMax() == 11);
        type(ONE, R.id.editDocument, "20601234567");
        EditText name = view(ONE).findViewById(R.id.editName);
        waitFor(() -> name.getText().toString().equals("INVERSIONES EL SOL S.A.C."));
        type(ONE, R.id.editNameBusiness, "EL SOL");
        type(ONE, R.id.editSmartphone, "987123456");
        // edited into a RUC that isn't 20: never checked, so refused
        type(ONE, R.id.editDocument, "10601234567");
        // The toast comes as soon as the non-20 RUC is typed.
        assertEquals("Solo puedes registrar RUC 20.", ShadowToast.getTextOfLatestToast());
        click(ONE, R.id.btnNext);
        // Runs any step change the click queued, so the null check below sees the final screen.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("El código de cliente ya existe.", ShadowToast.getTextOfLatestToast());
        assertTrue(view(TWO) == null);

        // another RUC 20 still being looked up carries no fiscal address of the first
        type(ONE, R.id.editDocument, "20605432109");
        // Waits until both earlier lookups have been answered, so the monitor below holds back
        // only the new one.
        waitUntil(() -> Collections.frequency(backend.calls, "verificarClient") == 2 && backend.answeredAll());
        synchronized (backend.data) { // holds its lookup back
            // The name shows the loading text while the lookup is held back, and next is pressed
            // at that moment.
            waitFor(() -> name.getText().toString().equals(activity.getString(R.string.loading)));
            click(ONE, R.id.btnNext);
            waitShown(TWO);
        }
        waitAddressLists(TWO);
        waitFor(() -> position(view(TWO).findViewById(R.id.selectTipoVia), "AV") >= 0);
        // Step two starts blank: no number and the department on its SELECCIONAR entry, with
        // nothing carried over from the first RUC.
        assertEquals("", text(view(TWO), R.id.editNumero));
        assertEquals("SELECCIONAR", ((Spinner) view(TWO).findViewById(R.id.selectDepartamento)).getSelectedItem());

        // its lookup found no fiscal address: step two opens on empty fields
        click(TWO, R.id.ivClose);
        waitShown(ONE);
        EditText nameAgain = view(ONE).findViewById(R.id.editName);
        // Returning to step one looks the document up again, at least a third time, and now the
        // lookup is answered.
        waitFor(() -> Collections.frequency(backend.calls, "validateClient") >= 3 && nameAgain.getText().toString().equals("COMERCIAL SAN PEDRO S.A.C."));
        click(ONE, R.id.btnNext);
        waitShown(TWO);
        waitAddressLists(TWO);
        waitFor(() -> position(view(TWO).findViewById(R.id.selectTipoVia), "AV") >= 0);
        // The second RUC's lookup had no fiscal address, so the number stays empty this time too.
        assertEquals("", text(view(TWO), R.id.editNumero));
    }

    /** Each step closed while its answers are on their way: they reach no closed step. */
    @Test
    public void stepsClosedBeforeTheirAnswers() {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        waitShown(ONE);
        synchronized (backend.data) { // the document checked is a customer's
            type(ONE, R.id.editDocument, "41234567");
            click(ONE, R.id.ivClose);
            // The step is closed while its document check is held back.
            waitFor(() -> view(ONE) == null);
        }
        waitFor(backend::settled);
        // The check's late answer, a known customer, opens no add-address dialog once the step is
        // closed.
        assertTrue(view(DialogAddAddressFragment.class) == null);

        activity.findViewById(R.id.fabCustomer).performClick();
        waitShown(ONE);
        type(ONE, R.id.editDocument, "45678901");
        EditText name = view(ONE).findViewById(R.id.editName);
        waitFor(() -> name.getText().toString().equals("QUISPE MAMANI CARLOS ALBERTO"));
        type(ONE, R.id.editNameBusiness, "BODEGA CARLITOS");
        type(ONE, R.id.editSmartphone, "987123456");
        synchronized (backend.data) { // step two's lists
            click(ONE, R.id.btnNext);
            waitShown(TWO);
            // Step two is closed while its lists are held back.
            click(TWO, R.id.ivClose);
            waitShown(ONE);
        }
        // The late lists reach no closed step, and step one still takes a new document.
        waitFor(backend::settled);

        type(ONE, R.id.editDocument, "41234567");
        waitShown(DialogAddAddressFragment.class);
        click(DialogAddAddressFragment.class, R.id.btnYes);
        waitShown(THREE);
        waitDispatchLists();
        synchronized (backend.data) { // the client types of a business line
            // Choosing a business line asks for its client types, which are held back here.
            select(THREE, R.id.selectGiroBusiness, "BODEGA");
            click(THREE, R.id.ivClose);
            waitFor(() -> view(THREE) == null);
        }
        waitFor(backend::settled);
        // Closing step three returns to step one.
        waitShown(ONE);
    }

    void assertAddressRefused(Class<? extends Fragment> screen) {
        // A spinner's error sits on the TextView of its selected row, while the interior name's
        // error sits on its TextInputLayout.
        assertEquals("Seleccione una Provincia", ((TextView) ((Spinner) view(screen).findViewById(R.id.selectProvincia)).getSelectedView()).getError().toString());
        assertEquals("Seleccione un Distrito", ((TextView) ((Spinner) view(screen).findViewById(R.id.selectDistrito)).getSelectedView()).getError().toString());
        assertEquals("Ingrese un nombre de interior válido.", error(screen, R.id.layoutNameInterior));
    }

    /** Saving while the server can't be reached: the error shows and the screen is usable again. */
    @Test
    public void saveFailure() {
        newCustomerWithDocument("41234567");
        waitShown(DialogAddAddressFragment.class);
        click(DialogAddAddressFragment.class, R.id.btnYes);
        waitShown(THREE);
        fillAddress();
        fillDispatch();
        // After stop the save cannot connect, as the toast's "Failed to connect" text shows.
        backend.stop();
        click(THREE, R.id.btnNext);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        // The progress dialog is dismissed on failure, and step three stays open so the user can
        // try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(view(THREE) != null);
    }
}
