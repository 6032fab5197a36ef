package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The shop manager's delivery orders and the scan records of a code. Collections:
 * shop_orders (发货订单 of the shop manager user_id; status WAIT_SELLER_SEND_GOODS = to ship, any other
 * = shipped; receiver, trl, addInfo = to whom; sender_addr; on shipping: logistics_id = the tracking
 * number, shipperCode, logisticName), shop_order_goods (order_id, mat_cod, mat_name, pro_num,
 * warehouse_name, from_num: what an order must ship), shop_order_scans (order_id, code, mat_cod, num:
 * the codes scanned for it), logistics (carriers: id = shipper code, name), code_records (code,
 * add_time, opt_name: who scanned a code when), stock_codes (shared: code = the part after '?' of
 * the scanned text; user_id = holder; status 1 = out).
 */
class ShopHandlers {

    static final String WAIT = "WAIT_SELLER_SEND_GOODS";

    static void register(StandInServer s) {
        s.on("order/getDeliverOrderList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.mine("shop_orders")) {
                if (WAIT.equals(o.get("status")) == "0".equals(r.param("type"))) {
                    out.add(o);
                }
            }
            return r.ok(r.page(out));
        });
        s.on("order/init", r -> {
            Map<String, Object> o = order(r);
            if (o == null) {
                return r.error("订单不存在");
            }
            int num = 0;
            for (Map<String, Object> scan : r.data().where("shop_order_scans", "order_id", o.get("id"))) {
                num += num(scan, "num");
            }
            return r.ok(Data.row("num", String.valueOf(num)));
        });
        s.on("order/save", r -> {
            Map<String, Object> o = order(r);
            if (o == null || !WAIT.equals(o.get("status"))) {
                return r.error("订单不存在或已发货");
            }
            Map<String, Object> c = r.find("stock_codes", "code", codeOf(r.param("code")));
            if (c == null) {
                return r.error("无效的二维码");
            }
            if ("1".equals(c.get("status"))) {
                return r.error("该商品已出库");
            }
            if (!Data.same(c.get("user_id"), r.userId())) {
                return r.error("该商品不在您的库存中");
            }
            if (r.find("shop_order_scans", "code", c.get("code")) != null) {
                return r.error("该码已扫描");
            }
            Map<String, Object> line = goods(r, o, c.get("mat_cod"));
            if (line == null) {
                return r.error("该商品不在订单中");
            }
            if (actual(r, o, line) + num(c, "num") > num(line, "from_num")) {
                return r.error("扫码数量超出应发数量");
            }
            r.insert("shop_order_scans", Data.row("order_id", o.get("id"), "code", c.get("code"),
                    "mat_cod", c.get("mat_cod"), "num", String.valueOf(num(c, "num"))));
            record(r, c);
            return r.ok(null, "扫码成功");
        });
        s.on("order/scanResult", r -> {
            Map<String, Object> o = order(r);
            if (o == null) {
                return r.error("订单不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.data().where("shop_order_goods", "order_id", o.get("id"))) {
                int actual = actual(r, o, g);
                out.add(Data.row("mat_cod", g.get("mat_cod"), "mat_name", g.get("mat_name"), "pro_num", g.get("pro_num"),
                        "warehouse_name", g.get("warehouse_name"), "from_num", g.get("from_num"),
                        "actual_num", String.valueOf(actual), "differ_num", String.valueOf(num(g, "from_num") - actual)));
            }
            return r.ok(out);
        });
        s.on("order/noSave", r -> {
            Map<String, Object> o = order(r);
            if (o == null || !WAIT.equals(o.get("status"))) {
                return r.error("订单不存在或已发货");
            }
            r.rows("shop_order_scans").removeIf(scan -> Data.same(scan.get("order_id"), o.get("id")));
            return r.ok(null, "清除成功");
        });
        s.on("logistics/getLogisticsList", r -> {
            Map<String, Object> o = order(r);
            if (o == null) {
                return r.error("订单不存在");
            }
            return r.ok(Data.row("receiverAddrInfo", Data.row("name", o.get("receiver"), "tel", o.get("trl"), "addInfo", o.get("addInfo")),
                    "sender", Data.row("addInfo", o.get("sender_addr")), "logisticList", r.rows("logistics")));
        });
        s.on("order/outStock", r -> {
            Map<String, Object> o = order(r);
            if (o == null || !WAIT.equals(o.get("status"))) {
                return r.error("订单不存在或已发货");
            }
            if (r.find("logistics", "id", r.param("shipperCode")) == null) {
                return r.error("请选择物流");
            }
            if (r.param("logisticCode").trim().isEmpty()) {
                return r.error("请输入物流单号");
            }
            for (Map<String, Object> g : r.data().where("shop_order_goods", "order_id", o.get("id"))) {
                if (actual(r, o, g) != num(g, "from_num")) {
                    return r.error("实发数量与应发数量不一致");
                }
            }
            for (Map<String, Object> scan : r.data().where("shop_order_scans", "order_id", o.get("id"))) {
                r.find("stock_codes", "code", scan.get("code")).put("status", "1");
            }
            o.put("status", "WAIT_BUYER_CONFIRM_GOODS");
            o.put("shipperCode", r.param("shipperCode"));
            o.put("logisticName", r.param("logisticName"));
            o.put("logistics_id", r.param("logisticCode").trim());
            return r.ok(new ArrayList<>(), "发货成功");
        });
        s.on("goods/codeDetail", r -> {
            Map<String, Object> c = r.find("stock_codes", "code", codeOf(r.param("qrcode_id")));
            return c == null ? r.error("无效的二维码") : r.ok(r.data().where("code_records", "code", c.get("code")));
        });
    }

    /** The caller's order named by order_id, or null. */
    private static Map<String, Object> order(Req r) {
        Map<String, Object> o = r.find("shop_orders", "id", r.param("order_id"));
        return o != null && Data.same(o.get("user_id"), r.userId()) ? o : null;
    }

    private static Map<String, Object> goods(Req r, Map<String, Object> order, Object matCod) {
        for (Map<String, Object> g : r.data().where("shop_order_goods", "order_id", order.get("id"))) {
            if (Data.same(g.get("mat_cod"), matCod)) {
                return g;
            }
        }
        return null;
    }

    /** How many of the line's goods are scanned for the order. */
    private static int actual(Req r, Map<String, Object> order, Map<String, Object> line) {
        int sum = 0;
        for (Map<String, Object> scan : r.data().where("shop_order_scans", "order_id", order.get("id"))) {
            if (Data.same(scan.get("mat_cod"), line.get("mat_cod"))) {
                sum += num(scan, "num");
            }
        }
        return sum;
    }

    /** A scan of the code by the caller goes into its scan records. */
    private static void record(Req r, Map<String, Object> code) {
        r.insert("code_records", Data.row("code", code.get("code"), "opt_name", r.currentUser().get("username"),
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    /** The part after '?' of a scanned product code (the whole text when it has none). */
    private static String codeOf(String text) {
        return text.substring(text.indexOf('?') + 1).trim();
    }

    private static int num(Map<String, Object> row, String key) {
        try {
            return Integer.parseInt(String.valueOf(row.get(key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
