package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Members and envoys: my members (paged, sorted, searched), the envoy profile (huiji): read, apply, edit. */
class MemberHandlers {

    /** huijiList 的 tag 1-4 对应 vip_members 的列：订单数量、已使用产品数量、消费金额、套餐购买数量 */
    private static final String[] COLUMNS = {"orders", "used", "money", "packages"};

    /** 表单字段 → huiji 的列（saveEditHuiji / applyHuiji） */
    private static final String[][] FIELDS = {{"head_img", "head_img"}, {"truename", "true_name"}, {"identity_card", "identity_card"},
            {"identity_card_image_back", "identity_card_image_back"}, {"identity_card_image_front", "identity_card_image_front"},
            {"addr", "addr"}, {"mobile", "mobile"}, {"one_level", "province"}, {"two_level", "city"}, {"three_level", "area"},
            {"type", "type"}, {"license_num", "license_num"}, {"license_img", "license_img"}, {"bank_apply", "bank_apply"},
            {"bank_name", "bank_name"}, {"bank_id", "bank_id"}, {"is_send", "is_send"}, {"bank_pic", "bank_pic"}};

    /** 图片 id → 返回里的 *_url */
    private static final String[][] IMAGES = {{"head_img", "url"}, {"identity_card_image_front", "identity_card_image_front_url"},
            {"identity_card_image_back", "identity_card_image_back_url"}, {"bank_pic", "bank_pic_url"},
            {"license_img", "license_img_url"}, {"bank_apply", "bank_apply_url"}};

    static void register(StandInServer s) {
        // 我的会员：按 tag 列排序（sort 1 从多到少，2 从少到多），keyword 查手机号或车牌；不传 page 时给全部
        s.on("userCount/huijiList", r -> {
            int tag = r.param("tag").matches("[1-4]") ? Integer.parseInt(r.param("tag")) : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : r.mine("vip_members")) {
                String keyword = r.param("keyword");
                if (keyword.isEmpty() || String.valueOf(row.get("phone")).contains(keyword) || String.valueOf(row.get("licence")).contains(keyword)) {
                    Map<String, Object> out = new LinkedHashMap<>(row);
                    out.put("tag", r.param("tag"));
                    out.put("rand", tag == 0 ? "" : row.get(COLUMNS[tag - 1]));
                    list.add(out);
                }
            }
            if (tag > 0) {
                Comparator<Map<String, Object>> byColumn = Comparator.comparingDouble(row -> Double.parseDouble(String.valueOf(row.get("rand"))));
                list.sort("2".equals(r.param("sort")) ? byColumn : byColumn.reversed());
            }
            return r.ok(r.param("page").isEmpty() ? list : r.page(list));
        });

        // 公益使者资料：本人的 huiji 行，图片 id 换成地址
        s.on("userAuthen/huijiInfo", r -> {
            Map<String, Object> row = r.find("huiji", "user_id", r.userId());
            return row == null ? r.error("暂无资料") : r.ok(withUrls(r, row));
        });

        // 申请成为公益使者：每人一份
        s.on("user/applyHuiji", r -> {
            if (r.find("huiji", "user_id", r.userId()) != null) {
                return r.error("您已提交过申请");
            }
            Map<String, Object> row = r.insert("huiji", Data.row("user_id", r.userId(), "status", "0"));
            String error = save(r, row);
            if (error != null) {
                r.rows("huiji").remove(row);
                return r.error(error);
            }
            return r.ok(null, "申请已提交，请等待审核");
        });

        // 修改资料：只改本人那一行，只改传来的字段
        s.on("userAuthen/saveEditHuiji", r -> {
            Map<String, Object> row = r.find("huiji", "user_id", r.userId());
            if (row == null || !Data.same(row.get("id"), r.param("id"))) {
                return r.error("资料不存在");
            }
            Map<String, Object> before = new LinkedHashMap<>(row);
            String error = save(r, row);
            if (error != null) {
                row.putAll(before);
                return r.error(error);
            }
            return r.ok(withUrls(r, row), "修改成功");
        });
    }

    /** 把表单写进行：性别 男/女 存 1/2，执照有效期 yyyy-M-d 存秒；手机号须是 11 位 */
    private static String save(Req r, Map<String, Object> row) {
        for (String[] field : FIELDS) {
            if (r.has(field[0])) {
                row.put(field[1], r.param(field[0]));
            }
        }
        if (r.has("sex")) {
            row.put("sex", "男".equals(r.param("sex")) ? "1" : "女".equals(r.param("sex")) ? "2" : r.param("sex"));
        }
        if (r.has("license_indate")) {
            String date = r.param("license_indate");
            row.put("license_indate", date.isEmpty() ? "0" : String.valueOf(LocalDate.parse(date, DateTimeFormatter.ofPattern("y-M-d"))
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        }
        if (!String.valueOf(row.get("mobile")).matches("1[3-9]\\d{9}")) {
            return "请输入正确的手机号";
        }
        if (row.get("addr") == null || String.valueOf(row.get("addr")).trim().isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    private static Map<String, Object> withUrls(Req r, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (String[] image : IMAGES) {
            Map<String, Object> found = r.find("images", "id", row.get(image[0]));
            out.put(image[1], found == null ? Data.row() : Data.row("url", found.get("imgurl")));
        }
        return out;
    }
}
