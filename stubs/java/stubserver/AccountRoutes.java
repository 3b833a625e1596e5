// Stand-in backend routes for the account jobs: SMS codes, login, register, password reset,
// third-party sign-in and phone binding.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class AccountRoutes {
    static final int NEED_BIND = 20113, BIND_CONFLICT = 20114;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        s.on("sms/send", r -> {
            String phone = phone(r, "phone");
            String type = r.need("type");
            boolean known = s.find("users", "phone", phone) != null;
            if (type.equals("register") && known) throw new Fail(BackendServer.BAD_REQUEST, "该手机号已注册");
            if ((type.equals("login") || type.equals("forget")) && !known) throw new Fail(BackendServer.BAD_REQUEST, "该手机号未注册");
            JsonObject sms = s.find("sms", "phone", phone);
            if (sms == null) s.table("sms").add(sms = new JsonObject());
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
            // The code goes only to this server's console; no text message is sent to the phone.
            System.out.println("[stubserver] SMS code for " + phone + " (" + type + "): " + sms.get("code").getAsString());
            r.msg = "验证码已发送";
            return null;
        });
        s.on("user/login", r -> {
            String name = r.need("signName");
            JsonObject user;
            if (r.intParam("signType", 1) == 2) {
                user = s.find("users", "phone", phone(r, "signName"));
                if (user == null) throw new Fail(BackendServer.BAD_REQUEST, "该手机号未注册");
                checkCode(s, name, r.need("signPwd"));
            } else {
                // signType 1: the name is the phone or the user name.
                user = s.find("users", "phone", name);
                if (user == null) user = s.find("users", "name", name);
                if (user == null || !user.has("password") || !user.get("password").getAsString().equals(r.need("signPwd"))) {
                    throw new Fail(BackendServer.BAD_REQUEST, "账号或密码错误");
                }
            }
            r.msg = "登录成功";
            Map<String, Object> data = signIn(s, user);
            data.put("user_id", user.get("id").getAsInt());
            data.put("nickname", user.get("nickname").getAsString());
            data.put("avatar", user.get("avatar").getAsString());
            return data;
        });
        s.on("user/register", r -> {
            String phone = phone(r, "userPhone");
            String pwd = password(r, "userPwd");
            if (s.find("users", "phone", phone) != null) throw new Fail(BackendServer.BAD_REQUEST, "该手机号已注册");
            checkCode(s, phone, r.need("code"));
            JsonObject user = newUser(s, phone);
            user.addProperty("password", pwd);
            if (r.param("invite_code") != null) user.addProperty("invited_by", r.param("invite_code"));
            r.msg = "注册成功";
            return null;
        });
        s.on("user/forget-password", r -> {
            String phone = phone(r, "phone");
            String pwd = password(r, "password");
            if (!pwd.equals(r.param("verifypwd"))) throw new Fail(BackendServer.BAD_REQUEST, "两次输入的密码不一致");
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) throw new Fail(BackendServer.BAD_REQUEST, "该手机号未注册");
            checkCode(s, phone, r.need("code"));
            user.addProperty("password", pwd);
            r.msg = "密码修改成功";
            return null;
        });
        s.on("authorize/auth-sign", r -> {
            String type = r.need("name");
            String code = r.need("code");
            for (JsonElement e : s.table("users")) {
                JsonObject binds = e.getAsJsonObject().getAsJsonObject("binds");
                if (binds.has(type) && binds.get(type).getAsString().equals(code)) return signIn(s, e.getAsJsonObject());
            }
            // Unknown account: kept as pending under a flag until bind-user names its phone.
            JsonObject pending = new JsonObject();
            pending.addProperty("id", s.nextId("pendingBinds"));
            pending.addProperty("bind_type", type);
            pending.addProperty("code", code);
            s.table("pendingBinds").add(pending);
            JsonObject data = new JsonObject();
            data.addProperty("bind_flag", pending.get("id").getAsInt());
            data.addProperty("bind_type", type);
            throw new Fail(NEED_BIND, "请绑定手机号", data);
        });
        s.on("authorize/bind-user", r -> {
            String phone = phone(r, "phone");
            JsonObject pending = s.find("pendingBinds", "id", r.intParam("bind_flag", 0));
            if (pending == null || !pending.get("bind_type").getAsString().equals(r.param("bind_type"))) {
                throw new Fail(BackendServer.BAD_REQUEST, "绑定已失效，请重新登录");
            }
            checkCode(s, phone, r.need("code"));
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) user = newUser(s, phone);
            JsonObject binds = user.getAsJsonObject("binds");
            if (binds.has(pending.get("bind_type").getAsString())) throw new Fail(BIND_CONFLICT, "该手机号已绑定其他账号");
            binds.add(pending.get("bind_type").getAsString(), pending.get("code"));
            s.table("pendingBinds").remove(pending);
            r.msg = "绑定成功";
            return signIn(s, user);
        });
        s.auth("user/change-phone", r -> {
            String phone = phone(r, "phone");
            JsonObject other = s.find("users", "phone", phone);
            if (other != null && other != r.user) throw new Fail(BackendServer.BAD_REQUEST, "该手机号已被使用");
            checkCode(s, phone, r.need("code"));
            r.user.addProperty("phone", phone);
            r.msg = "手机号已更换";
            return null;
        });
    }

    private static String phone(Req r, String param) throws Fail {
        String phone = r.need(param);
        if (!phone.matches("1\\d{10}")) throw new Fail(BackendServer.BAD_REQUEST, "手机号格式错误");
        return phone;
    }

    private static String password(Req r, String param) throws Fail {
        String pwd = r.need(param);
        if (pwd.length() < 6) throw new Fail(BackendServer.BAD_REQUEST, "密码至少6位");
        return pwd;
    }

    /** The code last sent to the phone must match; it is used up when it does. */
    private static void checkCode(BackendServer s, String phone, String code) throws Fail {
        JsonObject sms = s.find("sms", "phone", phone);
        if (sms == null || !sms.get("code").getAsString().equals(code)) throw new Fail(BackendServer.BAD_REQUEST, "验证码错误");
        s.table("sms").remove(sms);
    }

    private static JsonObject newUser(BackendServer s, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", s.nextId("users"));
        user.addProperty("name", phone);
        user.addProperty("phone", phone);
        user.addProperty("nickname", "用户" + phone.substring(7));
        user.addProperty("avatar", "https://api.learning.example/mv1/image?w=96&h=96&color=B0BEC5");
        user.add("binds", new JsonObject());
        s.table("users").add(user);
        return user;
    }

    private static Map<String, Object> signIn(BackendServer s, JsonObject user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tk", s.issueToken(user));
        return data;
    }
}
