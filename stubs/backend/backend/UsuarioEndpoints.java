/*
 * Part of the backend stand-in (see Backend.java): the seller's session, posts, profile, daily
 * dashboard and routes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static backend.Backend.num;
import static backend.Backend.str;
import static backend.Backend.today;
import static backend.Backend.wrap;

class UsuarioEndpoints {

    static void register(Backend b) {
        b.on("postLogin", r -> {
            JsonObject u = b.usuario(r.s("username"));
            if (r.s("username").isEmpty() || r.s("password").isEmpty()) {
                return wrap(0, "Ingrese usuario y contraseña.");
            }
            if (u == null || !str(u, "password").equals(r.s("password"))) {
                return wrap(-1, "Usuario o contraseña incorrectos.");
            }
            JsonObject answer = wrap(1, "Bienvenido " + str(u, "fullName"));
            answer.add("user", user(u));
            answer.add("atencionUsuario", b.data.get("atencionUsuario"));
            return answer;
        });
        b.on("postRegistrarUsuario", r -> {
            for (String field : new String[]{"username", "password", "fullName", "email", "dni"}) {
                if (r.s(field).isEmpty()) {
                    return Backend.status(0, "Complete todos los datos.");
                }
            }
            if (b.usuario(r.s("username")) != null) {
                return Backend.status(-1, "El usuario " + r.s("username") + " ya existe.");
            }
            JsonObject u = r.body.deepCopy();
            u.addProperty("code", String.format("V%03d", b.list("usuarios").size() + 1));
            u.addProperty("cuotaVentas", 0);
            u.add("rutas", new JsonArray());
            b.list("usuarios").add(u);
            return Backend.status(1, "Usuario registrado.");
        });
        b.on("validateClient", r -> {
            JsonObject persona = b.find("personas", p -> str(p, "codigo").equals(r.s("codigo")));
            if (persona == null) {
                return wrap(0, "No se encontró el documento " + r.s("codigo") + ".");
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("description", str(persona, "nombre"));
            customer.addProperty(r.s("tipo").equals("J") ? "ruc" : "dni", r.s("codigo"));
            customer.addProperty("tipoPersona", r.s("tipo"));
            JsonObject answer = wrap(1, "");
            answer.add("customer", customer);
            return answer;
        });
        b.on("getCountPosts", r -> {
            JsonObject answer = wrap(1, "");
            answer.addProperty("count", String.valueOf(posts(b, r.q("usuario")).size()));
            return answer;
        });
        b.on("getPosts", r -> {
            JsonArray posts = posts(b, r.q("usuario"));
            JsonArray page = Backend.page(posts, r.q("page"), r.q("limit"));
            JsonArray ids = new JsonArray();
            page.forEach(p -> ids.add(str(p.getAsJsonObject(), "idPost")));
            JsonObject answer = wrap(page.size() > 0 ? 1 : 0, page.size() > 0 ? "" : "No hay publicaciones.");
            answer.add("postAppList", page);
            answer.add("idPosts", ids);
            return answer;
        });
        b.on("mantPostRecep", r -> {
            if (b.usuario(r.s("usuario")) == null) {
                return Backend.status(0, "Usuario no encontrado.");
            }
            b.list("postEventos").add(r.body);
            return Backend.status(1, "Registrado.");
        });
        b.on("getDatosUsuario", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("user", user(u));
            answer.add("atencionUsuario", b.data.get("atencionUsuario"));
            return answer;
        });
        b.on("getInfoDiariaVentas", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            return u == null ? wrap(0, "Usuario no encontrado.") : infoDiaria(b, u);
        });
        b.on("getRutasByUsuario", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray routes = new JsonArray();
            for (JsonElement ruta : rutasDelDia(b, u)) {
                JsonObject route = ruta.getAsJsonObject().deepCopy();
                String code = str(route, "code");
                route.remove("dias");
                route.addProperty("countClientes", b.filter("clientesLocales", cl -> code.equals(rutaDe(cl))).size());
                JsonArray efectivos = new JsonArray();
                for (JsonElement p : pedidosDelDia(b, u, today())) {
                    JsonObject pedido = p.getAsJsonObject();
                    String local = str(pedido.getAsJsonObject("dispatchAddress"), "code");
                    if (code.equals(rutaDe(pedido)) && !str(pedido, "statusPedido").equals("ANULADO")
                            && !efectivos.contains(new JsonPrimitive(local))) {
                        efectivos.add(local);
                    }
                }
                route.addProperty("countEfectivos", efectivos.size());
                routes.add(route);
            }
            JsonObject answer = wrap(1, routes.size() > 0 ? "" : "No tiene rutas para hoy.");
            answer.add("routes", Backend.page(routes, r.q("page"), r.q("limit")));
            return answer;
        });
    }

    /** The User model of a stored user. */
    private static JsonObject user(JsonObject u) {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"code", "userEmail", "fullName", "password", "username", "email", "dni", "celular"}) {
            user.addProperty(field, str(u, field));
        }
        return user;
    }

    /** The company's posts that the user has not marked "never". */
    private static JsonArray posts(Backend b, String usuario) {
        JsonArray never = new JsonArray();
        for (JsonElement e : b.list("postEventos")) {
            JsonObject event = e.getAsJsonObject();
            if (str(event, "usuario").equalsIgnoreCase(usuario) && num(event, "watchNever") == 1) {
                never.addAll(event.getAsJsonArray("idPosts"));
            }
        }
        return b.filter("posts", p -> !never.contains(p.get("idPost")));
    }

    /** The user's routes that are visited on the given day's weekday. */
    static JsonArray rutasDelDia(Backend b, JsonObject u) {
        int weekday = today().getDayOfWeek().getValue();
        JsonArray rutas = u.getAsJsonArray("rutas");
        return b.filter("rutas", ruta -> rutas.contains(ruta.get("code"))
                && ruta.getAsJsonArray("dias").contains(new JsonPrimitive(weekday)));
    }

    /** The route code of a customer locale or an order: its dispatch address's route. */
    static String rutaDe(JsonObject withDispatchAddress) {
        JsonObject address = withDispatchAddress.getAsJsonObject("dispatchAddress");
        return address == null || !address.has("route") ? "" : str(address.getAsJsonObject("route"), "code");
    }

    /** The user's orders of a day. */
    static JsonArray pedidosDelDia(Backend b, JsonObject u, LocalDate day) {
        String fecha = day.format(Backend.FECHA);
        return b.filter("pedidos", p -> str(p, "usuario").equalsIgnoreCase(str(u, "username"))
                && str(p, "fechaPedido").equals(fecha));
    }

    /** Sold amount of the user's orders that are not cancelled, from the first day up to the last. */
    static double ventas(Backend b, JsonObject u, LocalDate first, LocalDate last) {
        double total = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            for (JsonElement p : pedidosDelDia(b, u, d)) {
                if (!str(p.getAsJsonObject(), "statusPedido").equals("ANULADO")) {
                    total += num(p.getAsJsonObject(), "totalImporte");
                }
            }
        }
        return total;
    }

    /** Working days (Monday to Saturday) from the first day up to the last. */
    static int diasHabiles(LocalDate first, LocalDate last) {
        int days = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days++;
            }
        }
        return days;
    }

    /**
     * The month's quota against the month's sales so far; the daily need is what is left of the
     * quota spread over the working days left, today included; the day's orders by status.
     */
    static JsonObject infoDiaria(Backend b, JsonObject u) {
        LocalDate today = today();
        LocalDate first = today.withDayOfMonth(1);
        double cuota = num(u, "cuotaVentas");
        double avance = ventas(b, u, first, today);
        int diasTotal = diasHabiles(first, today.withDayOfMonth(today.lengthOfMonth()));
        int diasAvance = diasHabiles(first, today);
        int restantes = Math.max(1, diasTotal - diasAvance + (today.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : 1));

        JsonObject answer = wrap(1, "");
        answer.addProperty("nombres", str(u, "fullName"));
        answer.addProperty("cuotaVentas", cuota);
        answer.addProperty("avanceVentas", avance);
        answer.addProperty("porcentajeCuota", cuota == 0 ? 0 : Math.round(avance * 10000 / cuota) / 100.0);
        answer.addProperty("diasAvance", String.valueOf(diasAvance));
        answer.addProperty("diasTotal", String.valueOf(diasTotal));
        answer.addProperty("necesidadDiaria", Math.max(0, cuota - avance + ventas(b, u, today, today)) / restantes);
        answer.addProperty("avanceNecesidad", ventas(b, u, today, today));
        JsonArray porEstado = new JsonArray();
        for (String estado : new String[]{"INGRESADO", "APROBADO", "ANULADO"}) {
            int total = 0;
            double importe = 0;
            for (JsonElement p : pedidosDelDia(b, u, today)) {
                if (str(p.getAsJsonObject(), "statusPedido").equals(estado)) {
                    total++;
                    importe += num(p.getAsJsonObject(), "totalImporte");
                }
            }
            JsonObject avancePedido = new JsonObject();
            avancePedido.addProperty("statusPedido", estado);
            avancePedido.addProperty("total", total);
            avancePedido.addProperty("totalImporte", importe);
            porEstado.add(avancePedido);
        }
        answer.add("avancePedidos", porEstado);
        return answer;
    }
}
