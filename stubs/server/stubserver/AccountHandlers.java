package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Settings and about, password change, messages, customer service, feedback and the
 * shop's certification record.
 */
class AccountHandlers {

    static void register(StandInServer s) {
        // 设置：即时开关。type 为空时只读，"1"/"2" 时保存
        s.on("userCount/immediately", r -> {
            Map<String, Object> user = r.currentUser();
            String type = r.param("type");
            if (!type.isEmpty()) {
                if (!type.equals("1") && !type.equals("2")) {
                    return r.error("参数错误");
                }
                user.put("immediately", type);
            }
            Object value = user.get("immediately");
            return r.ok(Data.row("immediately", value == null ? "1" : String.valueOf(value)));
        });

        // 关于：我的二维码
        s.on("user/aboutewm", r -> r.ok(Data.row("ewm_img", text(r.currentUser().get("ewm_img")))));

        // 修改登录密码：新的 MD5 密码，改完需重新登录
        s.on("user/modifyPassword", r -> {
            Map<String, Object> user = r.currentUser();
            String password = r.param("newpassword");
            if (password.isEmpty()) {
                return r.error("请输入新密码");
            }
            if (password.equalsIgnoreCase(text(user.get("password")))) {
                return r.error("新密码与旧密码相同");
            }
            user.put("password", password);
            user.put("login_token", "");
            return r.ok(null, "密码修改成功，请重新登录");
        });

        // 消息列表：form 1 个人消息 / 2 系统消息；socketList 为全部消息
        s.on("message/messageList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : r.mine("messages")) {
                if (Data.same(row.get("form"), r.param("form"))) {
                    list.add(row);
                }
            }
            return r.ok(r.page(list));
        });
        s.on("message/socketList", r -> r.ok(r.page(r.mine("messages"))));

        // 消息详情：读过即标为已读
        s.on("message/messageInfo", r -> {
            Map<String, Object> row = myMessage(r, r.param("id"));
            if (row == null) {
                return r.error("消息不存在");
            }
            row.put("status", "1");
            return r.ok(Data.row("car_user_id", text(row.get("car_user_id")), "type", text(row.get("type")),
                    "do_id", text(row.get("do_id")), "vochstatus", text(row.get("vochstatus"))), text(row.get("content")));
        });

        s.on("message/delMessage", r -> myMessage(r, r.param("id")) != null && r.delete("messages", r.param("id"))
                ? r.ok(null, "删除成功") : r.error("消息不存在"));

        // 车辆绑定申请（消息 18/25）的同意 / 拒绝
        s.on("car/agree", r -> {
            Map<String, Object> request = null;
            for (Map<String, Object> row : r.mine("messages")) {
                if (Data.same(row.get("car_user_id"), r.param("car_user_id")) && Data.same(row.get("type"), r.param("type"))) {
                    request = row;
                }
            }
            return decide(r, request);
        });
        // 关联车辆（消息 37）的同意 / 拒绝
        s.on("car/agreeRelCar", r -> decide(r, myMessage(r, r.param("id"))));

        // 联系客服：电话、微信、邮箱
        s.on("userService/callService", r -> r.rows("service_contacts").isEmpty()
                ? r.error("暂无客服信息") : r.ok(r.rows("service_contacts").get(0)));

        // 意见反馈：类型 1-7、内容必填，图片存为文件
        s.on("user/response", r -> {
            String type = r.param("response_type");
            if (!type.matches("[1-7]")) {
                return r.error("请选择反馈类型");
            }
            if (r.param("describle").trim().isEmpty()) {
                return r.error("请填写反馈内容");
            }
            List<Map<String, Object>> urls = new ArrayList<>();
            for (List<Req.FilePart> parts : r.files.values()) {
                for (Req.FilePart part : parts) {
                    urls.add(Data.row("image_url", r.saveFile(part)));
                }
            }
            r.insert("feedback", Data.row("user_id", r.userId(), "response_type", type,
                    "describle", r.param("describle"), "mobile_type", r.param("mobile_type"),
                    "contacts", r.param("contacts"), "response_time", now(), "status", "0",
                    "reply_content", "", "reply_time", "", "url", urls));
            return r.ok(null, "提交成功");
        });
        // 反馈记录：新的在前
        s.on("user/responseList", r -> {
            List<Map<String, Object>> list = r.mine("feedback");
            Collections.reverse(list);
            return r.ok(r.page(list));
        });
        s.on("user/responseInfo", r -> {
            Map<String, Object> row = r.find("feedback", "id", r.param("id"));
            return row == null || !Data.same(row.get("user_id"), r.userId()) ? r.error("反馈不存在") : r.ok(row);
        });

        // 查看认证：门店的认证资料
        s.on("shop/authenticateInfo", r -> {
            Map<String, Object> row = r.find("shop_certifications", "user_id", r.userId());
            return row == null ? r.error("暂无认证信息") : r.ok(row);
        });
    }

    private static Map<String, Object> myMessage(Req r, String id) {
        Map<String, Object> row = r.find("messages", "id", id);
        return row == null || !Data.same(row.get("user_id"), r.userId()) ? null : row;
    }

    /** status "1" agrees, "0" refuses; the request is then handled (deal "1"). */
    private static Object decide(Req r, Map<String, Object> request) {
        if (request == null) {
            return r.error("申请不存在");
        }
        if (Data.same(request.get("deal"), "1")) {
            return r.error("该申请已处理");
        }
        String status = r.param("status");
        if (!status.equals("0") && !status.equals("1")) {
            return r.error("参数错误");
        }
        request.put("deal", "1");
        request.put("agree", status);
        return r.ok(null, status.equals("1") ? "已同意" : "已拒绝");
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
