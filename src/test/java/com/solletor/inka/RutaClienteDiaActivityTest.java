/*
 * Starts the route-of-the-day activity under Robolectric, lays its list out and checks how many
 * rows it binds and the client and route text shown in chosen rows.
 */
package com.solletor.inka;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RutaClienteDiaActivityTest {

    @Test
    public void listShowsOneRowPerRecord() {
        RutaClienteDiaActivity activity = Robolectric.setupActivity(RutaClienteDiaActivity.class);
        RecyclerView list = activity.findViewById(R.id.reciclerView_RutaClienteDia);
        // A RecyclerView creates no child views until it is measured and laid out; a 1080x1920
        // frame leaves room for all four rows, so getChildCount counts every record.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(4, list.getChildCount());
        assertEquals("cliente:PEREZ RAMOS ANA MARIA",
                ((TextView) list.getChildAt(0).findViewById(R.id.ruta_cliente_ruta_dia_cliente)).getText().toString());
        // The expected text ends in a space, so the label is compared exactly as bound.
        assertEquals("cliente:CASTRO VEGA LUISA ",
                ((TextView) list.getChildAt(3).findViewById(R.id.ruta_cliente_ruta_dia_cliente)).getText().toString());
        assertEquals("desRuta:CERROPON",
                ((TextView) list.getChildAt(1).findViewById(R.id.ruta_cliente_ruta_dia_ruta)).getText().toString());
    }
}
