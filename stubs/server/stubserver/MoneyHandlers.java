package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Income, withdrawals, bank cards and the payment password.
 * Collections: income_accounts (user_id, type: balances), income_records (the ledger share_details
 * pages), withdrawals, bank_cards (bank_id = card number, bank_type = bank name, bank_info = the
 * opening branch or "0"), wallets (user_id, pay_password MD5, id_card). user_id and account_id are
 * both the caller, whose id comes from the token.
 */
class MoneyHandlers {

    static void register(StandInServer s) {
        // 收益账户：余额 + 银行卡；shop&myCash 按 type 分两个账户
        s.on("bank/myCash", r -> r.ok(myCash(r, "1")));
        s.on("shop/myCash", r -> r.ok(myCash(r, type(r))));

        // 区域收益：余额、五项收入和第一张卡
        s.on("areaCount/accountIncome", r -> {
            Map<String, Object> info = balances(account(r, "1"));
            for (String key : new String[]{"shareBenefit", "award", "detection", "delivery", "terminal"}) {
                info.put(key, account(r, "1").get(key));
            }
            info.put("name", r.currentUser().get("true_name"));
            List<Map<String, Object>> cards = r.mine("bank_cards");
            if (!cards.isEmpty()) {
                info.put("bank_id", cards.get(0).get("bank_id"));
                info.put("bank_type", cards.get(0).get("bank_type"));
                info.put("bank_info", cards.get(0).get("bank_info"));
            }
            return r.ok(info);
        });

        // 收益明细：新的在前，分页
        s.on("user/share_details", r -> {
            List<Map<String, Object>> records = r.mine("income_records");
            records.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(b.get("id"))), Long.parseLong(String.valueOf(a.get("id")))));
            return r.ok(r.page(records));
        });

        s.on("bank/applyCash", MoneyHandlers::applyCash);

        // 补开户行
        s.on("bank/bankBinding", r -> {
            Map<String, Object> card = card(r, r.param("bank_id"));
            if (card == null) {
                return r.error("银行卡不存在");
            }
            if (r.param("bank_info").trim().isEmpty()) {
                return r.error("请输入开户行信息");
            }
            card.put("bank_info", r.param("bank_info").trim());
            return r.ok(null, "绑定成功");
        });

        // 绑卡（钱包）和区域绑卡
        s.on("mywallet/addBankCard", r -> addCard(r, r.param("true_name"), r.param("id_card")));
        s.on("areaOperator/bindBankCard", r -> addCard(r, r.param("name"), r.param("cert_id")));

        s.on("areaOperator/chooseBankCardList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : r.mine("bank_cards")) {
                list.add(Data.row("bank_id", card.get("bank_id"), "bank_type", card.get("bank_type"), "bank_info", card.get("bank_info")));
            }
            return r.ok(list);
        });

        // 解绑：先核对支付密码
        s.on("mywallet/delBankCard", r -> {
            if (!payPasswordMatches(r, r.param("pay_password"))) {
                return r.error("支付密码错误");
            }
            Map<String, Object> card = card(r, r.param("bank_id"));
            if (card == null) {
                return r.error("银行卡不存在");
            }
            r.rows("bank_cards").remove(card);
            return r.ok(null, "解绑成功");
        });

        // 实名信息和是否设过支付密码
        s.on("mywallet/confirmInfo", r -> r.ok(Data.row("true_name", r.currentUser().get("true_name"),
                "id_card", wallet(r).get("id_card"),
                "is_pay_password", String.valueOf(wallet(r).get("pay_password")).isEmpty() ? "0" : "1")));

        // 注销实名：去掉身份证号，解绑全部银行卡
        s.on("mywallet/cancelConfirm", r -> {
            wallet(r).put("id_card", "");
            r.rows("bank_cards").removeAll(r.mine("bank_cards"));
            return r.ok(null, "注销成功");
        });

        // 支付密码：首次设置、核对、重置（都是 MD5）
        s.on("mywallet/add", r -> {
            if (r.param("pay_password").isEmpty()) {
                return r.error("请输入支付密码");
            }
            if (!String.valueOf(wallet(r).get("pay_password")).isEmpty()) {
                return r.error("支付密码已设置");
            }
            wallet(r).put("pay_password", r.param("pay_password"));
            return r.ok(null, "设置成功");
        });
        s.on("mywallet/confirmPayPassword", r -> payPasswordMatches(r, r.param("pay_password"))
                ? r.ok(null, "验证成功") : r.error("支付密码错误"));
        s.on("mywallet/reset", r -> {
            if (r.param("new_password").isEmpty()) {
                return r.error("请输入支付密码");
            }
            wallet(r).put("pay_password", r.param("new_password"));
            return r.ok(null, "重置成功");
        });
    }

    /** 提现：金额不超过余额，卡须是自己的；余额转入“正在提现”，记一条提现申请和一条明细 */
    private static Object applyCash(Req r) {
        BigDecimal cash;
        try {
            cash = new BigDecimal(r.param("cash").trim());
        } catch (NumberFormatException e) {
            return r.error("请输入正确的提现金额");
        }
        if (cash.signum() <= 0) {
            return r.error("请输入正确的提现金额");
        }
        Map<String, Object> card = card(r, r.param("bank"));
        if (card == null) {
            return r.error("请选择提现银行卡");
        }
        Map<String, Object> account = account(r, type(r));
        BigDecimal amount = new BigDecimal(String.valueOf(account.get("amount")));
        if (cash.compareTo(amount) > 0) {
            return r.error("可提现余额不足");
        }
        String left = amount.subtract(cash).setScale(2, RoundingMode.HALF_UP).toPlainString();
        account.put("amount", left);
        account.put("withdrawing", new BigDecimal(String.valueOf(account.get("withdrawing"))).add(cash).setScale(2, RoundingMode.HALF_UP).toPlainString());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String bankId = String.valueOf(card.get("bank_id"));
        r.insert("withdrawals", Data.row("user_id", r.userId(), "bank", bankId, "name", r.param("name"),
                "cash", cash.setScale(2, RoundingMode.HALF_UP).toPlainString(), "type", type(r), "status", "0", "add_time", now));
        r.insert("income_records", Data.row("user_id", r.userId(), "type", "1", "amount", cash.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "myamount", left, "note", "提现到" + card.get("bank_type") + "(" + bankId.substring(bankId.length() - 4) + ")",
                "add_time", now));
        return r.ok(null, "提现申请已提交，预计隔日到账");
    }

    private static Object addCard(Req r, String name, String idCard) {
        String bankId = r.param("bank_id").replace(" ", "");
        if (!bankId.matches("\\d{12,19}")) {
            return r.error("银行卡号有误");
        }
        if (name.trim().isEmpty()) {
            return r.error("请输入持卡人姓名");
        }
        if (card(r, bankId) != null) {
            return r.error("该银行卡已绑定");
        }
        // 卡类型按卡号前缀查 card_bins（同数据网关），最长的前缀优先
        Map<String, Object> bin = null;
        for (Map<String, Object> row : r.rows("card_bins")) {
            String prefix = String.valueOf(row.get("bin"));
            if (bankId.startsWith(prefix) && (bin == null || prefix.length() > String.valueOf(bin.get("bin")).length())) {
                bin = row;
            }
        }
        String pic = "";
        for (Req.FilePart part : r.files("fileName0")) {
            pic = r.saveFile(part);
        }
        if (String.valueOf(wallet(r).get("id_card")).isEmpty()) {
            wallet(r).put("id_card", idCard);
        }
        r.insert("bank_cards", Data.row("user_id", r.userId(), "bank_id", bankId, "bank_type", r.param("bank_type"),
                "card_type", bin == null ? "" : bin.get("cardType"), "true_name", name.trim(), "id_card", idCard,
                "mobile", r.param("mobile"), "bank_info", "0", "status", "1", "bank_pic", pic));
        return r.ok(null, "添加成功");
    }

    private static Map<String, Object> myCash(Req r, String type) {
        Map<String, Object> info = balances(account(r, type));
        info.put("true_name", r.currentUser().get("true_name"));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : r.mine("bank_cards")) {
            cards.add(Data.row("bankId", card.get("bank_id"), "bank_name", card.get("bank_type"), "card_type", card.get("card_type"),
                    "name", card.get("true_name"), "bank_info", card.get("bank_info"), "status", card.get("status")));
        }
        info.put("bankLists", cards);
        return info;
    }

    /** 可提现金额即余额 */
    private static Map<String, Object> balances(Map<String, Object> account) {
        return Data.row("amount", account.get("amount"), "max_amount", account.get("amount"),
                "total_earnings", account.get("total_earnings"), "withdrawing", account.get("withdrawing"),
                "withdrawn", account.get("withdrawn"));
    }

    /** The caller's account of this type; a new one starts at zero. */
    private static Map<String, Object> account(Req r, String type) {
        for (Map<String, Object> row : r.mine("income_accounts")) {
            if (Data.same(row.get("type"), type)) {
                return row;
            }
        }
        return r.insert("income_accounts", Data.row("user_id", r.userId(), "type", type, "amount", "0.00",
                "total_earnings", "0.00", "withdrawing", "0.00", "withdrawn", "0.00"));
    }

    private static String type(Req r) {
        return r.param("type").isEmpty() ? "1" : r.param("type");
    }

    private static Map<String, Object> card(Req r, String bankId) {
        for (Map<String, Object> card : r.mine("bank_cards")) {
            if (Data.same(card.get("bank_id"), bankId)) {
                return card;
            }
        }
        return null;
    }

    private static Map<String, Object> wallet(Req r) {
        Map<String, Object> wallet = r.find("wallets", "user_id", r.userId());
        return wallet != null ? wallet : r.insert("wallets", Data.row("user_id", r.userId(), "pay_password", "", "id_card", ""));
    }

    private static boolean payPasswordMatches(Req r, String md5) {
        String stored = String.valueOf(wallet(r).get("pay_password"));
        return !stored.isEmpty() && stored.equalsIgnoreCase(md5);
    }
}
