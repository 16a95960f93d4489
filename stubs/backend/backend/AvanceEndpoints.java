/*
 * Part of the backend stand-in (see Backend.java): the home menu's screens, the seller's periods
 * and, for a period, sales progress, salary and commissions, and progress by supplier; all
 * computed from the seller's quotas and the orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import static backend.Backend.num;
import static backend.Backend.str;
import static backend.Backend.today;
import static backend.Backend.wrap;

class AvanceEndpoints {

    static void register(Backend b) {
        b.on("getPeriodos", r -> {
            if (b.usuario(r.q("usuario")) == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray periodos = new JsonArray();
            for (int i = 0; i < 3; i++) {
                LocalDate first = today().withDayOfMonth(1).minusMonths(i);
                JsonObject periodo = new JsonObject();
                periodo.addProperty("annio", String.valueOf(first.getYear()));
                periodo.addProperty("description", first.getMonth().getDisplayName(TextStyle.FULL, new Locale("es")).toUpperCase() + " " + first.getYear());
                periodo.addProperty("startDate", first.format(Backend.FECHA));
                periodo.addProperty("endDate", first.withDayOfMonth(first.lengthOfMonth()).format(Backend.FECHA));
                periodos.add(periodo);
            }
            JsonObject answer = wrap(1, "");
            answer.add("periodos", periodos);
            return answer;
        });
        b.on("getAvanceVentas", r -> periodo(b, r, (u, first, last) -> avance(b, u, first, last)));
        b.on("getSueldo", r -> periodo(b, r, (u, first, last) -> sueldo(b, u, first, last)));
        b.on("getAvanceProveedor", r -> periodo(b, r, (u, first, last) -> {
            JsonArray avances = new JsonArray();
            for (JsonElement codigo : u.getAsJsonArray("proveedores")) {
                JsonObject proveedor = b.find("proveedores", p -> str(p, "code").equals(codigo.getAsString()));
                double cuota = num(u.getAsJsonObject("cuotasProveedor"), codigo.getAsString());
                double avance = ventasProveedor(b, u, codigo.getAsString(), first, last);
                JsonObject fila = new JsonObject();
                fila.add("proveedor", proveedor);
                fila.addProperty("cuota", cuota);
                fila.addProperty("avance", avance);
                fila.addProperty("porcentaje", porcentaje(avance, cuota));
                avances.add(fila);
            }
            JsonObject answer = wrap(1, "");
            answer.add("avances", avances);
            return answer;
        }));
    }

    interface DelPeriodo {
        JsonObject answer(JsonObject usuario, LocalDate first, LocalDate last);
    }

    /** Reads the user and the period of a request; a period's end after today counts up to today. */
    private static JsonObject periodo(Backend b, Backend.Request r, DelPeriodo answer) {
        JsonObject u = b.usuario(r.q("usuario"));
        if (u == null) {
            return wrap(0, "Usuario no encontrado.");
        }
        if (r.q("startDate").isEmpty() || r.q("endDate").isEmpty()) {
            return wrap(-1, "Seleccione un periodo.");
        }
        return answer.answer(u, LocalDate.parse(r.q("startDate"), Backend.FECHA), LocalDate.parse(r.q("endDate"), Backend.FECHA));
    }

    static double porcentaje(double avance, double cuota) {
        return cuota == 0 ? 0 : Math.round(avance * 10000 / cuota) / 100.0;
    }

    /**
     * Days worked are the working days up to today (or the period's end); linearity compares the
     * share of the quota sold with the share of the days worked; the projection extends the
     * sales per day worked to the whole period.
     */
    static JsonObject avance(Backend b, JsonObject u, LocalDate first, LocalDate last) {
        LocalDate until = last.isAfter(today()) ? today() : last;
        double cuota = num(u, "cuotaVentas");
        double ventas = UsuarioEndpoints.ventas(b, u, first, until);
        int total = UsuarioEndpoints.diasHabiles(first, last);
        int trabajados = UsuarioEndpoints.diasHabiles(first, until);
        Set<String> atendidos = new HashSet<>();
        for (LocalDate d = first; !d.isAfter(until); d = d.plusDays(1)) {
            for (JsonElement p : UsuarioEndpoints.pedidosDelDia(b, u, d)) {
                if (!str(p.getAsJsonObject(), "statusPedido").equals("ANULADO")) {
                    atendidos.add(str(p.getAsJsonObject().getAsJsonObject("customer"), "code"));
                }
            }
        }
        JsonObject answer = wrap(1, "");
        answer.addProperty("diasAvance", trabajados);
        answer.addProperty("diasRestantes", total - trabajados);
        answer.addProperty("diasTotal", total);
        answer.addProperty("avanceVentas", ventas);
        answer.addProperty("porcentajeAvance", porcentaje(ventas, cuota));
        answer.addProperty("linealidad", trabajados == 0 ? 0 : porcentaje(ventas * total, cuota * trabajados));
        answer.addProperty("necesidadDiaria", Math.max(0, cuota - ventas) / Math.max(1, total - trabajados));
        answer.addProperty("proyeccion", trabajados == 0 ? 0 : ventas * total / trabajados);
        answer.addProperty("clientesAtendidos", atendidos.size());
        return answer;
    }

    /**
     * The salary is the base salary plus, for each supplier, its commission rate on the period's
     * sales of its products.
     */
    static JsonObject sueldo(Backend b, JsonObject u, LocalDate first, LocalDate last) {
        double basico = num(u, "sueldoBasico");
        JsonArray comisiones = new JsonArray();
        comisiones.add(linea("Sueldo básico", basico));
        double sueldo = basico;
        for (JsonElement codigo : u.getAsJsonArray("proveedores")) {
            JsonObject proveedor = b.find("proveedores", p -> str(p, "code").equals(codigo.getAsString()));
            double tasa = num(proveedor, "comision");
            double monto = Math.round(ventasProveedor(b, u, codigo.getAsString(), first, last) * tasa) / 100.0;
            comisiones.add(linea("Comisión " + str(proveedor, "description") + " (" + tasa + "%)", monto));
            sueldo += monto;
        }
        JsonObject answer = wrap(1, "");
        answer.addProperty("sueldo", sueldo);
        answer.addProperty("cuota", num(u, "cuotaVentas"));
        answer.addProperty("avanceCuota", UsuarioEndpoints.ventas(b, u, first, last));
        answer.add("comisiones", comisiones);
        return answer;
    }

    private static JsonObject linea(String description, double monto) {
        JsonObject linea = new JsonObject();
        linea.addProperty("description", description);
        linea.addProperty("monto", monto);
        return linea;
    }

    /** Sold amount of one supplier's products in the user's orders that are not cancelled. */
    static double ventasProveedor(Backend b, JsonObject u, String proveedor, LocalDate first, LocalDate last) {
        double total = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            for (JsonElement p : UsuarioEndpoints.pedidosDelDia(b, u, d)) {
                if (str(p.getAsJsonObject(), "statusPedido").equals("ANULADO")) {
                    continue;
                }
                for (JsonElement linea : p.getAsJsonObject().getAsJsonArray("detallePedidos")) {
                    String code = str(linea.getAsJsonObject().getAsJsonObject("product"), "code");
                    JsonObject producto = b.find("productos", x -> str(x, "code").equals(code));
                    if (str(producto, "codProveedor").equals(proveedor)) {
                        total += num(linea.getAsJsonObject(), "importe");
                    }
                }
            }
        }
        return total;
    }
}
