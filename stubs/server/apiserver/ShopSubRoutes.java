// Stand-in for the app's API server (see ApiServer): login, and the shop sub-screens' paths: a
// shop's news, coupons and special services, the comments of a shop or group buy, and paying at a
// shop (the payment checked and accepted, nothing kept).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class ShopSubRoutes {

	static void add(ApiServer s) {
		s.routes.put("user/login", p -> {
			for (JsonElement e : s.data.getAsJsonArray("users")) {
				JsonObject user = e.getAsJsonObject().deepCopy();
				if (user.get("mobile").getAsString().equals(p.get("mobile"))
						&& user.remove("password").getAsString().equals(p.get("password")))
					return ApiServer.answer("user", user);
			}
			throw new ApiServer.Refused(401, "手机号或密码错误");
		});
		s.routes.put("shop/news", p -> ApiServer.answer("list", ofShop(s, "news", p)));
		s.routes.put("shop/coupons", p -> ApiServer.answer("list", ofShop(s, "coupons", p)));
		s.routes.put("comment/list", p -> ApiServer.answer("list", items(s, "comments", p.get("productid"))));
		s.routes.put("shop/services", p -> ApiServer.answer("list", ShopRoutes.page(ofShop(s, "services", p),
				Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("pagesize", "20")))));
		s.routes.put("shop/pay", p -> pay(s, p));
	}

	// A refusal that the pay screen reads from a normal answer: code 1 and the message
	static JsonElement pay(ApiServer s, Map<String, String> p) throws ApiServer.Refused {
		JsonObject refusal = new JsonObject();
		refusal.addProperty("code", "1");
		if (!loggedIn(s, p.get("userid"), p.get("token"))) {
			refusal.addProperty("message", "请先登录");
			return refusal;
		}
		double money;
		try {
			money = Double.parseDouble(p.get("money"));
		} catch (RuntimeException e) {
			money = 0;
		}
		if (!(money > 0)) {
			refusal.addProperty("message", "请输入正确的金额");
			return refusal;
		}
		shop(s, p.get("shopid"));
		return ApiServer.ok();
	}

	static boolean loggedIn(ApiServer s, String userid, String token) {
		for (JsonElement e : s.data.getAsJsonArray("users")) {
			JsonObject user = e.getAsJsonObject();
			if (user.get("userid").getAsString().equals(userid) && user.get("token").getAsString().equals(token))
				return true;
		}
		return false;
	}

	static JsonObject shop(ApiServer s, String shopid) throws ApiServer.Refused {
		JsonObject shop = OrderRoutes.byField(s.data.getAsJsonArray("shops"), "shopid", shopid);
		if (shop == null)
			throw new ApiServer.Refused(404, "没有该商家");
		return shop;
	}

	// The items under key of a shop that data.json holds
	static JsonArray ofShop(ApiServer s, String key, Map<String, String> p) throws ApiServer.Refused {
		shop(s, p.get("shopid"));
		return items(s, key, p.get("shopid"));
	}

	static JsonArray items(ApiServer s, String key, String id) {
		JsonObject map = s.data.getAsJsonObject(key);
		return id != null && map.has(id) ? map.getAsJsonArray(id) : new JsonArray();
	}
}
