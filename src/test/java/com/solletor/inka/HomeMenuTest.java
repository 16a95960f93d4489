/*
 * Each test signs in, opens one home menu entry by position, and compares what the screen shows
 * with what the server answers to the same query, read directly with get. open waits for the
 * menu's three entries and for the period spinner to be filled, and periodo rebuilds the query for
 * a chosen period.
 */
package com.solletor.inka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.model.Periodo;

import org.junit.Test;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The home menu's Ventas, Sueldo and Proveedor screens show the seller's figures of the period chosen.
 */
public class HomeMenuTest extends BackendTestBase {

    /**
     * Two decimals with grouping: 12345.6 is written as 12,345.60 under an English locale.
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.00");

    /** Opens a home menu entry and waits for its period spinner. */
    private Spinner open(ContenedorActivity activity, int entry) {
        RecyclerView menu = activity.findViewById(R.id.rvMenuHome);
        waitFor(() -> menu.getChildCount() == 3);
        menu.getChildAt(entry).findViewById(R.id.llMenuHome).performClick();
        // Both checks are needed because the spinner may be in the layout before its adapter of
        // periods is set.
        waitFor(() -> activity.findViewById(R.id.material_spinner) != null
                && ((Spinner) activity.findViewById(R.id.material_spinner)).getAdapter() != null);
        return activity.findViewById(R.id.material_spinner);
    }

    private String periodo(Spinner spinner, int position) {
        Periodo periodo = (Periodo) spinner.getAdapter().getItem(position);
        // The server is asked with the same usuario and with the spinner period's startDate and
        // endDate as plain strings.
        return "usuario=vendedor1&startDate=" + periodo.getStartDate() + "&endDate=" + periodo.getEndDate();
    }

    @Test
    public void ventasShowsTheProgressOfThePeriodChosen() throws Exception {
        ContenedorActivity activity = startContainer();
        Spinner spinner = open(activity, 0);
        View screen = activity.findViewById(R.id.contenedorFragment);
        assertEquals(3, spinner.getAdapter().getCount());
        // Positions 0 and 2 are tried, so the screen must change after a new choice and not just
        // show the first one.
        for (int position : new int[]{0, 2}) {
            spinner.setSelection(position);
            JsonObject avance = get("getAvanceVentas", periodo(spinner, position));
            String total = avance.get("diasTotal").getAsString();
            String ventas = "S/" + df.format(avance.get("avanceVentas").getAsDouble());
            // Waits for both figures because the screen fills in only after the answer arrives;
            // txtAvance is matched by prefix because more text may follow the amount.
            waitFor(() -> text(screen, R.id.tvCountTotalDias).equals(total) && text(screen, R.id.txtAvance).startsWith(ventas));
            assertEquals(avance.get("diasAvance").getAsString(), text(screen, R.id.tvCountAvanceDias));
            assertEquals(avance.get("clientesAtendidos").getAsString(), text(screen, R.id.tvAtendidos));
            assertEquals("S/" + df.format(avance.get("proyeccion").getAsDouble()), text(screen, R.id.tvProyeccion));
        }
    }

    @Test
    public void sueldoShowsSalaryQuotaProgressAndCommissions() throws Exception {
        ContenedorActivity activity = startContainer();
        Spinner spinner = open(activity, 1);
        RecyclerView lines = activity.findViewById(R.id.rvDirecciones);
        JsonObject sueldo = get("getSueldo", periodo(spinner, 0));
        // The salary list is complete once seven rows are attached.
        waitFor(() -> lines.getAdapter() != null && lines.getChildCount() == 7);
        List<String> shown = texts(lines);
        assertEquals("Sueldo", shown.get(0));
        assertEquals("S/" + df.format(sueldo.get("sueldo").getAsDouble()), shown.get(1));
        assertEquals("S/30,000.00", shown.get(3));
        assertEquals("Sueldo básico", shown.get(6));
        assertTrue(shown.contains("Comisión ALIMENTOS DEL SUR (2.0%)"));
    }

    @Test
    public void proveedorListsEachSupplierWithItsProgress() throws Exception {
        ContenedorActivity activity = startContainer();
        Spinner spinner = open(activity, 2);
        RecyclerView lines = activity.findViewById(R.id.rvDirecciones);
        // Index 1 of avances is compared with the second row of the list.
        JsonObject avance = get("getAvanceProveedor", periodo(spinner, 0)).getAsJsonArray("avances").get(1).getAsJsonObject();
        waitFor(() -> lines.getAdapter() != null && lines.getChildCount() == 3);
        List<String> shown = texts(lines.getChildAt(1));
        assertEquals("BEBIDAS ANDINAS", shown.get(0));
        // Shown as avance over the fixed 10,000.00 with its percentage, for example 2,500.00 /
        // 10,000.00 (25.00%).
        assertEquals(df.format(avance.get("avance").getAsDouble()) + " / 10,000.00 ("
                + df.format(avance.get("porcentaje").getAsDouble()) + "%)", shown.get(1));
    }
}
