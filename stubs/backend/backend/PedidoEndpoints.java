/*
 * Part of the backend stand-in (see Backend.java): taking an order (order data, articles for the
 * cart, saving the cart, processing it), the seller's orders, their detail, cancelling and editing.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.num;
import static backend.Backend.str;
import static backend.Backend.today;
import static backend.Backend.wrap;

class PedidoEndpoints {

    static void register(Backend b) {
        b.on("getDatosPedido", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            JsonObject local = local(b, r.q("codCliente"), r.q("codLocal"));
            if (u == null || local == null) {
                return wrap(0, u == null ? "Usuario no encontrado." : "Cliente no encontrado.");
            }
            JsonObject lista = b.find("listasPrecios", lp -> str(lp, "code").equals(str(local, "codLista")));
            if (lista == null) {
                return wrap(0, "El cliente no tiene lista de precios.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("customer", local.get("customer"));
            JsonObject address = local.getAsJsonObject("dispatchAddress").deepCopy();
            address.add("listaPrecio", lista);
            answer.add("dispatchAddress", address);
            answer.add("almacenes", b.filter("almacenes", a -> str(a, "codVendedor").equals(str(u, "code"))));
            JsonArray condiciones = new JsonArray();
            for (JsonElement e : b.filter("condiciones", c -> c.getAsJsonArray("listas").contains(lista.get("code")))) {
                JsonObject condicion = new JsonObject();
                condicion.add("code", e.getAsJsonObject().get("code"));
                condicion.add("description", e.getAsJsonObject().get("description"));
                condiciones.add(condicion);
            }
            answer.add("condiciones", condiciones);
            answer.add("tipoDocs", b.list("tiposDoc"));
            return answer;
        });
        b.on("postListProductos", r -> {
            String filtro = r.s("filtro").toUpperCase();
            JsonArray products = new JsonArray();
            for (JsonElement e : b.list("productos")) {
                JsonObject p = e.getAsJsonObject();
                if (p.getAsJsonObject("precios").has(r.s("codLp")) && (str(p, "code").contains(filtro)
                        || str(p, "description").contains(filtro))) {
                    products.add(product(p, r.s("codLp")));
                }
            }
            JsonObject answer = wrap(1, products.size() > 0 ? "" : "No se encontraron artículos.");
            answer.add("products", Backend.page(products, r.q("page"), r.q("limit")));
            return answer;
        });
        b.on("saveCarrito", r -> {
            JsonObject pedido = pedido(b, r.body);
            if (pedido == null) {
                return wrap(0, "El carrito está vacío o tiene cantidades no válidas.");
            }
            JsonObject carrito = b.find("carritos", c -> str(c, "id").equals(r.s("id")));
            b.list("carritos").remove(carrito);
            b.list("carritos").add(r.body);
            JsonObject answer = wrap(1, "");
            answer.add("pedido", pedido);
            return answer;
        });
        b.on("procesarPedido", r -> {
            JsonObject enviado = r.body.getAsJsonObject("pedido");
            JsonObject carrito = b.find("carritos", c -> str(c, "id").equals(str(enviado, "idCarrito")));
            JsonObject pedido = carrito == null ? null : pedido(b, carrito);
            if (pedido == null) {
                return Backend.status(-1, "Carrito no encontrado.");
            }
            String nroEdit = str(carrito, "idCarritoEdit");
            if (!nroEdit.isEmpty()) {
                JsonObject anterior = b.find("pedidos", p -> str(p, "nroPedido").equals(nroEdit));
                if (anterior == null || !str(anterior, "statusPedido").equals("INGRESADO")) {
                    return Backend.status(0, "Solo se puede editar pedidos ingresados.");
                }
                for (String field : new String[]{"detallePedidos", "totalImporte", "totalIgv", "idCarrito",
                        "codAlmacen", "codCondicion", "codListaPrecios", "tipoDoc"}) {
                    anterior.add(field, pedido.get(field));
                }
                b.list("carritos").remove(carrito);
                return Backend.status(1, "Pedido " + nroEdit + " actualizado.");
            }
            String nro = String.format("P%06d", 101 + b.list("pedidos").size());
            pedido.addProperty("nroPedido", nro);
            pedido.addProperty("statusPedido", "INGRESADO");
            b.list("pedidos").add(pedido);
            b.list("carritos").remove(carrito);
            return Backend.status(1, "Pedido " + nro + " registrado.");
        });
        b.on("getPedidosByVendedor", r -> {
            if (b.usuario(r.q("usuario")) == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("pedidos", b.filter("pedidos", p -> str(p, "usuario").equalsIgnoreCase(r.q("usuario"))
                    && str(p, "fechaPedido").equals(r.q("fecha"))));
            return answer;
        });
        Backend.Endpoint detalles = r -> {
            JsonObject pedido = b.find("pedidos", p -> str(p, "nroPedido").equals(r.q("nroPedido")));
            if (pedido == null) {
                return wrap(0, "Pedido no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("detalles", pedido.get("detallePedidos"));
            answer.add("datosReparto", pedido.get("datosReparto"));
            return answer;
        };
        b.on("getDetallesPedido", detalles);
        b.on("getDetallesPedidoV2", detalles);
        b.on("anularPedidoIngresado", r -> {
            JsonObject pedido = b.find("pedidos", p -> str(p, "nroPedido").equals(r.s("nroPedido")));
            if (pedido == null) {
                return Backend.status(-1, "Pedido no encontrado.");
            }
            if (!str(pedido, "statusPedido").equals("INGRESADO")) {
                return Backend.status(0, "Solo se puede anular pedidos ingresados.");
            }
            pedido.addProperty("statusPedido", "ANULADO");
            return Backend.status(1, "Pedido " + r.s("nroPedido") + " anulado.");
        });
        b.on("getEditPedido", r -> {
            JsonObject pedido = b.find("pedidos", p -> str(p, "nroPedido").equals(r.q("nroPedido")));
            if (pedido == null) {
                return wrap(0, "Pedido no encontrado.");
            }
            JsonObject answer = wrap(1, "");
            JsonObject copy = pedido.deepCopy();
            // An edited cart names the order whose lines it replaces.
            copy.addProperty("idCarritoEdit", str(pedido, "nroPedido"));
            answer.add("pedido", copy);
            return answer;
        });
    }

    /** A customer's locale of the day's list. */
    private static JsonObject local(Backend b, String codCliente, String codLocal) {
        return b.find("clientesLocales", cl -> str(cl.getAsJsonObject("customer"), "code").equals(codCliente)
                && str(cl.getAsJsonObject("dispatchAddress"), "code").equals(codLocal));
    }

    /** The app's Product model of a stored product, priced by the given list. */
    private static JsonObject product(JsonObject p, String codLista) {
        JsonObject product = new JsonObject();
        for (String field : new String[]{"code", "description", "uri", "um", "isBonif", "isSugerido", "priceSugerido"}) {
            product.add(field, p.get(field));
        }
        product.addProperty("priceBase", num(p.getAsJsonObject("precios"), codLista));
        product.addProperty("avance", "");
        product.addProperty("disponible", (int) num(p, "stock"));
        return product;
    }

    /**
     * The order a cart makes (a CarritoRequest): its lines priced by the cart's price list, whatever
     * prices the app sent, and its totals (IGV included in the price). Null when the cart has no
     * lines, a quantity under one, or a customer or article that does not exist.
     */
    private static JsonObject pedido(Backend b, JsonObject carrito) {
        JsonObject local = local(b, str(carrito, "codCliente"), str(carrito, "codLocal"));
        JsonArray lineas = carrito.getAsJsonArray("carritoList");
        if (local == null || lineas == null || lineas.size() == 0) {
            return null;
        }
        JsonArray detalles = new JsonArray();
        double total = 0;
        for (JsonElement e : lineas) {
            String code = str(e.getAsJsonObject().getAsJsonObject("product"), "code");
            JsonObject p = b.find("productos", x -> str(x, "code").equals(code));
            int cantidad = (int) num(e.getAsJsonObject(), "cantidad");
            if (p == null || cantidad < 1 || !p.getAsJsonObject("precios").has(str(carrito, "codLista"))) {
                return null;
            }
            JsonObject detalle = new JsonObject();
            detalle.add("product", product(p, str(carrito, "codLista")));
            detalle.addProperty("cantidad", cantidad);
            double importe = round(cantidad * num(p.getAsJsonObject("precios"), str(carrito, "codLista")));
            detalle.addProperty("importe", importe);
            detalle.addProperty("descuento", 0.0);
            detalles.add(detalle);
            total += importe;
        }
        JsonObject tipoDoc = b.find("tiposDoc", t -> str(t, "code").equals(str(carrito, "codTipoDoc")));
        JsonObject pedido = new JsonObject();
        pedido.addProperty("nroPedido", "");
        pedido.addProperty("statusPedido", "");
        pedido.addProperty("fechaPedido", today().format(Backend.FECHA));
        pedido.addProperty("usuario", str(carrito, "usuario"));
        for (String field : new String[]{"codEmpresa", "codSede", "codAlmacen", "codLocalidad", "codMesa", "codVendedor",
                "codCondicion", "codCanal", "codDivision", "codApp", "idCarritoEdit"}) {
            pedido.addProperty(field, str(carrito, field));
        }
        pedido.addProperty("codListaPrecios", str(carrito, "codLista"));
        pedido.add("dispatchAddress", local.get("dispatchAddress"));
        pedido.add("tipoDoc", tipoDoc);
        pedido.add("route", local.getAsJsonObject("dispatchAddress").get("route"));
        pedido.add("customer", local.get("customer"));
        pedido.addProperty("totalImporte", round(total));
        pedido.addProperty("totalDescuentos", 0.0);
        pedido.addProperty("totalIgv", round(total - total / 1.18));
        pedido.addProperty("totalPercepcion", 0.0);
        pedido.addProperty("totalFlete", 0.0);
        pedido.addProperty("idCarrito", str(carrito, "id"));
        pedido.add("detallePedidos", detalles);
        return pedido;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
