package stubserver;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock: transfer out (diaochu), transfer in (diaoRu), stock-taking, query stock and
 * goods requests (goods). The caller is always the token's user, so the user_id and the
 * account_id (ProCit / Area) forms of a call are served alike. Collections:
 * warehouses (id, name, level "2" province / "3" city / "5" area / "4" shop, owners = user ids
 * separated by ","), stock_codes (shared with the orders area: code = the part after '?' of the
 * scanned text, mat_cod, mat_name, batch_number, inventory_name = its warehouse, num,
 * user_id = holder, status 0 in stock / 1 out or in transit; pro_time, pack_time, ordersn),
 * transfer_bills (id, fbillno, user_id = sender, out_name, into_name, opt_name, time,
 * status 暂存 while scanning / 在途 sent / 入库 received), transfer_lines (bill_id, side out|in,
 * code, mat_cod, mat_name, num, pro_num, warehouse_name), stock_counts (the caller's running
 * stock-take: user_id, code, mat_cod, ware_name), stock_goods (title, mat_cod),
 * product_requests (申请订购: user_id, goods_name, num, type = unit, content, is_show, status
 * 1 handled / 2 open, add_time).
 */
class StockHandlers {

    private static final String[] UNITS = {"", "支", "包", "箱"};

    static void register(StandInServer s) {
        // ---- 调出：仓库下拉、新单、扫码、暂存、完成、清除、列表、明细
        s.on("diaochu/diaoChuItems", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : r.data().where("warehouses", "level", r.param("flag_o"))) {
                if (owns(r, w)) {
                    out.add(Data.row("user_id", w.get("id"), "user_name", w.get("name")));
                }
            }
            return r.ok(out);
        });
        s.on("diaochu/diaoRuItems", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : r.data().where("warehouses", "level", r.param("flag_i"))) {
                if (!Data.same(w.get("id"), r.param("out_id"))) {
                    out.add(Data.row("user_id", w.get("id"), "user_name", w.get("name")));
                }
            }
            return r.ok(out);
        });
        s.on("diaochu/diaoChuBillno", r -> {
            Map<String, Object> out = r.find("warehouses", "name", r.param("out_name"));
            if (out == null || r.find("warehouses", "name", r.param("into_name")) == null) {
                return r.error("请选择调出仓库和调入仓库");
            }
            if (!owns(r, out)) {
                return r.error("不能从该仓库调出");
            }
            if (r.param("out_name").equals(r.param("into_name"))) {
                return r.error("调出仓库和调入仓库不能相同");
            }
            String id = r.data().nextId("transfer_bills");
            r.insert("transfer_bills", Data.row("id", id, "fbillno", "DB" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                    "user_id", r.userId(), "out_name", r.param("out_name"), "into_name", r.param("into_name"),
                    "opt_name", r.currentUser().get("username"), "status", "暂存", "time", now()));
            return r.ok(id);
        });
        s.on("diaochu/diaoChuScan", r -> {
            Object c = outCode(r, r.param("code"), r.param("out_name"));
            if (c instanceof String) {
                return r.error((String) c);
            }
            Map<?, ?> code = (Map<?, ?>) c;
            return r.ok(Data.row("mat_cod", code.get("mat_cod"), "mat_name", code.get("mat_name"), "batch_number",
                    code.get("batch_number"), "num", code.get("num"), "ordersn_num", code.get("ordersn")));
        });
        s.on("diaochu/diaoChuClickEnterV2", r -> {
            Map<String, Object> bill = r.find("transfer_bills", "id", r.param("id"));
            if (bill == null || !Data.same(bill.get("user_id"), r.userId()) || !"暂存".equals(bill.get("status"))) {
                return r.error("调拨单不存在");
            }
            Object c = outCode(r, r.param("code"), r.param("warehouse_name"));
            if (c instanceof String) {
                return r.error((String) c);
            }
            String code = String.valueOf(((Map<?, ?>) c).get("code"));
            for (Map<String, Object> line : r.data().where("transfer_lines", "code", code)) {
                Map<String, Object> other = r.find("transfer_bills", "id", line.get("bill_id"));
                if (other != null && "暂存".equals(other.get("status"))) {
                    return r.error("该标签已录入");
                }
            }
            r.insert("transfer_lines", Data.row("id", r.data().nextId("transfer_lines"), "bill_id", bill.get("id"), "side", "out",
                    "code", code, "mat_cod", r.param("mat_cod"), "mat_name", r.param("mat_name"), "num", r.param("num"),
                    "pro_num", r.param("pro_num"), "warehouse_name", r.param("warehouse_name")));
            return r.ok(null, "录入成功");
        });
        s.on("diaochu/diaoChuOKV2", r -> {
            Map<String, Object> bill = r.find("transfer_bills", "id", r.param("id"));
            if (bill == null || !Data.same(bill.get("user_id"), r.userId()) || !"暂存".equals(bill.get("status"))) {
                return r.error("调拨单不存在");
            }
            List<Map<String, Object>> lines = lines(r, bill, "out");
            if (lines.isEmpty()) {
                return r.error("请先扫码录入");
            }
            for (Map<String, Object> line : lines) {
                r.find("stock_codes", "code", line.get("code")).put("status", "1");
            }
            bill.put("status", "在途");
            bill.put("time", now());
            return r.ok(null, "调拨出库成功");
        });
        s.on("diaochu/diaoChuDel", r -> {
            Map<String, Object> bill = r.find("transfer_bills", "id", r.param("id"));
            if (bill == null || !Data.same(bill.get("user_id"), r.userId()) || !"暂存".equals(bill.get("status"))) {
                return r.error("调拨单不存在");
            }
            r.rows("transfer_lines").removeIf(line -> Data.same(line.get("bill_id"), bill.get("id")));
            r.delete("transfer_bills", bill.get("id"));
            return r.ok(null, "清除成功");
        });
        s.on("diaochu/diaoChuList", r -> r.ok(r.page(bills(r, true, "全部", ""))));
        s.on("diaochu/diaoChuDetailList", r -> r.ok(r.page(bills(r, true, r.param("flag"), r.param("time")))));
        s.on("diaochu/diaoChuScanListV2", r -> {
            Map<String, Object> bill = r.param("fbillno").isEmpty() ? r.find("transfer_bills", "id", r.param("id"))
                    : r.find("transfer_bills", "fbillno", r.param("fbillno"));
            if (bill == null) {
                return r.error("调拨单不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : sums(r, bill)) {
                out.add(Data.row("mat_cod", g.get("mat_cod"), "mat_name", g.get("mat_name"), "pro_num", g.get("pro_num"),
                        "warehouse_name", bill.get("out_name"), "actual_num", "" + g.get("from"), "differ_num", "0", "from_num", "" + g.get("from")));
            }
            return r.ok(out);
        });

        // ---- 调入：列表、明细、扫码、录入、完成、清除、扫码明细
        s.on("diaoRu/diaoRuList", r -> r.ok(r.page(bills(r, false, "0", ""))));
        s.on("diaoRu/diaoRuDetailList", r -> r.ok(r.page(bills(r, false, r.param("click_btn"), r.param("time")))));
        s.on("diaoRu/diaoRuScan", r -> {
            Object c = inCode(r, r.param("fbillno"), r.param("code"));
            if (c instanceof String) {
                return r.error((String) c);
            }
            Map<?, ?> code = (Map<?, ?>) c;
            return r.ok(Data.row("mat_code", code.get("mat_cod"), "mat_name", code.get("mat_name"),
                    "batch_number", code.get("pro_num"), "transport_num", code.get("num")));
        });
        s.on("diaoRu/diaoRuClickEnterV2", r -> {
            Object c = inCode(r, r.param("fbillno"), r.param("code"));
            if (c instanceof String) {
                return r.error((String) c);
            }
            Map<?, ?> code = (Map<?, ?>) c;
            r.insert("transfer_lines", Data.row("id", r.data().nextId("transfer_lines"), "bill_id", code.get("bill_id"), "side", "in",
                    "code", code.get("code"), "mat_cod", code.get("mat_cod"), "mat_name", code.get("mat_name"),
                    "num", r.param("num"), "pro_num", code.get("pro_num"), "warehouse_name", r.param("into_name")));
            return r.ok(null, "录入成功");
        });
        s.on("diaoRu/diaoRuClickOKV2", r -> {
            Map<String, Object> bill = inBill(r, r.param("fbillno"));
            if (bill == null) {
                return r.error("调拨单不存在或已入库");
            }
            List<Map<String, Object>> lines = lines(r, bill, "in");
            if (lines.isEmpty()) {
                return r.error("请先扫码录入");
            }
            for (Map<String, Object> line : lines) {
                Map<String, Object> code = r.find("stock_codes", "code", line.get("code"));
                code.put("inventory_name", bill.get("into_name"));
                code.put("user_id", r.userId());
                code.put("status", "0");
            }
            bill.put("status", "入库");
            return r.ok(null, "入库成功");
        });
        s.on("diaoRu/diaoRuDel", r -> {
            Map<String, Object> bill = inBill(r, r.param("fbillno"));
            if (bill == null) {
                return r.error("调拨单不存在或已入库");
            }
            r.rows("transfer_lines").removeIf(l -> Data.same(l.get("bill_id"), bill.get("id")) && "in".equals(l.get("side")));
            return r.ok(null, "清除成功");
        });
        s.on("diaoRu/diaoRuScanListV2", r -> {
            Map<String, Object> bill = r.find("transfer_bills", "fbillno", r.param("fbillno"));
            if (bill == null) {
                return r.error("调拨单不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : sums(r, bill)) {
                int from = (int) g.get("from");
                int in = (int) g.get("in");
                out.add(Data.row("FMaterial_CODE", g.get("mat_cod"), "FMaterial_TEXT", g.get("mat_name"), "FLOT_TEXT", g.get("pro_num"),
                        "FDestStock_name", bill.get("into_name"), "actual_num", "" + in, "differ_num", "" + (from - in), "from_num", "" + from));
            }
            return r.ok(out);
        });

        // ---- 盘点：扫码、盘点单、结束盘点、盘盈盘亏处理
        s.on("goods/inventory", r -> {
            Map<String, Object> code = r.find("stock_codes", "code", codeOf(r.param("code")));
            if (code == null) {
                return r.error("标签不存在");
            }
            for (Map<String, Object> c : r.mine("stock_counts")) {
                if (Data.same(c.get("code"), code.get("code"))) {
                    return r.error("该标签已盘点");
                }
            }
            r.insert("stock_counts", Data.row("id", r.data().nextId("stock_counts"), "user_id", r.userId(), "code", code.get("code"),
                    "mat_cod", code.get("mat_cod"), "ware_name", code.get("inventory_name")));
            return r.ok(Data.row("code", code.get("code"), "mat_cod", code.get("mat_cod"), "ware_name", code.get("inventory_name"),
                    "num", "" + counted(r, code.get("mat_cod")).size()));
        });
        s.on("goods/inventoryDan", r -> {
            int counted = counted(r, r.param("mat_cod")).size();
            int book = book(r, r.param("mat_cod")).size();
            List<String> wares = new ArrayList<>();
            for (Map<String, Object> w : r.rows("warehouses")) {
                if (owns(r, w)) {
                    wares.add(String.valueOf(w.get("name")));
                }
            }
            return r.ok(Data.row("mat_cod", r.param("mat_cod"), "ware_name", String.join("、", wares), "matNum", "" + counted,
                    "num", "" + (counted - book), "numcount", "" + book));
        });
        s.on("goods/endInventory", r -> {
            if (r.mine("stock_counts").isEmpty()) {
                return r.error("请先扫码盘点");
            }
            List<Map<String, Object>> shortage = shortage(r);
            List<Map<String, Object>> overage = overage(r);
            if (shortage.isEmpty() && overage.isEmpty()) {
                return r.ok(Data.row("if_show", 1, "invents", Collections.emptyList()), "盘点完成，库存无差异");
            }
            List<Map<String, Object>> invents = new ArrayList<>();
            for (Map<String, Object> c : shortage.isEmpty() ? overage : shortage) {
                invents.add(Data.row("code", c.get("code"), "pro_time", c.get("pro_time"), "pack_time", c.get("pack_time")));
            }
            return r.ok(Data.row("if_show", shortage.isEmpty() ? 3 : 2, "invents", invents), shortage.isEmpty() ? "盘盈" : "盘亏");
        });
        s.on("goods/endEdit", r -> {
            if ("2".equals(r.param("if_show")) && !r.param("ids").isEmpty()) {
                for (Object invent : new Gson().fromJson(r.param("ids"), List.class)) {
                    Map<String, Object> code = r.find("stock_codes", "code", ((Map<?, ?>) invent).get("code"));
                    if (code != null && Data.same(code.get("user_id"), r.userId())) {
                        code.put("status", "1");
                    }
                }
            } else if ("3".equals(r.param("if_show"))) {
                String ware = "";
                for (Map<String, Object> w : r.rows("warehouses")) {
                    if (owns(r, w) && ware.isEmpty()) {
                        ware = String.valueOf(w.get("name"));
                    }
                }
                for (Map<String, Object> code : overage(r)) {
                    code.put("user_id", r.userId());
                    code.put("inventory_name", ware);
                    code.put("status", "0");
                }
            }
            r.rows("stock_counts").removeIf(c -> Data.same(c.get("user_id"), r.userId()));
            return r.ok(null, "盘点已完成");
        });

        // ---- 查询库存、申请订购
        s.on("goods/getGoods", r -> r.ok(r.rows("stock_goods")));
        s.on("goods/evenInventory", r -> {
            Map<String, Object> goods = r.find("stock_goods", "title", r.param("sn"));
            if (goods == null) {
                goods = r.find("stock_goods", "mat_cod", r.param("sn"));
            }
            if (goods == null) {
                return r.error("商品不存在");
            }
            int num = 0;
            for (Map<String, Object> c : book(r, goods.get("mat_cod"))) {
                num += Integer.parseInt(String.valueOf(c.get("num")));
            }
            return r.ok(Data.row("title", goods.get("title"), "num", "" + num));
        });
        s.on("goods/addProduct", r -> {
            if (r.find("stock_goods", "title", r.param("goods_name")) == null) {
                return r.error("请选择申请商品");
            }
            if (!r.param("num").matches("[1-9][0-9]{0,5}")) {
                return r.error("请填写正确的申请数量");
            }
            if (!Arrays.asList("1", "2", "3").contains(r.param("type"))) {
                return r.error("请选择单位");
            }
            r.insert("product_requests", Data.row("user_id", r.userId(), "goods_name", r.param("goods_name"), "num", r.param("num"),
                    "type", UNITS[Integer.parseInt(r.param("type"))], "content", r.param("content"), "is_show", r.param("is_show"),
                    "status", "2", "add_time", now()));
            return r.ok(null, "申请成功");
        });
        s.on("goods/productList", r -> {
            List<Map<String, Object>> mine = r.mine("product_requests");
            Collections.reverse(mine);
            return r.ok(Data.row("list", r.page(mine)));
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The part after '?' of a scanned label (the whole text when it has none). */
    private static String codeOf(String text) {
        return text.substring(text.indexOf('?') + 1).trim();
    }

    private static boolean owns(Req r, Map<String, Object> warehouse) {
        return Arrays.asList(String.valueOf(warehouse.get("owners")).split(",")).contains(r.userId());
    }

    /** The label in stock in the given warehouse, or the error message. */
    private static Object outCode(Req r, String text, String wareName) {
        Map<String, Object> code = r.find("stock_codes", "code", codeOf(text));
        if (code == null) {
            return "标签不存在";
        }
        if (!"0".equals(String.valueOf(code.get("status")))) {
            return "该标签已出库";
        }
        Map<String, Object> ware = r.find("warehouses", "name", wareName);
        if (!Data.same(code.get("inventory_name"), wareName) || ware == null || !owns(r, ware)) {
            return "该标签不在调出仓库";
        }
        return code;
    }

    /** A bill in transit to one of the caller's warehouses, or null. */
    private static Map<String, Object> inBill(Req r, String fbillno) {
        Map<String, Object> bill = r.find("transfer_bills", "fbillno", fbillno);
        Map<String, Object> ware = bill == null ? null : r.find("warehouses", "name", bill.get("into_name"));
        return ware != null && owns(r, ware) && "在途".equals(bill.get("status")) ? bill : null;
    }

    /** The bill's out line of a label not yet received, or the error message. */
    private static Object inCode(Req r, String fbillno, String text) {
        Map<String, Object> bill = inBill(r, fbillno);
        if (bill == null) {
            return "调拨单不存在或已入库";
        }
        String code = codeOf(text);
        Map<String, Object> out = null;
        for (Map<String, Object> line : lines(r, bill, "out")) {
            out = Data.same(line.get("code"), code) ? line : out;
        }
        if (out == null) {
            return "该标签不属于本调拨单";
        }
        for (Map<String, Object> line : lines(r, bill, "in")) {
            if (Data.same(line.get("code"), code)) {
                return "该标签已录入";
            }
        }
        return out;
    }

    private static List<Map<String, Object>> lines(Req r, Map<String, Object> bill, String side) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : r.data().where("transfer_lines", "bill_id", bill.get("id"))) {
            if (side.equals(line.get("side"))) {
                out.add(line);
            }
        }
        return out;
    }

    /**
     * The caller's sent (out) or incoming (in) bills, newest first, by tab and month (yyyy-MM):
     * sent tabs 全部 / 在途 / 出库 (received), incoming tabs 0 all / 1 在途 / 2 入库.
     */
    private static List<Map<String, Object>> bills(Req r, boolean sent, String tab, String month) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bill : r.rows("transfer_bills")) {
            Map<String, Object> into = r.find("warehouses", "name", bill.get("into_name"));
            boolean mine = sent ? Data.same(bill.get("user_id"), r.userId()) : into != null && owns(r, into);
            String status = String.valueOf(bill.get("status"));
            boolean inTab = sent ? "全部".equals(tab) || tab.isEmpty() || tab.equals(status) || "出库".equals(tab) && "入库".equals(status)
                    : "0".equals(tab) || tab.isEmpty() || "1".equals(tab) && "在途".equals(status) || "2".equals(tab) && "入库".equals(status);
            if (mine && inTab && !"暂存".equals(status) && String.valueOf(bill.get("time")).startsWith(month)) {
                out.add(bill);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** The bill's lines by material and batch: sent count "from", received count "in". */
    private static List<Map<String, Object>> sums(Req r, Map<String, Object> bill) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> line : r.data().where("transfer_lines", "bill_id", bill.get("id"))) {
            Map<String, Object> g = groups.computeIfAbsent(line.get("mat_cod") + "/" + line.get("pro_num"), k -> Data.row(
                    "mat_cod", line.get("mat_cod"), "mat_name", line.get("mat_name"), "pro_num", line.get("pro_num"), "from", 0, "in", 0));
            String key = "out".equals(line.get("side")) ? "from" : "in";
            g.put(key, (int) g.get(key) + Integer.parseInt(String.valueOf(line.get("num"))));
        }
        return new ArrayList<>(groups.values());
    }

    /** The caller's labels in stock, of one material. */
    private static List<Map<String, Object>> book(Req r, Object matCod) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> code : r.data().where("stock_codes", "user_id", r.userId())) {
            if ("0".equals(String.valueOf(code.get("status"))) && Data.same(code.get("mat_cod"), matCod)) {
                out.add(code);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> counted(Req r, Object matCod) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.mine("stock_counts")) {
            if (Data.same(c.get("mat_cod"), matCod)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Book labels of the counted materials that were not counted (盘亏). */
    private static List<Map<String, Object>> shortage(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> codes = new ArrayList<>();
        List<Object> mats = new ArrayList<>();
        for (Map<String, Object> c : r.mine("stock_counts")) {
            codes.add(c.get("code"));
            if (!mats.contains(c.get("mat_cod"))) {
                mats.add(c.get("mat_cod"));
            }
        }
        for (Object mat : mats) {
            for (Map<String, Object> code : book(r, mat)) {
                if (!codes.contains(code.get("code"))) {
                    out.add(code);
                }
            }
        }
        return out;
    }

    /** Counted labels that are not in the caller's stock (盘盈). */
    private static List<Map<String, Object>> overage(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.mine("stock_counts")) {
            Map<String, Object> code = r.find("stock_codes", "code", c.get("code"));
            if (!book(r, code.get("mat_cod")).contains(code)) {
                out.add(code);
            }
        }
        return out;
    }
}
