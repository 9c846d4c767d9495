// Part of the stand-in for the app's API server: the user's screens. Favourite group buys,
// shops and products (data.json "favorites": ids by user, answered from the group buys, shops and
// products), the user's coupons ("mycoupons": a shop's coupon and the days it has left) and group-buy
// vouchers ("vouchers"), the user's orders ("orders" with those placed since the start) and an
// order's details, and the profile, password, nickname and phone (bound with the SMS code sent to
// it), whose changes are kept in memory.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

class UserRoutes {

	static void add(ApiServer s) {
		JsonArray users = s.data.getAsJsonArray("users");

		s.routes.put("user/favorite/groupbuys", p -> page(p, favorites(s, p, "groupbuys", id -> {
			JsonObject buy = OrderRoutes.byField(s.data.getAsJsonArray("groupbuys"), "id", id);
			return item(s, id, buy.get("title"), buy.get("price"), buy.getAsJsonArray("showpic").get(0),
					buy.get("subtitle"));
		})));
		s.routes.put("user/favorite/products", p -> page(p, favorites(s, p, "products", id -> {
			for (Map.Entry<String, JsonElement> shop : s.data.getAsJsonObject("products").entrySet()) {
				JsonObject product = OrderRoutes.byField(shop.getValue().getAsJsonArray(), "id", id);
				if (product != null)
					return item(s, id, product.get("name"), product.get("price"), product.get("showpic"),
							product.get("description"));
			}
			return null;
		})));
		s.routes.put("user/favorite/shops", p -> page(p, shops(s, p)));
		s.routes.put("user/favorites", p -> ApiServer.answer("favorites",
				page(p, shops(s, p)).getAsJsonArray("content")));

		s.routes.put("user/coupons", p -> {
			user(s, p);
			JsonArray coupons = new JsonArray();
			int over = 0;
			for (JsonElement e : ShopSubRoutes.items(s, "mycoupons", p.get("userid"))) {
				JsonObject held = e.getAsJsonObject();
				String shopid = held.get("shopid").getAsString();
				JsonObject coupon = OrderRoutes.byField(ShopSubRoutes.items(s, "coupons", shopid), "id",
						held.get("couponid").getAsString()).deepCopy();
				int days = held.get("days").getAsInt();
				coupon.addProperty("shopid", shopid);
				coupon.addProperty("shopname", ShopSubRoutes.shop(s, shopid).get("shopname").getAsString());
				coupon.addProperty("endtime", LocalDate.now().plusDays(days).toString());
				coupon.addProperty("isover", days <= 7 ? "1" : "0");
				over += days <= 7 ? 1 : 0;
				coupons.add(coupon);
			}
			JsonObject answer = ApiServer.answer("coupons", coupons);
			answer.addProperty("overnum", String.valueOf(over));
			return answer;
		});

		s.routes.put("user/vouchers", p -> {
			JsonArray vouchers = new JsonArray();
			for (JsonElement e : ShopSubRoutes.items(s, "vouchers", p.get("userid"))) {
				JsonObject voucher = e.getAsJsonObject().deepCopy();
				JsonObject buy = OrderRoutes.byField(s.data.getAsJsonArray("groupbuys"), "id",
						voucher.get("groupbuyid").getAsString());
				voucher.add("title", buy.get("title"));
				voucher.add("endtime", buy.get("endtime"));
				vouchers.add(voucher);
			}
			return page(p, vouchers);
		});

		// The user's orders as the payment list shows them, typed as the details type them
		s.routes.put("user/orders", p -> {
			user(s, p);
			JsonArray pays = new JsonArray();
			for (JsonElement e : s.data.getAsJsonArray("orders")) {
				JsonObject order = e.getAsJsonObject();
				if (!order.get("userid").getAsString().equals(p.get("userid")))
					continue;
				boolean groupBuy = order.get("type").getAsInt() == 3;
				JsonObject pay = new JsonObject();
				pay.add("orderid", order.get("orderid"));
				pay.addProperty("pay_type", groupBuy ? "3" : "1");
				pay.addProperty("pay_model", groupBuy ? "1" : "2");
				pay.addProperty("pay_state", order.get("state").getAsString());
				pay.add("isdelivery", groupBuy ? ShopRoutes.groupBuy(s, order.get("groupbuyid").getAsString())
						.get("isdispatch") : new JsonPrimitive(0));
				pay.add("shopname", ShopSubRoutes.shop(s, order.get("shopid").getAsString()).get("shopname"));
				pay.add("ordertime", order.get("ordertime"));
				pay.addProperty("money", OrderRoutes.money(order.get("totalprice").getAsDouble()));
				pays.add(pay);
			}
			return ApiServer.answer("content", pays);
		});

		s.routes.put("order/details", p -> {
			JsonObject order = OrderRoutes.byField(s.data.getAsJsonArray("orders"), "orderid", p.get("orderid"));
			if (order == null)
				throw new ApiServer.Refused(404, "没有该订单");
			JsonObject owner = OrderRoutes.byField(users, "userid", order.get("userid").getAsString());
			if (owner == null || !owner.get("token").getAsString().equals(p.get("token")))
				throw new ApiServer.Refused(401, "请先登录");
			JsonObject shop = ShopSubRoutes.shop(s, order.get("shopid").getAsString());
			String total = OrderRoutes.money(order.get("totalprice").getAsDouble());
			JsonObject details = ApiServer.answer("orderid", order.get("orderid"));
			details.add("ordertime", order.get("ordertime"));
			details.addProperty("pay_type", order.get("type").getAsInt() == 3 ? "3" : "1");
			details.addProperty("order_price", total);
			details.add("address", order.has("shippingaddress") && !order.get("shippingaddress").getAsString()
					.isEmpty() ? order.get("shippingaddress") : shop.get("address"));
			details.add("servicename", order.has("title") ? order.get("title") : shop.get("shopname"));
			details.addProperty("invoice", "无");
			details.addProperty("pay_money", order.get("state").getAsInt() == 0 ? "0" : total);
			return details;
		});

		s.routes.put("user/info", p -> {
			JsonObject user = found(OrderRoutes.byField(users, "userid", p.get("userid")));
			JsonObject info = user.deepCopy();
			info.remove("password");
			info.remove("token");
			if (!info.get("showpic").getAsString().isEmpty())
				info.addProperty("showpic", s.pic(info.get("showpic").getAsString()));
			return ApiServer.answer("user", info);
		});

		// realname comes URL-encoded once more; the picture's file name comes with its upload
		s.routes.put("user/update", p -> {
			JsonObject user = found(OrderRoutes.byField(users, "userid", p.get("userid")));
			user.addProperty("realname", URLDecoder.decode(p.getOrDefault("realname", ""), StandardCharsets.UTF_8));
			user.addProperty("birthday", p.getOrDefault("birthday", ""));
			user.addProperty("sex", Integer.parseInt(p.getOrDefault("sex", "0")));
			if (p.containsKey("file"))
				user.addProperty("showpic", "img/upload/" + p.get("file"));
			return ApiServer.answer("userid", user.get("userid"));
		});

		s.routes.put("user/password", p -> {
			JsonObject user = OrderRoutes.byField(users, "token", p.get("token"));
			if (user == null)
				throw new ApiServer.Refused(401, "请先登录");
			if (!user.get("password").getAsString().equals(p.get("password")))
				throw new ApiServer.Refused(400, "当前密码错误");
			if (p.getOrDefault("newPassword", "").isEmpty())
				throw new ApiServer.Refused(400, "输入不能为空");
			user.addProperty("password", p.get("newPassword"));
			return ApiServer.answer("userid", user.get("userid"));
		});

		s.routes.put("user/username", p -> {
			JsonObject user = found(OrderRoutes.byField(users, "mobile", p.get("mobile")));
			String name = URLDecoder.decode(p.getOrDefault("username", ""), StandardCharsets.UTF_8).trim();
			if (name.isEmpty())
				throw new ApiServer.Refused(400, "请输入新的呢称");
			user.addProperty("username", name);
			return ApiServer.answer("username", new JsonPrimitive(name));
		});

		s.routes.put("user/bindphone", p -> {
			JsonObject user = user(s, p);
			JsonObject holder = OrderRoutes.byField(users, "mobile", p.get("mobile"));
			if (!p.getOrDefault("mobile", "").matches("1\\d{10}"))
				throw new ApiServer.Refused(400, "请输入正确的手机号");
			if (holder != null && holder != user)
				throw new ApiServer.Refused(409, "该手机号已绑定");
			if (!p.getOrDefault("verificationCode", "").equals(s.codes.get(p.get("mobile"))))
				throw new ApiServer.Refused(400, "验证码错误");
			s.codes.remove(p.get("mobile"));
			user.addProperty("mobile", p.get("mobile"));
			return ApiServer.answer("mobile", user.get("mobile"));
		});
	}

	interface Item {
		JsonObject of(String id);
	}

	// The user of userid, when token is theirs
	private static JsonObject user(ApiServer s, Map<String, String> p) throws ApiServer.Refused {
		if (!ShopSubRoutes.loggedIn(s, p.get("userid"), p.get("token")))
			throw new ApiServer.Refused(401, "请先登录");
		return OrderRoutes.byField(s.data.getAsJsonArray("users"), "userid", p.get("userid"));
	}

	private static JsonObject found(JsonObject user) throws ApiServer.Refused {
		if (user == null)
			throw new ApiServer.Refused(404, "没有该用户");
		return user;
	}

	// The logged-in user's favourites of one kind, each as item gives it
	private static JsonArray favorites(ApiServer s, Map<String, String> p, String kind, Item item)
			throws ApiServer.Refused {
		user(s, p);
		JsonArray list = new JsonArray();
		for (JsonElement id : ShopRoutes.favorites(s, p.get("userid"), kind, false))
			list.add(item.of(id.getAsString()));
		return list;
	}

	private static JsonArray shops(ApiServer s, Map<String, String> p) throws ApiServer.Refused {
		return favorites(s, p, "shops", id -> {
			JsonObject shop = OrderRoutes.byField(s.data.getAsJsonArray("shops"), "shopid", id);
			JsonObject fav = new JsonObject();
			for (String key : new String[] { "shopid", "shopname", "address", "xiaofei" })
				fav.add(key, shop.get(key));
			fav.addProperty("logo", s.pic(shop.get("logo").getAsString()));
			return fav;
		});
	}

	private static JsonObject item(ApiServer s, String id, JsonElement name, JsonElement price, JsonElement pic,
			JsonElement description) {
		JsonObject item = new JsonObject();
		item.addProperty("id", id);
		item.add("name", name);
		item.add("price", price);
		item.addProperty("showpic", s.pic(pic.getAsString()));
		item.add("description", description);
		return item;
	}

	// Page curpage (from 1) of pagesize items; gone is "0" on the last page
	private static JsonObject page(Map<String, String> p, JsonArray all) {
		int size = Integer.parseInt(p.getOrDefault("pagesize", "20"));
		int number = Integer.parseInt(p.getOrDefault("curpage", "1"));
		JsonObject page = ApiServer.answer("content", ShopRoutes.page(all, number, size));
		page.addProperty("gone", number * size < all.size() ? "1" : "0");
		return page;
	}
}
