package stubserver;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Services, workstations and statistics: a shop's published services (goods&act=addService /
 * saveService / serviceList / editService / Relation), its workstation types and workstations
 * (stationType&act=*, station&act=*), member and vehicle statistics (userCount&act=num2) and a
 * vehicle's check reports (car&act=info).
 * Collections: service_cats (id, name, parent_id "0" = top level), service_brands, service_attributes
 * (id, name), services (the shop's rows; intro is a list of text pieces and picture URLs, list_image
 * a list of {image_id, image_url}), station_types (id, user_id, name, description, work_time),
 * stations (id, user_id, type_id, name, sn, description, add_time in seconds), member_stats
 * (user_id, car_id, tag, date yyyy-MM-dd, num); car&act=info reads the cars and exam_reports of
 * the vehicle-check area (OrderHandlers).
 */
class ServiceHandlers {

    /** Marks around a picture the app puts into a service's intro text. */
    private static final String PICTURE = "[UIImageView]";

    static void register(StandInServer s) {
        // 发布服务：分类（一级带子分类 goodsCateDeta）、品牌、属性
        s.on("goods/addService", r -> r.ok(Data.row("goodsCate", cates(r), "brandList", r.rows("service_brands"),
                "buteList", r.rows("service_attributes"))));

        // 服务可关联的工位类型
        s.on("goods/Relation", r -> r.ok(types(r)));

        // 我的服务列表，新的在前
        s.on("goods/serviceList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : r.mine("services")) {
                list.add(0, Data.row("id", row.get("id"), "title", row.get("title"), "price", row.get("price"),
                        "url", row.get("imageUrl"), "add_time", row.get("add_time")));
            }
            return r.ok(list);
        });

        // 编辑服务：服务本身 + 各选项列表
        s.on("goods/editService", r -> {
            Map<String, Object> service = own(r, "services", r.param("id"));
            if (service == null) {
                return r.error("服务不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>(service);
            Map<String, Object> cate = r.find("service_cats", "id", service.get("cat_id"));
            info.put("cat_name", cate == null ? "" : cate.get("name"));
            return r.ok(Data.row("goodInfo", info, "goodsCate", cates(r), "brandList", r.rows("service_brands"),
                    "buteList", r.rows("service_attributes"), "stationInfo", types(r)));
        });

        // 保存服务：id 为 0 时新增（fileName0 是缩略图，其余是相册），否则修改自己的服务
        s.on("goods/saveService", r -> {
            if (r.param("title").trim().isEmpty()) {
                return r.error("请输入服务名称");
            }
            if (!r.param("price").matches("\\d+(\\.\\d+)?")) {
                return r.error("请输入正确的服务价格");
            }
            boolean add = r.param("id").isEmpty() || r.param("id").equals("0");
            Map<String, Object> service = add ? Data.row("user_id", r.userId(), "image_id", "", "imageUrl", "",
                    "list_image", new ArrayList<>(), "add_time", LocalDate.now().toString())
                    : own(r, "services", r.param("id"));
            if (service == null) {
                return r.error("服务不存在");
            }
            if (add) {
                r.insert("services", service);
            }
            for (String key : new String[]{"cat_id", "shop_cat_id", "brand_id", "attribute_id", "title", "sub_title", "brief",
                    "price", "cost_price", "market_price", "is_sale", "is_relation", "stationtype_id", "recommend"}) {
                service.put(key, r.param(key));
            }
            service.put("intro", intro(r, r.param("intro")));
            List<Req.FilePart> files = new ArrayList<>();
            for (int i = 0; !r.files("fileName" + i).isEmpty(); i++) {
                files.add(r.files("fileName" + i).get(0));
            }
            // 新增时和删掉旧缩略图（image_id 为 "0"）时，第一张是新缩略图
            if (!files.isEmpty() && (add || r.param("image_id").equals("0"))) {
                Map<String, Object> image = picture(r, files.remove(0));
                service.put("image_id", image.get("image_id"));
                service.put("imageUrl", image.get("image_url"));
            }
            @SuppressWarnings("unchecked")
            List<Object> album = (List<Object>) service.get("list_image");
            List<String> dropped = List.of(r.param("image_arr").split(","));
            album.removeIf(image -> dropped.contains(String.valueOf(((Map<?, ?>) image).get("image_id"))));
            for (Req.FilePart file : files) {
                album.add(picture(r, file));
            }
            return r.ok(null, add ? "发布成功" : "修改成功");
        });

        // 工位类型
        s.on("stationType/lists", r -> r.ok(types(r)));
        s.on("stationType/save", r -> {
            if (r.param("name").trim().isEmpty()) {
                return r.error("请填写工位类型名称");
            }
            Map<String, Object> fields = Data.row("name", r.param("name"), "description", r.param("description"),
                    "work_time", r.param("work_time"));
            if (r.param("id").isEmpty()) {
                fields.put("user_id", r.userId());
                r.insert("station_types", fields);
            } else if (own(r, "station_types", r.param("id")) == null) {
                return r.error("工位类型不存在");
            } else {
                r.update("station_types", r.param("id"), fields);
            }
            return r.ok(null, "保存成功");
        });
        s.on("stationType/drop", r -> {
            if (own(r, "station_types", r.param("id")) == null) {
                return r.error("工位类型不存在");
            }
            r.delete("station_types", r.param("id"));
            r.rows("stations").removeIf(station -> Data.same(station.get("type_id"), r.param("id")));
            return r.ok(null, "删除成功");
        });

        // 工位
        s.on("station/lists", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> station : r.data().where("stations", "type_id", r.param("id"))) {
                if (Data.same(station.get("user_id"), r.userId())) {
                    list.add(station);
                }
            }
            return r.ok(list);
        });
        s.on("station/info", r -> {
            Map<String, Object> station = own(r, "stations", r.param("id"));
            return station == null ? r.error("工位不存在") : r.ok(station);
        });
        s.on("station/save", r -> {
            if (r.param("name").trim().isEmpty() || r.param("sn").trim().isEmpty()) {
                return r.error("请填写工位名称和编号");
            }
            if (own(r, "station_types", r.param("type_id")) == null) {
                return r.error("请选择工位类型");
            }
            Map<String, Object> fields = Data.row("name", r.param("name"), "sn", r.param("sn"),
                    "description", r.param("description"), "type_id", r.param("type_id"));
            if (r.param("id").isEmpty()) {
                fields.put("user_id", r.userId());
                fields.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                r.insert("stations", fields);
            } else if (own(r, "stations", r.param("id")) == null) {
                return r.error("工位不存在");
            } else {
                r.update("stations", r.param("id"), fields);
            }
            return r.ok(null, "保存成功");
        });
        s.on("station/drop", r -> {
            if (own(r, "stations", r.param("id")) == null) {
                return r.error("工位不存在");
            }
            r.delete("stations", r.param("id"));
            return r.ok(null, "删除成功");
        });

        // 统计：code 2 是我的会员（tag 5-10），code 1 是一辆车（carid，tag 1-4）
        s.on("userCount/num2", r -> {
            boolean car = r.param("code").equals("1");
            if (car && r.param("carid").isEmpty()) {
                return r.error("请选择车辆");
            }
            List<Map<String, Object>> rows = car ? r.data().where("member_stats", "car_id", r.param("carid")) : r.mine("member_stats");
            return r.ok(Data.row("data", totals(rows, car ? 1 : 5, car ? 4 : 9), "listdata", months(rows, r.param("tag"))));
        });

        // 车辆的体检报告：它的 exam_reports（status 2 = 尚未审核）
        s.on("car/info", r -> {
            Map<String, Object> car = r.find("cars", "id", r.param("car_id"));
            if (car == null) {
                return r.error("车辆不存在");
            }
            List<Map<String, Object>> checks = new ArrayList<>();
            for (Map<String, Object> report : r.data().where("exam_reports", "car_id", car.get("id"))) {
                checks.add(Data.row("id", report.get("id"), "add_time", report.get("modify_time"),
                        "status", report.containsKey("status") ? report.get("status") : "1"));
            }
            Map<String, Object> info = new LinkedHashMap<>(car);
            info.put("checkLists", checks);
            return r.ok(info);
        });
    }

    /** The row of the collection with this id when it is the caller's, else null. */
    private static Map<String, Object> own(Req r, String table, String id) {
        Map<String, Object> row = r.find(table, "id", id);
        return row != null && Data.same(row.get("user_id"), r.userId()) ? row : null;
    }

    /** The caller's workstation types as the app's WorksMole rows (type "0" = folded). */
    private static List<Map<String, Object>> types(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> type : r.mine("station_types")) {
            list.add(Data.row("id", type.get("id"), "name", type.get("name"), "description", type.get("description"),
                    "work_time", type.get("work_time"), "type", "0"));
        }
        return list;
    }

    /** Top-level categories, each with its children in goodsCateDeta. */
    private static List<Map<String, Object>> cates(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> top : r.data().where("service_cats", "parent_id", "0")) {
            Map<String, Object> cate = new LinkedHashMap<>(top);
            cate.put("goodsCateDeta", r.data().where("service_cats", "parent_id", top.get("id")));
            list.add(cate);
        }
        return list;
    }

    /** Splits the intro text into its text pieces and pictures; each data:image picture is stored as a file. */
    private static List<String> intro(Req r, String text) {
        List<String> pieces = new ArrayList<>();
        String[] parts = text.split(java.util.regex.Pattern.quote(PICTURE), -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (i % 2 == 1 && part.startsWith("data:image/") && part.contains("base64,")) {
                byte[] bytes = Base64.getMimeDecoder().decode(part.substring(part.indexOf("base64,") + 7));
                pieces.add(r.server.saveFile("intro.png", bytes));
            } else if (!part.isEmpty()) {
                pieces.add(part);
            }
        }
        return pieces;
    }

    /** Stores an uploaded picture: {image_id (one more than any service picture's), image_url}. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> picture(Req r, Req.FilePart file) {
        long max = 0;
        for (Map<String, Object> service : r.rows("services")) {
            List<Object> ids = new ArrayList<>(List.of(String.valueOf(service.get("image_id"))));
            for (Object image : (List<Object>) service.get("list_image")) {
                ids.add(((Map<String, Object>) image).get("image_id"));
            }
            for (Object id : ids) {
                max = String.valueOf(id).matches("\\d+") ? Math.max(max, Long.parseLong(String.valueOf(id))) : max;
            }
        }
        return Data.row("image_id", String.valueOf(max + 1), "image_url", r.saveFile(file));
    }

    /** data.tagFROM..tagTO: the sum of num of the rows of each tag. */
    private static Map<String, Object> totals(List<Map<String, Object>> rows, int from, int to) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int tag = from; tag <= to; tag++) {
            data.put("tag" + tag, String.valueOf(sum(rows, String.valueOf(tag), null)));
        }
        return data;
    }

    /** The 12 months up to the newest row's month (this month if none): date yyyy-MM and the sum of num of the tag. */
    private static List<Map<String, Object>> months(List<Map<String, Object>> rows, String tag) {
        YearMonth last = null;
        for (Map<String, Object> row : rows) {
            YearMonth month = YearMonth.from(LocalDate.parse(String.valueOf(row.get("date"))));
            last = last == null || month.isAfter(last) ? month : last;
        }
        last = last == null ? YearMonth.now() : last;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 11; i >= 0; i--) {
            String month = last.minusMonths(i).toString();
            list.add(Data.row("date", month, "date_num", String.valueOf(sum(rows, tag, month))));
        }
        return list;
    }

    private static long sum(List<Map<String, Object>> rows, String tag, String month) {
        long sum = 0;
        for (Map<String, Object> row : rows) {
            if (Data.same(row.get("tag"), tag) && (month == null || String.valueOf(row.get("date")).startsWith(month))) {
                sum += Long.parseLong(String.valueOf(row.get("num")));
            }
        }
        return sum;
    }
}
