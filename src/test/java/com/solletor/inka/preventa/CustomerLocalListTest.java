package com.solletor.inka.preventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.inka.BackendTestBase;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CustomerLocalListTest extends BackendTestBase {

    ContenedorActivity activity;

    /** Opens the customers tab and waits for its first page. */
    RecyclerView openClientes() {
        activity = startContainer();
        waitFor(() -> activity.findViewById(R.id.navigation) != null
                && activity.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.navigation)
                .getMenu().findItem(R.id.goClientes).isEnabled());
        activity.findViewById(R.id.goClientes).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null && rows().size() > 0);
        return activity.findViewById(R.id.recyclerView);
    }

    /** "code - name" of each row shown. */
    List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.codeCustomer));
        }
        return out;
    }

    /** The stand-in's customers of today's routes that pass the test, as the rows show them. */
    List<String> expected(Predicate<JsonObject> test) {
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        List<String> rutas = new ArrayList<>();
        for (JsonElement r : backend.data.getAsJsonArray("rutas")) {
            if (r.getAsJsonObject().getAsJsonArray("dias").toString().matches(".*\\b" + weekday + "\\b.*")) {
                rutas.add(r.getAsJsonObject().get("code").getAsString());
            }
        }
        List<String> out = new ArrayList<>();
        for (JsonElement e : backend.data.getAsJsonArray("clientesLocales")) {
            JsonObject cl = e.getAsJsonObject();
            JsonObject c = cl.getAsJsonObject("customer");
            if (rutas.contains(cl.getAsJsonObject("dispatchAddress").getAsJsonObject("route").get("code").getAsString()) && test.test(cl)) {
                out.add(c.get("code").getAsString() + " - " + c.get("description").getAsString());
            }
        }
        return out;
    }

    void search(String text) {
        EditText et = activity.findViewById(R.id.et_searchCustomerLocal);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void customersOfTheDaySearchAndPaging() {
        openClientes();
        List<String> all = expected(cl -> true);
        assertTrue(all.size() > 10);
        assertEquals(all.subList(0, 10), rows());

        search("bodega");
        List<String> bodegas = expected(cl -> cl.getAsJsonObject("customer").get("description").getAsString().contains("BODEGA"));
        waitFor(() -> rows().equals(bodegas));

        ((Spinner) activity.findViewById(R.id.spinnerFiltros)).setSelection(1);
        search("jr.");
        List<String> jirones = expected(cl -> cl.getAsJsonObject("dispatchAddress").get("description").getAsString().startsWith("JR."));
        assertTrue(jirones.size() > 0);
        waitFor(() -> rows().equals(jirones));

        activity.findViewById(R.id.bt_clear).performClick();
        waitFor(() -> rows().size() == 10);
        NestedScrollView scroll = activity.getNested_content();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitFor(() -> rows().equals(all.subList(0, Math.min(20, all.size()))));
    }
}
