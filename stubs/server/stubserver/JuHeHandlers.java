package stubserver;

import java.util.Map;

/**
 * The third-party data gateway that net/juhenet/JuHeApiService calls (served under {base}juhe/).
 * Its replies are the gateway's own envelope: showapi_res_code (0 = the call went through),
 * showapi_res_error and showapi_res_body.
 */
class JuHeHandlers {

    static void register(StandInServer s) {
        // 银行卡校验：卡号 13-19 位数字且通过 Luhn 校验 → code 0 + 所属银行（card_bins 里最长匹配的 bin）
        s.on("juhe/1072-2", r -> {
            String card = r.param("acct_pan").replace(" ", "");
            if (!card.matches("\\d{13,19}") || !luhn(card)) {
                return reply(Data.row("code", 1, "msg", "银行卡号有误"));
            }
            Map<String, Object> belong = null;
            for (Map<String, Object> bin : r.rows("card_bins")) {
                String prefix = String.valueOf(bin.get("bin"));
                if (card.startsWith(prefix) && (belong == null || prefix.length() > String.valueOf(belong.get("bin")).length())) {
                    belong = bin;
                }
            }
            if (belong == null) {
                return reply(Data.row("code", 2, "msg", "找不到此卡信息"));
            }
            return reply(Data.row("code", 0, "msg", "认证通过", "belong", Data.row("bankName", belong.get("bankName"),
                    "cardType", belong.get("cardType"), "area", belong.get("area"))));
        });
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static Map<String, Object> reply(Map<String, Object> body) {
        return Data.row("showapi_res_code", 0, "showapi_res_error", "", "showapi_res_body", body);
    }
}
