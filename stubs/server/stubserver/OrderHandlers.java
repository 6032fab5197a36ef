package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders, pickups and vehicle checks. Collections:
 * pickup_orders (预约取货订单, keyed id; shop_id = the shop, user_id = the customer; user_code = the
 * customer's order QR; need_scan "1" = scan it before stock-out; status 0/3 to pick up, 1 picked up),
 * gift_applies (领取大礼包, keyed pickup_id; pstatus 0 to scan out, status 1 done),
 * pickup_goods (pickup_id, mat_cod, mat_name, from_num, warehouse_name: what a pickup must ship),
 * pickup_scans (pickup_id, code, mat_cod, num: codes staged for it until outStock or noSave),
 * stock_codes (code = the part after '?' of the scanned text, mat_cod, mat_name, batch_number,
 * inventory_name, codeStatus, num, user_id = holder, status 0 in stock / 1 out),
 * vehicle_checks (体检预约 and, with free "1", 免费体检 applications; shop_id, user_id, car_id, licence,
 * appointment_time in seconds, states 0/1 checked, status 0/1/2/3, free, tradesn, shop_name, ...),
 * cars (id, user_id, licence, name, model, engine_mode, mileage, driving_image, image_url{url},
 * dash_board, dash_board_url{url}), exam_reports (id = the check or order, car_id, the report fields).
 */
class OrderHandlers {

    static void register(StandInServer s) {
        // ---- 预约取货订单、大礼包、我的预约
        s.on("pickup/pick_appointment", r -> {
            String keyword = r.param("keyword");
            String code = codeOf(r.param("pickup_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.data().where("pickup_orders", "shop_id", r.userId())) {
                if (r.params("type[]").contains(text(o, "status"))
                        && (keyword.isEmpty() || has(o, keyword, "licence", "ordersn", "phone"))
                        && (code.isEmpty() || code.equals(text(o, "user_code")))) {
                    out.add(o);
                }
            }
            return r.ok(r.page(out));
        });
        s.on("user/giftApplyLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.data().where("gift_applies", "shop_id", r.userId())) {
                if (("1".equals(r.param("status")) == "1".equals(text(g, "status")))
                        && (r.param("licence").isEmpty() || has(g, r.param("licence"), "licence", "pickup_id"))
                        && (r.param("phone").isEmpty() || has(g, r.param("phone"), "phone"))
                        && (r.param("time").isEmpty() || day(text(g, "add_time")).equals(r.param("time")))) {
                    out.add(g);
                }
            }
            return r.ok(r.page(out));
        });
        s.on("user/mypick_appointment", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : shopOrMine(r, "pickup_orders")) {
                out.add(Data.row("ordersn", o.get("ordersn"), "type", "1".equals(o.get("status")) ? "已取货" : "待取货",
                        "phone", o.get("phone"), "add_time", o.get("add_time"), "addree", o.get("company_area"),
                        "company_addr", o.get("company_addr"), "title", o.get("title"), "num", o.get("num"), "url", o.get("url")));
            }
            return r.ok(out);
        });
        s.on("user/pick_appointment", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : shopOrMine(r, "pickup_orders")) {
                if (r.params("type[]").contains(text(o, "status"))) {
                    out.add(Data.row("id", o.get("id"), "ordersn", o.get("ordersn"), "sub_title", o.get("title"),
                            "username", o.get("username"), "phone", o.get("phone"), "add_time", o.get("add_time"),
                            "num", o.get("num"), "url", o.get("url")));
                }
            }
            return r.ok(out);
        });

        // ---- 扫码出库（按取货单：预约订单 id 或大礼包 pickup_id）
        s.on("goodsOutStock/init", r -> {
            Map<String, Object> p = pickup(r, r.param("pickup_id"));
            if (p == null) {
                return r.error("订单不存在");
            }
            return r.ok(Data.row("num", String.valueOf(staged(r, r.param("pickup_id"))), "needScan", text(p, "need_scan")));
        });
        s.on("goodsOutStock/scan", r -> {
            Object c = code(r, r.param("code"));
            return c instanceof String ? r.error((String) c) : r.ok(c);
        });
        s.on("goodsOutStock/save", r -> {
            String id = r.param("pickup_id");
            if (pickup(r, id) == null) {
                return r.error("订单不存在");
            }
            Object found = code(r, r.param("code"));
            if (found instanceof String) {
                return r.error((String) found);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> c = (Map<String, Object>) found;
            for (Map<String, Object> scan : r.data().where("pickup_scans", "pickup_id", id)) {
                if (Data.same(scan.get("code"), c.get("code"))) {
                    return r.error("该码已扫描");
                }
            }
            Map<String, Object> line = null;
            for (Map<String, Object> g : r.data().where("pickup_goods", "pickup_id", id)) {
                if (Data.same(g.get("mat_cod"), c.get("mat_cod"))) {
                    line = g;
                }
            }
            if (line == null) {
                return r.error("该商品不在订单中");
            }
            int num = num(c, "num");
            if (actual(r, id, text(line, "mat_cod")) + num > num(line, "from_num")) {
                return r.error("扫码数量超出应发数量");
            }
            r.insert("pickup_scans", Data.row("pickup_id", id, "code", c.get("code"), "mat_cod", c.get("mat_cod"), "num", String.valueOf(num)));
            return r.ok(null, "扫码成功");
        });
        s.on("goodsOutStock/scanResult", r -> {
            String id = r.param("pickup_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.data().where("pickup_goods", "pickup_id", id)) {
                int actual = actual(r, id, text(g, "mat_cod"));
                out.add(Data.row("mat_cod", g.get("mat_cod"), "mat_name", g.get("mat_name"), "pro_num", g.get("pro_num"),
                        "warehouse_name", g.get("warehouse_name"), "from_num", text(g, "from_num"),
                        "actual_num", String.valueOf(actual), "differ_num", String.valueOf(num(g, "from_num") - actual)));
            }
            return r.ok(out);
        });
        s.on("goodsOutStock/noSave", r -> {
            r.rows("pickup_scans").removeIf(scan -> Data.same(scan.get("pickup_id"), r.param("pickup_id")));
            return r.ok(null, "清除成功");
        });
        s.on("goodsOutStock/outStock", r -> {
            String id = r.param("pickup_id");
            Map<String, Object> p = pickup(r, id);
            if (p == null) {
                return r.error("订单不存在");
            }
            if ("1".equals(text(p, "status"))) {
                return r.error("该订单已出库");
            }
            if (!text(p, "user_code").isEmpty() && ("1".equals(text(p, "need_scan")) || "1".equals(text(p, "ck")))
                    && !text(p, "user_code").equals(r.param("codeInfo"))) {
                return r.error("用户二维码不正确");
            }
            for (Map<String, Object> g : r.data().where("pickup_goods", "pickup_id", id)) {
                if (actual(r, id, text(g, "mat_cod")) != num(g, "from_num")) {
                    return r.error("实发数量与应发数量不一致");
                }
            }
            for (Map<String, Object> scan : r.data().where("pickup_scans", "pickup_id", id)) {
                r.find("stock_codes", "code", scan.get("code")).put("status", "1");
            }
            r.rows("pickup_scans").removeIf(scan -> Data.same(scan.get("pickup_id"), id));
            p.put("status", "1");
            p.put("pstatus", "1");
            return r.ok(null, "出库成功");
        });

        // ---- 车辆体检订单、免费体检
        s.on("user/checkLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.data().where("vehicle_checks", "shop_id", r.userId())) {
                if (!"1".equals(c.get("free")) && Data.same(c.get("states"), r.param("states"))
                        && (r.param("licence").isEmpty() || has(c, r.param("licence"), "licence", "tradesn"))
                        && (r.param("phone").isEmpty() || has(c, r.param("phone"), "phone"))
                        && (r.param("time").isEmpty() || day(text(c, "appointment_time")).equals(r.param("time")))) {
                    out.add(c);
                }
            }
            return r.ok(r.page(out));
        });
        s.on("weihu/applyList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.data().where("vehicle_checks", "shop_id", r.userId())) {
                if ("1".equals(c.get("free")) && (r.param("keyword").isEmpty() || has(c, r.param("keyword"), "phone", "licence"))) {
                    out.add(c);
                }
            }
            Collections.reverse(out);
            return r.ok(r.page(out));
        });
        s.on("weihu/freeApply", r -> {
            String phone = r.param("phone").trim();
            String licence = r.param("licence").trim().toUpperCase();
            if (!phone.matches("1\\d{10}")) {
                return r.error("手机号格式不正确");
            }
            for (Map<String, Object> c : r.data().where("vehicle_checks", "licence", licence)) {
                if ("1".equals(c.get("free")) && !"0".equals(c.get("status"))) {
                    return r.error("该车辆已申请免费体检");
                }
            }
            Map<String, Object> user = r.find("users", "phone", phone);
            Map<String, Object> car = r.find("cars", "licence", licence);
            r.insert("vehicle_checks", Data.row("free", "1", "shop_id", r.userId(), "phone", phone, "licence", licence,
                    "user_id", user == null ? "" : user.get("id"), "name", user == null ? "" : user.get("username"),
                    "car_id", car == null ? "" : car.get("id"), "model", car == null ? "" : car.get("model"),
                    "engine_mode", car == null ? "" : car.get("engine_mode"), "states", "0", "status", "3",
                    "appointment_time", String.valueOf(System.currentTimeMillis() / 1000)));
            return r.ok(null, "申请成功");
        });
        // 扫用户的体检二维码（GET 网页接口，没有 login_token）：带上的账号和 MD5 密码须是预约所在的店；
        // 被登录页拒之门外的角色（如 business）存的账号、密码是空的，这时只认二维码里的预约
        s.on("appointment/doCheck", r -> {
            Map<String, Object> c = r.find("vehicle_checks", "id", r.param("id"));
            Map<String, Object> shop = c == null ? null : r.find("users", "id", c.get("shop_id"));
            if (shop == null) {
                return r.error("预约不存在");
            }
            String name = r.param("username");
            if (!(name.isEmpty() && r.param("password").isEmpty()) && (!String.valueOf(shop.get("password")).equalsIgnoreCase(r.param("password"))
                    || !(name.equals(shop.get("phone")) || name.equals(shop.get("account_name"))))) {
                return r.error("不是本店的预约");
            }
            if ("1".equals(c.get("states"))) {
                return r.error("该预约已体检");
            }
            c.put("states", "1");
            c.put("complete_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return r.ok(null, "体检签到成功");
        });
        s.on("appointment/appointInfo", r -> {
            Map<String, Object> c = r.find("vehicle_checks", "id", r.param("appointId"));
            return c == null ? r.error("预约不存在") : r.ok(c);
        });
        s.on("user/myCheckLists", r -> {
            List<Map<String, Object>> out = shopOrMine(r, "vehicle_checks");
            out.removeIf(c -> "1".equals(c.get("free")));
            return r.ok(out);
        });

        // ---- 上传 / 查看体检报告
        s.on("user/carInfo", r -> {
            Map<String, Object> car = r.find("cars", "id", r.param("car_id"));
            return r.ok(car != null ? car : Data.row("licence", "", "image_url", Data.row("url", ""), "dash_board_url", Data.row("url", "")));
        });
        s.on("examination/check", r -> r.find("cars", "licence", r.param("licence")) == null
                ? r.error("该车辆未绑定") : r.ok(null, "可以体检"));
        s.on("examination/firstCheck", r -> {
            Map<String, Object> car = r.find("cars", "licence", r.param("licence"));
            if (car == null) {
                return r.error("该车辆未绑定");
            }
            Map<String, Object> first = r.find("exam_reports", "car_id", car.get("id"));
            return r.ok(first == null ? Data.row() : first.get("first_exhaust_gas"));
        });
        s.on("pickup/addCarAlsoAppointment", r -> {
            Map<String, Object> o = r.find("pickup_orders", "id", r.param("pickup_id"));
            if (o == null || !Data.same(o.get("ordersn"), r.param("orderSn")) || !Data.same(o.get("tradesn"), r.param("tradeSn"))) {
                return r.error("订单信息不符");
            }
            String licence = r.param("licence").trim().toUpperCase();
            Map<String, Object> car = r.find("cars", "licence", licence);
            if (car == null) {
                car = r.insert("cars", Data.row("user_id", o.get("user_id"), "licence", licence, "name", "", "model", "",
                        "engine_mode", "", "mileage", "", "image_url", Data.row("url", ""), "dash_board_url", Data.row("url", "")));
            }
            Map<String, Object> c = r.insert("vehicle_checks", Data.row("shop_id", r.userId(), "user_id", o.get("user_id"),
                    "name", o.get("username"), "phone", o.get("phone"), "licence", licence, "car_id", car.get("id"),
                    "tradesn", o.get("tradesn"), "states", "0", "status", "3", "v_id", "0",
                    "appointment_time", String.valueOf(System.currentTimeMillis() / 1000)));
            o.put("licence", licence);
            o.put("car_id", car.get("id"));
            return r.ok(Data.row("car_id", car.get("id"), "appoint_id", c.get("id")));
        });
        s.on("user/upload", r -> {
            if (r.files.isEmpty()) {
                return r.error("请选择图片");
            }
            String url = r.saveFile(r.files.values().iterator().next().get(0));
            Map<String, Object> image = r.insert("images", Data.row("imgurl", url));
            return r.ok(Data.row("image_id", image.get("id"), "imgurl", url));
        });
        s.on("car/uploadMedical", r -> {
            Map<String, Object> car = r.find("cars", "id", r.param("carid"));
            if (car == null) {
                return r.error("请先绑定车辆");
            }
            car.putAll(Data.row("name", r.param("name"), "model", r.param("model"), "mileage", r.param("mileage"),
                    "engine_mode", r.param("engine_mode"), "licence", r.param("licence"),
                    "driving_image", r.param("driving_image"), "dash_board", r.param("dash_board")));
            car.put("image_url", Data.row("url", imageUrl(r, r.param("driving_image"))));
            car.put("dash_board_url", Data.row("url", imageUrl(r, r.param("dash_board"))));
            List<String> pics = new ArrayList<>();
            for (List<Req.FilePart> parts : r.files.values()) {
                for (Req.FilePart part : parts) {
                    pics.add(r.saveFile(part));
                }
            }
            String id = r.param("id");
            r.insert("uploaded_reports", Data.row("check_id", id, "car_id", car.get("id"), "type", r.param("type"), "pictures", pics));
            Map<String, Object> check = r.find("vehicle_checks", "id", id);
            if (check != null) {
                check.put("status", "2");
            }
            Map<String, Object> order = r.find("pickup_orders", "id", id);
            if (order != null) {
                order.put("car_status", "0");
            }
            return r.ok(null, "上传成功");
        });
        for (String act : new String[]{"examination/infos", "examination/info"}) {
            s.on(act, r -> {
                Map<String, Object> report = r.find("exam_reports", "id", r.param("id"));
                return report == null ? r.error("暂无体检报告") : r.ok(report);
            });
        }
    }

    /** A pickup: a reservation order of the caller's shop by id, or a gift application by pickup_id. */
    private static Map<String, Object> pickup(Req r, String id) {
        Map<String, Object> p = r.find("pickup_orders", "id", id);
        if (p == null) {
            p = r.find("gift_applies", "pickup_id", id);
        }
        return p != null && Data.same(p.get("shop_id"), r.userId()) ? p : null;
    }

    /** The caller's stock code row for the scanned text, or the error message. */
    private static Object code(Req r, String text) {
        Map<String, Object> c = r.find("stock_codes", "code", codeOf(text));
        if (c == null) {
            return "无效的二维码";
        }
        if ("1".equals(c.get("status"))) {
            return "该商品已出库";
        }
        if (!Data.same(c.get("user_id"), r.userId())) {
            return "该商品不在您的库存中";
        }
        return c;
    }

    /** The part after '?' of a scanned product code (the whole text when it has none). */
    private static String codeOf(String text) {
        return text.substring(text.indexOf('?') + 1).trim();
    }

    private static int staged(Req r, String pickupId) {
        int sum = 0;
        for (Map<String, Object> scan : r.data().where("pickup_scans", "pickup_id", pickupId)) {
            sum += num(scan, "num");
        }
        return sum;
    }

    private static int actual(Req r, String pickupId, String matCod) {
        int sum = 0;
        for (Map<String, Object> scan : r.data().where("pickup_scans", "pickup_id", pickupId)) {
            if (matCod.equals(text(scan, "mat_cod"))) {
                sum += num(scan, "num");
            }
        }
        return sum;
    }

    /** Rows of the caller as the shop or as the customer. */
    private static List<Map<String, Object>> shopOrMine(Req r, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : r.rows(table)) {
            if (Data.same(row.get("shop_id"), r.userId()) || Data.same(row.get("user_id"), r.userId())) {
                out.add(row);
            }
        }
        return out;
    }

    private static String imageUrl(Req r, String imageId) {
        Map<String, Object> image = r.find("images", "id", imageId);
        return image == null ? "" : text(image, "imgurl");
    }

    private static boolean has(Map<String, Object> row, String part, String... keys) {
        for (String key : keys) {
            if (text(row, key).toUpperCase().contains(part.trim().toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    /** yyyy-MM-dd of a time in seconds, as the app's date picker writes it. */
    private static String day(String seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private static int num(Map<String, Object> row, String key) {
        try {
            return (int) Double.parseDouble(text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
