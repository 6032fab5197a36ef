package stubserver;

import java.util.List;
import java.util.Map;

/** The role homes: version check, the shop's name and logo, the head image. */
class HomeHandlers {

    static void register(StandInServer s) {
        // 版本更新信息：app_version 的第一行（无需登录）
        s.on("set/getANVersionInfo", r -> {
            List<Map<String, Object>> rows = r.rows("app_version");
            return rows.isEmpty() ? r.error("暂无版本信息") : r.ok(rows.get(0));
        });

        // 服务中心：商家名称和 logo
        s.on("user/shopCenter", r -> {
            Map<String, Object> user = r.currentUser();
            return r.ok(Data.row("shop_name", user.get("shop_name"),
                    "shop_logo_url", Data.row("url", user.containsKey("shop_logo") ? user.get("shop_logo") : "")));
        });

        // 用户头像
        s.on("user/userImage", r -> r.ok(Data.row("image2", r.currentUser().get("imgUrl"))));
    }
}
