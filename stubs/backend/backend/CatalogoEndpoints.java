/*
 * Part of the backend stand-in (see Backend.java): the seller's catalogue (suppliers, price
 * lists, payment conditions, articles with their prices) and the bonuses.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Locale;

import static backend.Backend.num;
import static backend.Backend.str;
import static backend.Backend.wrap;

class CatalogoEndpoints {

    static void register(Backend b) {
        b.on("postListProveedorVendedor", r -> {
            JsonObject u = vendedor(b, r);
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("proveedores", b.filter("proveedores", p -> u.getAsJsonArray("proveedores").contains(p.get("code"))));
            return answer;
        });
        b.on("postListLPVendedor", r -> {
            JsonObject u = vendedor(b, r);
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("lp", b.filter("listasPrecios", lp -> u.getAsJsonArray("listas").contains(lp.get("code"))));
            return answer;
        });
        b.on("postListCondPago", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("condiciones", b.filter("condiciones", c -> c.getAsJsonArray("listas").contains(new JsonPrimitive(r.s("code")))));
            return answer;
        });
        b.on("postListArticulos", r -> {
            if (r.s("codProveedor").isEmpty() || r.s("codLp").isEmpty() || r.s("codCondicion").isEmpty()) {
                return wrap(0, "Seleccione proveedor, lista de precios y condición de pago.");
            }
            String filtro = r.s("filtro").trim().toUpperCase(Locale.ROOT);
            JsonArray articulos = new JsonArray();
            for (JsonElement e : b.filter("productos", p -> str(p, "codProveedor").equals(r.s("codProveedor"))
                    && p.getAsJsonObject("precios").has(r.s("codLp"))
                    && (str(p, "code") + " " + str(p, "description")).toUpperCase(Locale.ROOT).contains(filtro))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject articulo = product(p, r.s("codLp"));
                int bonif = b.filter("bonificaciones", bonif0 -> general(bonif0, r.s("codCompany"), r.s("codLp"), "")
                        && num(bonif0.getAsJsonObject("header"), "flagArticulo") == 1 && vende(bonif0, str(p, "code"))).size();
                articulo.addProperty("codCompany", r.s("codCompany"));
                articulo.addProperty("codSede", "");
                articulo.addProperty("codLP", r.s("codLp"));
                articulo.addProperty("stock", str(p, "stock"));
                articulo.addProperty("totalBonif", bonif);
                articulo.addProperty("isBonif", bonif > 0 ? 1 : 0);
                articulos.add(articulo);
            }
            JsonObject answer = wrap(1, "");
            answer.add("productos", Backend.page(articulos, r.s("page"), r.s("limit")));
            return answer;
        });
        b.on("postListBonifHeader", r -> {
            JsonArray headers = new JsonArray();
            for (JsonElement e : b.list("bonificaciones")) {
                JsonObject bonif = e.getAsJsonObject();
                JsonObject h = bonif.getAsJsonObject("header");
                boolean alcance = r.s("flagAlcance").equals("1") ? dirigida(bonif, r.s("codCustomer"))
                        : general(bonif, r.s("codCompany"), r.s("codLp"), r.s("codProveedor"));
                if (alcance && flag(h, "flagPaquete", r.s("flagPaquete")) && flag(h, "flagArticulo", r.s("flagArticulo"))
                        && flag(h, "flagAgrupado", r.s("flagAgrupado")) && (r.s("codItemVenta").isEmpty() || vende(bonif, r.s("codItemVenta")))) {
                    headers.add(h);
                }
            }
            JsonObject answer = wrap(1, "");
            answer.add("bonificaciones", headers);
            return answer;
        });
        b.on("postListBonifDetail", r -> {
            JsonObject bonif = b.find("bonificaciones", x -> str(x.getAsJsonObject("header"), "code").equals(r.s("codBonif")));
            if (bonif == null) {
                return wrap(0, "Bonificación no encontrada.");
            }
            JsonObject h = bonif.getAsJsonObject("header");
            String codLp = str(h.getAsJsonObject("lp"), "code");
            JsonArray paquetes = new JsonArray();
            for (JsonElement e : bonif.getAsJsonArray("paquetes")) {
                JsonObject paq = e.getAsJsonObject();
                if (!r.s("codItemVenta").isEmpty() && !paq.getAsJsonArray("itemsVenta").contains(new JsonPrimitive(r.s("codItemVenta")))) {
                    continue;
                }
                JsonObject paquete = paq.deepCopy();
                JsonArray venta = new JsonArray();
                paq.getAsJsonArray("itemsVenta").forEach(code -> venta.add(product(producto(b, code.getAsString()), codLp)));
                paquete.add("itemsVenta", venta);
                JsonArray mecanicas = new JsonArray();
                for (JsonElement m : paq.getAsJsonArray("itemsBonif")) {
                    JsonObject mecanica = m.getAsJsonObject().deepCopy();
                    mecanica.add("itemBonif", product(producto(b, str(mecanica, "item")), codLp));
                    mecanica.remove("item");
                    mecanicas.add(mecanica);
                }
                paquete.add("itemsBonif", mecanicas);
                paquete.addProperty("avance", String.valueOf(avance(b, r.s("codCustomer"), paq, h)));
                paquetes.add(paquete);
            }
            JsonObject bonificacion = new JsonObject();
            bonificacion.add("header", h);
            bonificacion.add("paquetes", paquetes);
            JsonObject answer = wrap(1, "");
            answer.add("bonificacion", bonificacion);
            return answer;
        });
    }

    /** The bonuses directed to a customer. */
    static JsonArray bonificacionesDelCliente(Backend b, String codCliente) {
        return b.filter("bonificaciones", bonif -> dirigida(bonif, codCliente));
    }

    /** The seller named in a CodigoRequest (its first code). */
    private static JsonObject vendedor(Backend b, Backend.Request r) {
        JsonArray codigo = r.body.getAsJsonArray("codigo");
        return codigo == null || codigo.size() == 0 ? null : b.usuario(codigo.get(0).getAsString());
    }

    private static boolean dirigida(JsonObject bonif, String codCliente) {
        return num(bonif.getAsJsonObject("header"), "flagAlcance") == 1 && bonif.getAsJsonArray("clientes").contains(new JsonPrimitive(codCliente));
    }

    /** A bonus for every customer of a company's price list (and supplier, when given). */
    private static boolean general(JsonObject bonif, String codCompany, String codLp, String codProveedor) {
        JsonObject h = bonif.getAsJsonObject("header");
        return num(h, "flagAlcance") == 0 && str(h.getAsJsonObject("company"), "code").equals(codCompany)
                && str(h.getAsJsonObject("lp"), "code").equals(codLp)
                && (codProveedor.isEmpty() || str(h.getAsJsonObject("proveedor"), "code").equals(codProveedor));
    }

    /** A "0"/"1" flag of the request matches the header's, or the request leaves it unset. */
    private static boolean flag(JsonObject h, String name, String value) {
        return value.isEmpty() || str(h, name).equals(value);
    }

    /** Whether a package of the bonus sells the article. */
    private static boolean vende(JsonObject bonif, String codArticulo) {
        for (JsonElement paq : bonif.getAsJsonArray("paquetes")) {
            if (paq.getAsJsonObject().getAsJsonArray("itemsVenta").contains(new JsonPrimitive(codArticulo))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject producto(Backend b, String code) {
        return b.find("productos", p -> str(p, "code").equals(code));
    }

    /** The app's Product of an article, priced in a price list. */
    private static JsonObject product(JsonObject p, String codLp) {
        JsonObject product = new JsonObject();
        for (String field : new String[]{"code", "description", "uri", "um"}) {
            product.addProperty(field, str(p, field));
        }
        product.addProperty("priceBase", num(p.getAsJsonObject("precios"), codLp));
        product.addProperty("priceSugerido", num(p, "priceSugerido"));
        product.addProperty("isBonif", 0);
        product.addProperty("isSugerido", (int) num(p, "isSugerido"));
        product.addProperty("avance", "");
        product.addProperty("disponible", (int) num(p, "stock"));
        return product;
    }

    /** Units of the package's sale items that the customer ordered while the bonus runs. */
    private static long avance(Backend b, String codCliente, JsonObject paq, JsonObject h) {
        LocalDate ini = LocalDate.parse(str(h, "fechaIni"), Backend.FECHA);
        LocalDate fin = LocalDate.parse(str(h, "fechaFin"), Backend.FECHA);
        long unidades = 0;
        for (JsonElement e : b.filter("pedidos", p -> str(p.getAsJsonObject("customer"), "code").equals(codCliente)
                && !str(p, "statusPedido").equals("ANULADO"))) {
            LocalDate fecha = LocalDate.parse(str(e.getAsJsonObject(), "fechaPedido"), Backend.FECHA);
            if (fecha.isBefore(ini) || fecha.isAfter(fin)) {
                continue;
            }
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("detallePedidos")) {
                if (paq.getAsJsonArray("itemsVenta").contains(d.getAsJsonObject().getAsJsonObject("product").get("code"))) {
                    unidades += (long) num(d.getAsJsonObject(), "cantidad");
                }
            }
        }
        return unidades;
    }
}
