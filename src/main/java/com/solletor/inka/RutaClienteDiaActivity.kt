/*
 * Shows a vertical list: it inflates the screen layout, then gives the RecyclerView a linear
 * layout manager and the adapter. The adapter holds its own fixed rows, so no data is passed in.
 */
package com.solletor.inka

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solletor.inka.preventa.adapter.RutaClienteDiaAdapter

class RutaClienteDiaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ruta_cliente_dia)

        var itemAdapter = RutaClienteDiaAdapter()
        var rutaClienteDiaRecyclerView = findViewById<RecyclerView>(R.id.reciclerView_RutaClienteDia)

        // RecyclerView lays out no items until a layout manager is set; LinearLayoutManager stacks
        // the rows vertically.
        rutaClienteDiaRecyclerView.layoutManager = LinearLayoutManager(this)
        rutaClienteDiaRecyclerView.adapter = itemAdapter
    }
}
