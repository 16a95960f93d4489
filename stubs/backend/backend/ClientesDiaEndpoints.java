/*
 * Part of the backend stand-in (see Backend.java): the seller's customers of the day, a customer's
 * data and addresses, visits without order and the customer's purchase planner.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static backend.Backend.num;
import static backend.Backend.str;
import static backend.Backend.today;
import static backend.Backend.wrap;

class ClientesDiaEndpoints {

    static void register(Backend b) {
        b.on("getClientesByDia", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray rutas = new JsonArray();
            UsuarioEndpoints.rutasDelDia(b, u).forEach(ruta -> rutas.add(ruta.getAsJsonObject().get("code")));
            String filtro = r.q("filtro").trim().toUpperCase(Locale.ROOT);
            boolean porDireccion = r.q("tipoFiltro").equals("02");
            JsonArray clientes = new JsonArray();
            for (JsonElement e : b.filter("clientesLocales", cl -> rutas.contains(new JsonPrimitive(UsuarioEndpoints.rutaDe(cl))))) {
                JsonObject cl = e.getAsJsonObject();
                String texto = porDireccion ? str(cl.getAsJsonObject("dispatchAddress"), "description")
                        : str(cl.getAsJsonObject("customer"), "code") + " " + str(cl.getAsJsonObject("customer"), "description");
                if (texto.toUpperCase(Locale.ROOT).contains(filtro)) {
                    clientes.add(delDia(b, u, cl));
                }
            }
            JsonArray page = Backend.page(clientes, r.q("page"), r.q("limit"));
            JsonObject answer = wrap(1, clientes.size() > 0 ? "" : "No se encontraron clientes.");
            answer.add("customerLocals", page);
            return answer;
        });
        b.on("getCustomerInfo", r -> {
            JsonArray locales = b.filter("clientesLocales", cl -> AltaClienteEndpoints.esCliente(cl.getAsJsonObject("customer"), r.q("codCliente")));
            if (locales.size() == 0) {
                return wrap(0, "Cliente no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("customer", locales.get(0).getAsJsonObject().get("customer"));
            JsonArray addresses = new JsonArray();
            locales.forEach(cl -> addresses.add(cl.getAsJsonObject().get("dispatchAddress")));
            answer.add("addresses", addresses);
            answer.addProperty("validateClientStatus", "EXIST_IN_DIV");
            return answer;
        });
        b.on("getMotivosNoPedido", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("motivoNoPedidoList", b.list("motivosNoPedido"));
            return answer;
        });
        b.on("mantVisita", r -> {
            JsonObject u = b.usuario(r.s("usuario"));
            JsonObject cl = local(b, r.s("codCliente"), r.s("codLocal"));
            if (u == null || cl == null) {
                return Backend.status(0, u == null ? "Usuario no encontrado." : "Cliente no encontrado.");
            }
            if (b.find("motivosNoPedido", m -> str(m, "code").equals(r.s("codMotivo"))) == null) {
                return Backend.status(0, "Seleccione un motivo válido.");
            }
            if (visita(b, u, cl).equals("01")) {
                return Backend.status(-1, "El cliente ya tiene un pedido hoy.");
            }
            JsonObject stored = r.body.deepCopy();
            stored.addProperty("fecha", today().format(Backend.FECHA));
            b.list("visitas").add(stored);
            return Backend.status(1, "Visita registrada.");
        });
        b.on("getPlanificador", r -> {
            JsonObject cl = local(b, r.q("codCliente"), r.q("codLocal"));
            if (cl == null) {
                return wrap(0, "Cliente no encontrado.");
            }
            // mes1..mes3: the 30-day spans from 90 days ago up to today, oldest first
            LocalDate first = today().minusDays(89);
            double[] meses = new double[3];
            Map<String, JsonObject> porArticulo = new TreeMap<>();
            for (JsonElement e : b.list("pedidos")) {
                JsonObject p = e.getAsJsonObject();
                LocalDate fecha = LocalDate.parse(str(p, "fechaPedido"), Backend.FECHA);
                if (!str(p.getAsJsonObject("customer"), "code").equals(r.q("codCliente"))
                        || !str(p.getAsJsonObject("dispatchAddress"), "code").equals(r.q("codLocal"))
                        || str(p, "statusPedido").equals("ANULADO") || fecha.isBefore(first) || fecha.isAfter(today())) {
                    continue;
                }
                int mes = (int) ChronoUnit.DAYS.between(first, fecha) / 30;
                meses[mes] += num(p, "totalImporte");
                for (JsonElement d : p.getAsJsonArray("detallePedidos")) {
                    JsonObject product = d.getAsJsonObject().getAsJsonObject("product");
                    JsonObject fila = porArticulo.computeIfAbsent(str(product, "code"), code -> {
                        JsonObject f = new JsonObject();
                        f.addProperty("descIndicador", code + " - " + str(product, "description"));
                        f.addProperty("descSku", code);
                        f.addProperty("codMedida", str(product, "um"));
                        f.addProperty("valor", 0);
                        return f;
                    });
                    fila.addProperty("valor", (long) (num(fila, "valor") + num(d.getAsJsonObject(), "cantidad")));
                }
            }
            JsonObject historial = new JsonObject();
            for (int i = 0; i < 3; i++) {
                historial.addProperty("mes" + (i + 1), String.valueOf(Math.round(meses[i] * 100) / 100.0));
            }
            JsonArray lista = new JsonArray();
            porArticulo.values().forEach(lista::add);
            JsonObject answer = wrap(1, "");
            answer.add("planificadorList", lista);
            answer.add("historialCompras", historial);
            return answer;
        });
    }

    /** A customer's locale, by customer and locale code. */
    static JsonObject local(Backend b, String codCliente, String codLocal) {
        return b.find("clientesLocales", cl -> str(cl.getAsJsonObject("customer"), "code").equals(codCliente)
                && str(cl.getAsJsonObject("dispatchAddress"), "code").equals(codLocal));
    }

    /** Today's visit of the locale: "01" an order was taken, "02" a visit without order, "" none. */
    static String visita(Backend b, JsonObject u, JsonObject cl) {
        String codCliente = str(cl.getAsJsonObject("customer"), "code");
        String codLocal = str(cl.getAsJsonObject("dispatchAddress"), "code");
        for (JsonElement p : UsuarioEndpoints.pedidosDelDia(b, u, today())) {
            JsonObject pedido = p.getAsJsonObject();
            if (str(pedido.getAsJsonObject("customer"), "code").equals(codCliente)
                    && str(pedido.getAsJsonObject("dispatchAddress"), "code").equals(codLocal) && !str(pedido, "statusPedido").equals("ANULADO")) {
                return "01";
            }
        }
        String hoy = today().format(Backend.FECHA);
        return b.find("visitas", v -> str(v, "codCliente").equals(codCliente) && str(v, "codLocal").equals(codLocal) && str(v, "fecha").equals(hoy)
                && str(v, "usuario").equalsIgnoreCase(str(u, "username"))) == null ? "" : "02";
    }

    /** The locale as the day's list shows it: today's visit and the customer's bonuses filled in. */
    private static JsonObject delDia(Backend b, JsonObject u, JsonObject cl) {
        JsonObject copy = cl.deepCopy();
        copy.getAsJsonObject("dispatchAddress").addProperty("codTipoVisita", visita(b, u, cl));
        String bonif = String.valueOf(CatalogoEndpoints.bonificacionesDelCliente(b, str(cl.getAsJsonObject("customer"), "code")).size());
        copy.getAsJsonObject("customer").addProperty("totalBonif", bonif);
        copy.getAsJsonObject("customer").addProperty("totalBonifDirigida", bonif);
        return copy;
    }
}
