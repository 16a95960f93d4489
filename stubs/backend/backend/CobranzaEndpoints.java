/*
 * Part of the backend stand-in (see Backend.java): customers' debts, collections and deposits.
 * A collection lowers its document's balance; editing or deleting it gives the difference back;
 * a deposit covers collections not yet deposited, which then show as deposited ("D").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Locale;

import static backend.Backend.num;
import static backend.Backend.status;
import static backend.Backend.str;
import static backend.Backend.today;
import static backend.Backend.wrap;

class CobranzaEndpoints {

    static void register(Backend b) {
        b.on("getCobranzaByUsuario", r -> {
            if (b.usuario(r.q("usuario")) == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray cobranzas = new JsonArray();
            for (JsonElement c : b.filter("cobranzas", c -> str(c, "usuario").equalsIgnoreCase(r.q("usuario"))
                    && str(c, "fecha").equals(r.q("fecha")))) {
                cobranzas.add(cobranza(b, c.getAsJsonObject()));
            }
            JsonObject answer = wrap(1, "");
            answer.add("cobranzas", cobranzas);
            return answer;
        });
        b.on("getCustomersMorosos", r -> {
            JsonObject u = b.usuario(r.q("usuario"));
            if (u == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            String filtro = r.q("filtro").trim().toUpperCase();
            JsonArray morosos = new JsonArray();
            JsonArray codes = new JsonArray();
            for (JsonElement e : b.list("clientesLocales")) {
                JsonObject customer = e.getAsJsonObject().getAsJsonObject("customer");
                String code = str(customer, "code");
                if (u.getAsJsonArray("rutas").contains(new JsonPrimitive(UsuarioEndpoints.rutaDe(e.getAsJsonObject())))
                        && !codes.contains(customer.get("code")) && deuda(b, code).size() > 0
                        && (str(customer, "description").toUpperCase().contains(filtro) || code.toUpperCase().contains(filtro))) {
                    codes.add(code);
                    morosos.add(e);
                }
            }
            if (morosos.size() == 0) {
                return wrap(0, "No se encontraron clientes con deuda.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("customerLocals", Backend.page(morosos, r.q("page"), r.q("limit")));
            return answer;
        });
        b.on("getDocumentosDeudaByCliente", r -> {
            if (b.usuario(r.q("usuario")) == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray documentos = new JsonArray();
            for (JsonElement e : deuda(b, r.q("codCliente"))) {
                JsonObject doc = e.getAsJsonObject();
                JsonObject documento = new JsonObject();
                documento.add("documentoCxC", documentoCxC(doc));
                documento.addProperty("saldo", num(doc, "saldo"));
                boolean vencido = LocalDate.parse(str(doc, "fechaVencimiento"), Backend.FECHA).isBefore(today());
                documento.addProperty("statusDeuda", vencido ? "VENCIDO" : "POR VENCER");
                documentos.add(documento);
            }
            if (documentos.size() == 0) {
                return wrap(0, "El cliente no tiene documentos pendientes.");
            }
            JsonObject answer = wrap(1, "");
            answer.add("documentos", documentos);
            return answer;
        });
        b.on("getTiposPago", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("tiposPago", b.list("tiposPago"));
            return answer;
        });
        b.on("mantCobranza", r -> {
            JsonObject u = b.usuario(r.s("usuario"));
            if (u == null) {
                return status(0, "Usuario no encontrado.");
            }
            JsonObject c = r.body.getAsJsonObject("cobranza");
            double monto = num(c, "montoCobranza");
            int operacion = (int) num(r.body, "operacion");
            if (operacion == 1) {
                JsonObject cxc = c.getAsJsonObject("documentoCxC");
                JsonObject doc = documento(b, str(c.getAsJsonObject("customer"), "code"),
                        str(cxc.getAsJsonObject("tipoDoc"), "code"), str(cxc, "serie"), str(cxc, "preImpreso"));
                String codTipoPago = str(c.getAsJsonObject("tipoPago"), "code");
                if (doc == null) {
                    return status(0, "Documento no encontrado.");
                }
                if (b.find("tiposPago", t -> str(t, "code").equals(codTipoPago)) == null) {
                    return status(0, "Seleccione un tipo de pago.");
                }
                String error = validaMonto(monto, num(doc, "saldo"));
                if (error != null) {
                    return status(0, error);
                }
                int id = 0;
                for (JsonElement e : b.list("cobranzas")) {
                    id = Math.max(id, (int) num(e.getAsJsonObject(), "idCobranza"));
                }
                JsonObject record = new JsonObject();
                record.addProperty("idCobranza", id + 1);
                record.addProperty("usuario", str(u, "username"));
                record.addProperty("fecha", today().format(Backend.FECHA));
                record.addProperty("codCliente", str(doc, "codCliente"));
                record.addProperty("codTipoDoc", str(doc.getAsJsonObject("tipoDoc"), "code"));
                record.addProperty("serie", str(doc, "serie"));
                record.addProperty("preImpreso", str(doc, "preImpreso"));
                record.addProperty("codTipoPago", codTipoPago);
                record.addProperty("montoCobranza", monto);
                record.addProperty("statusCobranza", "I");
                b.list("cobranzas").add(record);
                doc.addProperty("saldo", round(num(doc, "saldo") - monto));
                return status(1, "Cobranza registrada.");
            }
            JsonObject record = b.find("cobranzas", x -> num(x, "idCobranza") == num(c, "idCobranza")
                    && str(x, "usuario").equalsIgnoreCase(str(u, "username")));
            if (record == null) {
                return status(0, "Cobranza no encontrada.");
            }
            if (str(record, "statusCobranza").equals("D")) {
                return status(0, "La cobranza ya fue depositada.");
            }
            JsonObject doc = documento(b, record);
            double anterior = num(record, "montoCobranza");
            if (operacion == 2) {
                String error = validaMonto(monto, num(doc, "saldo") + anterior);
                if (error != null) {
                    return status(0, error);
                }
                doc.addProperty("saldo", round(num(doc, "saldo") + anterior - monto));
                record.addProperty("montoCobranza", monto);
                return status(1, "Cobranza actualizada.");
            }
            if (operacion == 3) {
                doc.addProperty("saldo", round(num(doc, "saldo") + anterior));
                b.list("cobranzas").remove(record);
                return status(1, "Cobranza eliminada.");
            }
            return status(-1, "Operación no válida.");
        });
        b.on("getEntidadesFinancieras", r -> {
            JsonObject answer = wrap(1, "");
            answer.add("entidades", b.list("entidadesFinancieras"));
            return answer;
        });
        b.on("getDepositosByUsuario", r -> {
            if (b.usuario(r.q("usuario")) == null) {
                return wrap(0, "Usuario no encontrado.");
            }
            JsonArray depositos = new JsonArray();
            for (JsonElement e : b.filter("depositos", d -> str(d, "usuario").equalsIgnoreCase(r.q("usuario"))
                    && str(d, "fecha").equals(r.q("fecha")))) {
                JsonObject record = e.getAsJsonObject();
                JsonObject deposito = new JsonObject();
                deposito.add("idDeposito", record.get("idDeposito"));
                deposito.add("fecha", record.get("fecha"));
                deposito.add("entidadFinanciera", b.find("entidadesFinancieras", x -> str(x, "code").equals(str(record, "codEntidad"))));
                deposito.add("nroOperacion", record.get("nroOperacion"));
                deposito.add("montoDeposito", record.get("montoDeposito"));
                JsonArray cobranzas = new JsonArray();
                for (JsonElement id : record.getAsJsonArray("cobranzas")) {
                    cobranzas.add(cobranza(b, b.find("cobranzas", x -> num(x, "idCobranza") == id.getAsDouble())));
                }
                deposito.add("cobranzas", cobranzas);
                depositos.add(deposito);
            }
            JsonObject answer = wrap(1, "");
            answer.add("depositos", depositos);
            return answer;
        });
        b.on("mantDeposito", r -> {
            JsonObject u = b.usuario(r.s("usuario"));
            if (u == null) {
                return status(0, "Usuario no encontrado.");
            }
            String codEntidad = str(r.body.getAsJsonObject("entidadFinanciera"), "code");
            if (b.find("entidadesFinancieras", x -> str(x, "code").equals(codEntidad)) == null) {
                return status(0, "Seleccione una entidad financiera.");
            }
            if (r.s("nroOperacion").isEmpty()) {
                return status(0, "Ingrese el número de operación.");
            }
            JsonArray ids = new JsonArray();
            JsonArray records = new JsonArray();
            double total = 0;
            for (JsonElement e : r.body.getAsJsonArray("cobranzas")) {
                double id = num(e.getAsJsonObject(), "idCobranza");
                JsonObject record = b.find("cobranzas", x -> num(x, "idCobranza") == id
                        && str(x, "usuario").equalsIgnoreCase(str(u, "username")));
                if (record == null || str(record, "statusCobranza").equals("D")) {
                    return status(0, "La cobranza " + (long) id + " no está pendiente de depósito.");
                }
                ids.add(record.get("idCobranza"));
                records.add(record);
                total += num(record, "montoCobranza");
            }
            if (records.size() == 0) {
                return status(0, "No hay cobranzas por depositar.");
            }
            if (Math.abs(round(total) - num(r.body, "montoDeposito")) > 0.005) {
                return status(0, String.format(Locale.US, "El monto a depositar debe ser S/%.2f.", round(total)));
            }
            JsonObject deposito = new JsonObject();
            deposito.addProperty("idDeposito", b.list("depositos").size() + 1);
            deposito.addProperty("usuario", str(u, "username"));
            deposito.addProperty("fecha", today().format(Backend.FECHA));
            deposito.addProperty("codEntidad", codEntidad);
            deposito.addProperty("nroOperacion", r.s("nroOperacion"));
            deposito.addProperty("montoDeposito", num(r.body, "montoDeposito"));
            deposito.add("cobranzas", ids);
            b.list("depositos").add(deposito);
            records.forEach(record -> record.getAsJsonObject().addProperty("statusCobranza", "D"));
            return status(1, "Depósito registrado.");
        });
    }

    /** The customer's documents with a balance left. */
    private static JsonArray deuda(Backend b, String codCliente) {
        return b.filter("documentosDeuda", d -> str(d, "codCliente").equals(codCliente) && num(d, "saldo") > 0);
    }

    private static JsonObject documento(Backend b, String codCliente, String codTipoDoc, String serie, String preImpreso) {
        return b.find("documentosDeuda", d -> str(d, "codCliente").equals(codCliente)
                && str(d.getAsJsonObject("tipoDoc"), "code").equals(codTipoDoc)
                && str(d, "serie").equals(serie) && str(d, "preImpreso").equals(preImpreso));
    }

    /** The document a stored collection pays. */
    private static JsonObject documento(Backend b, JsonObject record) {
        return documento(b, str(record, "codCliente"), str(record, "codTipoDoc"), str(record, "serie"), str(record, "preImpreso"));
    }

    /** The app's DocumentoCxC of a stored document. */
    private static JsonObject documentoCxC(JsonObject doc) {
        JsonObject cxc = new JsonObject();
        cxc.add("tipoDoc", doc.get("tipoDoc"));
        cxc.add("serie", doc.get("serie"));
        cxc.add("preImpreso", doc.get("preImpreso"));
        return cxc;
    }

    /**
     * The app's Cobranza of a stored collection; its saldo is what the collection may take at most:
     * the document's balance before it.
     */
    private static JsonObject cobranza(Backend b, JsonObject record) {
        JsonObject doc = documento(b, record);
        JsonObject cliente = b.find("clientesLocales", cl -> str(cl.getAsJsonObject("customer"), "code").equals(str(record, "codCliente")));
        JsonObject cobranza = new JsonObject();
        cobranza.add("idCobranza", record.get("idCobranza"));
        cobranza.add("documentoCxC", documentoCxC(doc));
        cobranza.add("customer", cliente.get("customer"));
        cobranza.add("tipoPago", b.find("tiposPago", t -> str(t, "code").equals(str(record, "codTipoPago"))));
        cobranza.add("statusCobranza", record.get("statusCobranza"));
        cobranza.add("montoCobranza", record.get("montoCobranza"));
        cobranza.addProperty("saldo", round(num(doc, "saldo") + num(record, "montoCobranza")));
        return cobranza;
    }

    private static String validaMonto(double monto, double saldo) {
        if (monto <= 0) {
            return "El monto debe ser mayor a cero.";
        }
        if (monto > saldo + 0.005) {
            return String.format(Locale.US, "El monto no debe ser mayor al saldo (S/%.2f).", saldo);
        }
        return null;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
