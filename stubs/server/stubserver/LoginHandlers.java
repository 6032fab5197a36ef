package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/** Start and sign-in: download info, sign-in, SMS / mail codes, password reset, log-out, third-party sign-in. */
class LoginHandlers {

    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        // 启动页：下载信息
        s.on("public/getDownloadInfo", r -> r.ok(r.rows("download_info")));

        // 登录：手机号或账号 + MD5 密码，发新的 login_token
        s.on("login/newLogin", r -> {
            Map<String, Object> user = r.find("users", "phone", r.param("username"));
            if (user == null) {
                user = r.find("users", "account_name", r.param("username"));
            }
            if (user == null || !String.valueOf(user.get("password")).equalsIgnoreCase(r.param("password"))) {
                return r.error("账号或密码错误");
            }
            user.put("login_token", StandInServer.newToken());
            r.user = user;
            return r.ok(new LinkedHashMap<>(user), "登录成功");
        });

        // 短信验证码 / 邮箱验证码：存到 verification_codes，回复里也带上（app 在本地比对：code，改邮箱页读 content）
        s.on("sms/sms", r -> sendCode(r, r.param("phones")));
        s.on("mail/mail", r -> sendCode(r, r.param("to")));

        // 忘记密码：核对验证码，设新的 MD5 密码
        s.on("user/resetPassword", r -> {
            String to = r.param("phone").isEmpty() ? r.param("email") : r.param("phone");
            Map<String, Object> user = r.find("users", to.equals(r.param("phone")) ? "phone" : "email", to);
            if (user == null) {
                return r.error("账号不存在");
            }
            Map<String, Object> code = r.find("verification_codes", "to", to);
            if (code == null || !(Data.same(code.get("code"), r.param("code")) || Data.same(code.get("code"), r.param("verify")))) {
                return r.error("验证码错误");
            }
            if (r.param("password").isEmpty()) {
                return r.error("请输入新密码");
            }
            user.put("password", r.param("password"));
            r.rows("verification_codes").remove(code);
            return r.ok(new LinkedHashMap<>(user), "密码修改成功");
        });

        // 退出登录：清掉 login_token
        s.on("login/log_off", r -> {
            r.currentUser().put("login_token", "");
            return r.ok(null, "退出成功");
        });

        // 第三方登录（表单）：已绑定的 qq_id / wx_id / xl_id → "登录成功！" + 用户（发新的 login_token）；否则 "授权成功！"
        s.on("user/thirdLogin", r -> {
            for (String key : new String[]{"qq_id", "wx_id", "xl_id"}) {
                Map<String, Object> user = r.param(key).isEmpty() ? null : r.find("users", key, r.param(key));
                if (user != null) {
                    user.put("login_token", StandInServer.newToken());
                    r.user = user;
                    return r.ok(new LinkedHashMap<>(user), "登录成功！");
                }
            }
            return r.ok("", "授权成功！");
        });
    }

    private static Object sendCode(Req r, String to) {
        if (to.isEmpty()) {
            return r.error("请输入手机号或邮箱");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.rows("verification_codes").removeIf(row -> Data.same(row.get("to"), to));
        r.insert("verification_codes", Data.row("to", to, "code", code));
        return r.ok(Data.row("code", code, "content", code), "发送成功");
    }
}
