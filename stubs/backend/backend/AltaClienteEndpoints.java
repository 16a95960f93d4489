/*
 * Part of the backend stand-in (see Backend.java): the new-customer wizard. Documents and people,
 * places (ubigeo), address catalogues, the seller's companies, sites, tables and price lists, business
 * lines and customer types, the route whose area holds a point, and the saving of customers and
 * their locales. A customer is kept whole in "clientes" (CustomerExtended), each locale in "locales"
 * (Address), and each pair in "clientesLocales" (CustomerLocal), which the day's customers list reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Backend.str;
import static backend.Backend.wrap;

class AltaClienteEndpoints {

    static void register(Backend b) {
        b.on("verificarClient", r -> {
            JsonObject answer = wrap(1, "");
            answer.addProperty("count", String.valueOf(cliente(b, r.q("codigo")) == null ? 0 : 1));
            return answer;
        });
        b.on("postGetCustomer", r -> {
            JsonObject cliente = cliente(b, r.s("code"));
            if (cliente == null) {
                return wrap(0, "El cliente " + r.s("code") + " no existe.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("customer", cliente);
            return answer;
        });
        b.on("postGetAddress", r -> {
            JsonObject local = local(b, r.s("codCustomer"), r.s("code"));
            if (local == null) {
                return wrap(0, "El local " + r.s("code") + " del cliente " + r.s("codCustomer") + " no existe.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("address", local);
            return answer;
        });
        b.on("postListUbigeo", r -> {
            String tipo = r.s("tipo");
            int length = tipo.equals("DEPA") ? 2 : tipo.equals("PROV") ? 4 : tipo.equals("DIST") ? 6 : 0;
            if (length == 0) {
                return wrap(-1, "Tipo de ubigeo no válido: " + tipo);
            }
            String padre = length == 2 ? "" : codigo(r.body);
            JsonObject answer = wrap(1, "");
            answer.add("departamento", b.filter("ubigeos",
                    u -> str(u, "codigo").length() == length && str(u, "codigo").startsWith(padre)));
            return answer;
        });
        b.on("postListFiltroAddress", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("filtros", b.list("filtrosDireccion"));
            return answer;
        });
        b.on("postListGiroNegocio", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("giroNegocio", b.list("girosNegocio"));
            return answer;
        });
        b.on("postListTipoCliente", r -> {
            JsonArray tipos = b.filter("tiposCliente", t -> str(t, "codGiro").equals(codigo(r.body)));
            JsonObject answer = wrap(tipos.size() > 0 ? 1 : 0, tipos.size() > 0 ? "" : "El giro no tiene tipos de cliente.");
            answer.add("tipoCliente", tipos);
            return answer;
        });
        b.on("postListVendedores", r -> {
            JsonArray users = new JsonArray();
            for (JsonElement usuario : r.body.getAsJsonArray("codigo")) {
                JsonObject u = b.usuario(usuario.getAsString());
                if (u != null) {
                    users.add(UsuarioEndpoints.user(u));
                }
            }
            JsonObject answer = wrap(users.size() > 0 ? 1 : 0, users.size() > 0 ? "" : "No hay vendedores.");
            answer.add("users", users);
            return answer;
        });
        b.on("postListCompanies", r -> {
            JsonArray empresas = distinct(rutas(b, codigo(r.body), "", ""), "company");
            JsonObject answer = wrap(empresas.size() > 0 ? 1 : 0, empresas.size() > 0 ? "" : "El vendedor no tiene empresas.");
            answer.add("empresas", empresas);
            return answer;
        });
        b.on("postListSedeVendedor", r -> {
            JsonArray sedes = distinct(rutas(b, r.s("code"), r.s("codCompany"), ""), "sede");
            JsonObject answer = wrap(sedes.size() > 0 ? 1 : 0, sedes.size() > 0 ? "" : "El vendedor no tiene sedes en la empresa.");
            answer.add("sedes", sedes);
            return answer;
        });
        b.on("postListMesaVendedor", r -> {
            JsonObject u = b.find("usuarios", x -> str(x, "code").equals(r.s("code")));
            JsonArray vendedores = new JsonArray();
            for (JsonElement e : rutas(b, r.s("code"), r.s("codCompany"), r.s("codSede"))) {
                JsonObject ruta = e.getAsJsonObject();
                JsonObject vendedor = new JsonObject();
                vendedor.addProperty("code", r.s("code"));
                vendedor.addProperty("description", str(u, "fullName"));
                vendedor.add("mesa", ruta.get("mesa"));
                vendedor.add("canal", ruta.get("canal"));
                vendedor.add("division", ruta.get("division"));
                if (!vendedores.contains(vendedor)) {
                    vendedores.add(vendedor);
                }
            }
            JsonObject answer = wrap(vendedores.size() > 0 ? 1 : 0, vendedores.size() > 0 ? "" : "El vendedor no tiene mesas en la sede.");
            answer.add("vendedores", vendedores);
            return answer;
        });
        b.on("postListLP", r -> {
            JsonObject u = b.find("usuarios", x -> str(x, "code").equals(r.s("code")));
            JsonArray codes = u == null ? new JsonArray() : u.getAsJsonArray("listas");
            JsonArray lp = b.filter("listasPrecios",
                    l -> codes.contains(l.get("code")) && str(l, "codCompany").equals(r.s("codCompany")));
            JsonObject answer = wrap(lp.size() > 0 ? 1 : 0, lp.size() > 0 ? "" : "El vendedor no tiene listas de precios.");
            answer.add("lp", lp);
            return answer;
        });
        b.on("listRutaByGeo", r -> {
            String[] xy = r.s("geo").split(",");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(xy[0].trim());
                lng = Double.parseDouble(xy[1].trim());
            } catch (RuntimeException e) {
                return wrap(0, "Coordenadas no válidas: " + r.s("geo"));
            }
            JsonArray rutas = new JsonArray();
            int weekday = Backend.today().getDayOfWeek().getValue();
            for (JsonElement e : rutas(b, r.s("codVendedor"), r.s("codCompany"), r.s("codSede"))) {
                JsonObject ruta = e.getAsJsonObject();
                JsonArray area = ruta.getAsJsonArray("area");
                if (str(ruta.getAsJsonObject("division"), "code").equals(r.s("codDivision"))
                        && str(ruta.getAsJsonObject("canal"), "codigo").equals(r.s("codCanal"))
                        && ruta.getAsJsonArray("dias").contains(new JsonPrimitive(weekday))
                        && lat >= area.get(0).getAsDouble() && lng >= area.get(1).getAsDouble()
                        && lat <= area.get(2).getAsDouble() && lng <= area.get(3).getAsDouble()) {
                    rutas.add(ruta(ruta));
                }
            }
            JsonObject answer = wrap(1, "");
            answer.add("ruta", rutas);
            return answer;
        });
        b.on("postSaveCustomer", r -> {
            JsonObject cliente = r.body.getAsJsonObject("cliente");
            JsonArray locales = r.body.getAsJsonArray("locales");
            String code = str(cliente, "code");
            if (code.isEmpty() || str(cliente, "description").isEmpty() || locales == null || locales.size() != 1) {
                return wrap(0, "Complete los datos del cliente y su local.");
            }
            JsonObject local = locales.get(0).getAsJsonObject();
            JsonObject stored = cliente(b, code);
            cliente.addProperty("fechaNacimiento", str(cliente, "fechaNacimiento").replace('-', '/'));
            if (str(cliente, "typeChange").equals("EDITAR")) {
                if (stored == null) {
                    return wrap(0, "El cliente " + code + " no existe.");
                }
                JsonObject storedLocal = local(b, code, str(local, "codLocal"));
                if (storedLocal == null) {
                    return wrap(0, "El local " + str(local, "codLocal") + " no existe.");
                }
                for (String field : new String[]{"nameBusiness", "email", "phone", "cellPhone", "sexo", "fechaNacimiento", "userUpdate"}) {
                    stored.add(field, cliente.get(field));
                }
                for (String field : new String[]{"giroNegocio", "tipoCliente", "referencia", "referenciaDespacho", "ubicaGeogr", "userUpdate"}) {
                    storedLocal.add(field, local.get(field));
                }
                guardar(b, stored, storedLocal);
                return wrap(1, "Cliente actualizado.");
            }
            if (stored != null) {
                return wrap(0, "El cliente " + code + " ya existe.");
            }
            String ruta = rutaValida(b, local);
            if (ruta != null) {
                return wrap(0, ruta);
            }
            guardar(b, cliente, nuevoLocal(b, local, code));
            return wrap(1, "Cliente registrado.");
        });
        b.on("postSaveLocalCustomer", r -> {
            JsonArray locales = r.body.getAsJsonArray("locales");
            if (locales == null || locales.size() != 1) {
                return wrap(0, "Envíe un local.");
            }
            JsonObject local = locales.get(0).getAsJsonObject();
            String code = local.has("cliente") ? str(local.getAsJsonObject("cliente"), "code") : "";
            JsonObject stored = cliente(b, code);
            if (stored == null) {
                return wrap(0, "El cliente " + code + " no existe.");
            }
            String ruta = rutaValida(b, local);
            if (ruta != null) {
                return wrap(0, ruta);
            }
            guardar(b, stored, nuevoLocal(b, local, str(stored, "code")));
            return wrap(1, "Local registrado.");
        });
    }

    /** The first code of a CodigoRequest or UbigeoRequest body, "" when none. */
    private static String codigo(JsonObject body) {
        JsonArray codigo = body.getAsJsonArray("codigo");
        return codigo == null || codigo.size() == 0 ? "" : codigo.get(0).getAsString();
    }

    /** The routes of the seller with that code, of a company and a site when given. */
    private static JsonArray rutas(Backend b, String codVendedor, String codCompany, String codSede) {
        JsonObject u = b.find("usuarios", x -> str(x, "code").equals(codVendedor));
        JsonArray codes = u == null ? new JsonArray() : u.getAsJsonArray("rutas");
        return b.filter("rutas", ruta -> codes.contains(ruta.get("code"))
                && (codCompany.isEmpty() || str(ruta.getAsJsonObject("company"), "code").equals(codCompany))
                && (codSede.isEmpty() || str(ruta.getAsJsonObject("sede"), "code").equals(codSede)));
    }

    /** The distinct values of one field of the routes. */
    private static JsonArray distinct(JsonArray rutas, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement ruta : rutas) {
            JsonElement value = ruta.getAsJsonObject().get(field);
            if (!out.contains(value)) {
                out.add(value);
            }
        }
        return out;
    }

    /** A stored route in the app's Ruta shape. */
    private static JsonObject ruta(JsonObject route) {
        JsonObject ruta = new JsonObject();
        ruta.addProperty("codigo", str(route, "code"));
        ruta.addProperty("descripcion", str(route, "description"));
        ruta.add("empresa", route.get("company"));
        ruta.add("sede", route.get("sede"));
        ruta.add("canal", route.get("canal"));
        return ruta;
    }

    /** null when the locale's route exists, else the text of the refusal. */
    private static String rutaValida(Backend b, JsonObject local) {
        String ruta = local.has("ruta") ? str(local.getAsJsonObject("ruta"), "codigo") : "";
        return b.find("rutas", x -> str(x, "code").equals(ruta)) != null ? null : "La ruta " + ruta + " no existe.";
    }

    /** Whether a customer has that code, or the document that the app's codes hold ("DNI…", "CE…", "PA…", a RUC). */
    static boolean esCliente(JsonObject c, String code) {
        return !code.isEmpty() && (code.equals(str(c, "code")) || code.equals(str(c, "ruc"))
                || !str(c, "dni").isEmpty() && code.matches("(DNI|CE|PA)" + str(c, "dni")));
    }

    /** The customer with that code: stored whole, or read off the day's customers. */
    private static JsonObject cliente(Backend b, String code) {
        JsonObject cliente = b.find("clientes", c -> esCliente(c, code));
        JsonObject cl = b.find("clientesLocales", x -> esCliente(x.getAsJsonObject("customer"), code));
        if (cliente != null || cl == null) {
            return cliente;
        }
        JsonObject customer = cl.getAsJsonObject("customer");
        cliente = new JsonObject();
        for (String field : new String[]{"code", "description", "dni", "ruc", "email", "phone", "cellPhone", "address", "status"}) {
            cliente.addProperty(field, str(customer, field));
        }
        boolean juridica = str(customer, "ruc").startsWith("20");
        cliente.addProperty("tipoPersona", juridica ? "J" : "N");
        JsonObject tipoDocumento = new JsonObject();
        tipoDocumento.addProperty("abreviatura", str(customer, "dni").isEmpty() ? "RUC" : "DNI");
        cliente.add("tipoDocumento", tipoDocumento);
        cliente.addProperty("nameBusiness", str(customer, "description"));
        cliente.addProperty("sexo", str(customer, "genero"));
        JsonObject fiscal = new JsonObject();
        fiscal.addProperty("direccionLocal", str(customer, "address"));
        cliente.add("local", fiscal);
        b.list("clientes").add(cliente);
        return cliente;
    }

    /** The locale of a customer: stored whole, or read off the day's customers. */
    private static JsonObject local(Backend b, String code, String codLocal) {
        JsonObject stored = cliente(b, code);
        String codCliente = stored == null ? code : str(stored, "code");
        JsonObject local = b.find("locales", l -> str(l.getAsJsonObject("cliente"), "code").equals(codCliente)
                && str(l, "codLocal").equals(codLocal));
        JsonObject cl = b.find("clientesLocales", x -> str(x.getAsJsonObject("customer"), "code").equals(codCliente)
                && str(x.getAsJsonObject("dispatchAddress"), "code").equals(codLocal));
        if (local != null || cl == null) {
            return local;
        }
        JsonObject address = cl.getAsJsonObject("dispatchAddress");
        JsonObject route = address.getAsJsonObject("route");
        JsonObject ruta = b.find("rutas", x -> str(x, "code").equals(str(route, "code")));
        local = new JsonObject();
        JsonObject cliente = new JsonObject();
        cliente.addProperty("code", codCliente);
        local.add("cliente", cliente);
        local.addProperty("codLocal", codLocal);
        local.addProperty("direccionLocal", str(address, "description"));
        local.add("ruta", ruta(ruta == null ? route : ruta));
        local.add("division", route.get("division"));
        local.addProperty("codVendedor", "");
        b.list("locales").add(local);
        return local;
    }

    /** The locale sent, numbered after every stored one and tied to its customer. */
    private static JsonObject nuevoLocal(Backend b, JsonObject local, String codCliente) {
        int codLocal = 0;
        for (JsonElement e : b.list("clientesLocales")) {
            codLocal = Math.max(codLocal, Integer.parseInt(str(e.getAsJsonObject().getAsJsonObject("dispatchAddress"), "code").replaceAll("\\D", "")));
        }
        for (JsonElement e : b.list("locales")) {
            codLocal = Math.max(codLocal, Integer.parseInt(str(e.getAsJsonObject(), "codLocal").replaceAll("\\D", "")));
        }
        JsonObject nuevo = local.deepCopy();
        nuevo.addProperty("codLocal", codLocal + 1);
        JsonObject cliente = new JsonObject();
        cliente.addProperty("code", codCliente);
        nuevo.add("cliente", cliente);
        b.list("locales").add(nuevo);
        return nuevo;
    }

    /**
     * Stores the customer (new or changed) and writes the pair customer-locale into the day's
     * customers, replacing the entry of that locale if there is one.
     */
    private static void guardar(Backend b, JsonObject cliente, JsonObject local) {
        if (!b.list("clientes").contains(cliente)) {
            b.list("clientes").add(cliente);
        }
        JsonObject customer = new JsonObject();
        for (String field : new String[]{"code", "description", "dni", "ruc", "email", "phone", "cellPhone", "status"}) {
            customer.addProperty(field, str(cliente, field));
        }
        customer.addProperty("address", cliente.has("local") ? str(cliente.getAsJsonObject("local"), "direccionLocal") : "");
        customer.addProperty("genero", str(cliente, "sexo"));
        customer.addProperty("totalBonif", "0");
        customer.addProperty("totalBonifDirigida", "0");
        customer.addProperty("creaLocal", 0);

        String codRuta = str(local.getAsJsonObject("ruta"), "codigo");
        JsonObject stored = b.find("rutas", x -> str(x, "code").equals(codRuta));
        JsonObject route = new JsonObject();
        route.addProperty("code", codRuta);
        route.addProperty("description", str(stored, "description"));
        route.add("division", stored == null ? new JsonObject() : stored.get("division"));
        route.add("company", stored == null ? new JsonObject() : stored.get("company"));
        JsonObject address = new JsonObject();
        address.addProperty("code", str(local, "codLocal"));
        address.addProperty("description", str(local, "direccionLocal"));
        address.addProperty("codTipoVisita", "02");
        address.add("route", route);

        JsonObject cl = new JsonObject();
        cl.add("customer", customer);
        cl.add("dispatchAddress", address);
        boolean found = false;
        for (JsonElement e : b.list("clientesLocales")) {
            JsonObject entry = e.getAsJsonObject();
            if (str(entry.getAsJsonObject("customer"), "code").equals(str(cliente, "code"))) {
                for (String field : new String[]{"email", "phone", "cellPhone"}) {
                    entry.getAsJsonObject("customer").add(field, customer.get(field));
                }
                found |= str(entry.getAsJsonObject("dispatchAddress"), "code").equals(str(local, "codLocal"));
            }
        }
        if (!found) {
            b.list("clientesLocales").add(cl);
        }
    }
}
