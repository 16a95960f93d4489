/*
 * Feeds a RecyclerView from four hard-coded client records, each an array of five strings read by
 * fixed index. RecyclerView calls getItemCount for the row count, then onCreateViewHolder to
 * inflate a row, then onBindViewHolder to copy four of a record's strings into that row's
 * TextViews. Each string is shown whole, including any text before the value. A nested holder
 * class shows a toast when its row is clicked.
 */
package com.solletor.inka.preventa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.solletor.inka.R
import com.solletor.inka.preventa.model.RutaClienteDia

class RutaClienteDiaAdapter: RecyclerView.Adapter<RutaClienteDiaAdapter.ViewHolder>() {
    /**
     * onBindViewHolder reads these by index 1 to 4. If an array had fewer than five entries, index
     * 4 would throw ArrayIndexOutOfBoundsException when its row is bound.
     */
    var cliente1: Array<String> = arrayOf(
        "id:DNI00000001",
        "cliente:PEREZ RAMOS ANA MARIA",
        "direccion:MZ. X LT. 1 URB. EJEMPLO - CIUDAD EJEMPLO",
        "desRutaCERROPON",
        "tieneDeudaNo"
    )

    var cliente2: Array<String> = arrayOf(
        "idDNI00000002",
        "cliente:TORRES DIAZ ROSA ELENA",
        "direccion:AA.HH - EJEMPLO MZ Y LT 2 - CIUDAD EJEMPLO",
        "desRuta:CERROPON",
        "tieneDeuda:No"
    )

    var cliente3: Array<String> = arrayOf(
        "id:DNI00000003",
        "cliente:LOPEZ CRUZ MARTA ",
        "direccion:URB. EJEMPLO - CALLE UNO MZ Z LT 3 CIUDAD EJEMPLO ",
        "desRuta:CERROPON",
        "tieneDeuda:No"
    )

    var cliente4: Array<String> = arrayOf(
        "id:DNI00000004",
        "cliente:CASTRO VEGA LUISA ",
        "direccion:URB. EJEMPLO - CALLE DOS MZ W LT 4 CIUDAD EJEMPLO ",
        "desRuta:CERROPON",
        "tieneDeuda:No"
    )

    // One row per record: id, cliente, direccion, desRuta, tieneDeuda.
    var rows: Array<Array<String>> = arrayOf(cliente1, cliente2, cliente3, cliente4)

    /**
     * It is an inner class, so it can reach the adapter's members. It looks up the four row
     * TextViews once, when the holder is built.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemRuta: TextView = itemView.findViewById(R.id.ruta_cliente_ruta_dia_ruta)
        var itemCliente: TextView = itemView.findViewById(R.id.ruta_cliente_ruta_dia_cliente)
        var itemDireccion: TextView = itemView.findViewById(R.id.ruta_cliente_ruta_dia_direccion)
        var itemTieneDeuda: TextView = itemView.findViewById(R.id.ruta_cliente_ruta_dia_deuda)
    }

    //dentro de la funcion quueremos especificar que sen cree  esa vista
    //ecojer el contexto de ese parent
    //insertar un layout en esa vista
    //layout -> row_ruta
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // parent still lets the row's layout params be resolved against it.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_ruta_cliente_dia, parent, false)
        return ViewHolder(v)
    }

    //tomar un holder y vincular los widgets con el arreglo
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays below rows.size because getItemCount reports that size.
        holder.itemView.findViewById<TextView>(R.id.ruta_cliente_ruta_dia_ruta).text = rows[position][3]
        // Index 0, the id, is never shown. For position 1, the ruta view gets "desRuta:CERROPON"
        // and the cliente view gets "cliente:TORRES DIAZ ROSA ELENA".
        holder.itemView.findViewById<TextView>(R.id.ruta_cliente_ruta_dia_cliente).text = rows[position][1]
        holder.itemView.findViewById<TextView>(R.id.ruta_cliente_ruta_dia_direccion).text = rows[position][2]
        holder.itemView.findViewById<TextView>(R.id.ruta_cliente_ruta_dia_deuda).text = rows[position][4]
    }

    //tamaño del array
    override fun getItemCount(): Int {
        // The four records give four rows.
        return rows.size
    }

    /**
     * Not inner, so it cannot reach the adapter's rows. Each holder acts as the click listener for
     * its own root view.
     */
    class RutaClienteDiaHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {

        interface OnAdapterListener {
            fun onItemClickListener(item: RutaClienteDia)
        }

        init {
            v.setOnClickListener(this)
        }

        /**
         * The parameter is nullable to match the interface. The toast needs the view's context, so
         * nothing is shown when it is null.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                Toast.makeText(v.context,"Item",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
