// Part of the stand-in for the app's API server: sign-up by phone (check, SMS code, register),
// a shop's products, group-buy and shop orders (stock, per-person limits and prices computed from
// data.json) and whether an order can be paid. New users, codes and orders, and the stock
// they take, are kept in memory.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class OrderRoutes {

	static void add(ApiServer s) {
		Map<String, String> codes = s.codes;
		Random random = new Random();
		JsonArray users = s.data.getAsJsonArray("users");
		JsonArray orders = s.data.getAsJsonArray("orders");

		s.routes.put("user/checkusername", p -> ApiServer.answer("exist",
				new JsonPrimitive(byField(users, "mobile", p.get("username")) != null)));

		s.routes.put("user/sendcode", p -> {
			String mobile = p.getOrDefault("mobile", "");
			if (!mobile.matches("1\\d{10}"))
				throw new ApiServer.Refused(400, "请输入正确的手机号");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(mobile, code);
			JsonObject regcode = new JsonObject();
			regcode.addProperty("result", "0");
			return ApiServer.answer("regcode", regcode);
		});

		s.routes.put("user/register", p -> {
			String mobile = p.getOrDefault("mobile", "");
			if (byField(users, "mobile", mobile) != null)
				throw new ApiServer.Refused(409, "该手机号已注册");
			if (!codes.containsKey(mobile) || !codes.get(mobile).equals(p.get("verificationCode")))
				throw new ApiServer.Refused(400, "验证码错误");
			codes.remove(mobile);
			String id = String.valueOf(users.size() + 1);
			JsonObject user = new JsonObject();
			user.addProperty("userid", id);
			user.addProperty("mobile", mobile);
			user.addProperty("token", "token-" + id);
			user.addProperty("username", mobile);
			JsonObject stored = user.deepCopy();
			stored.addProperty("password", p.get("password"));
			users.add(stored);
			return ApiServer.answer("user", user);
		});

		s.routes.put("shop/products", p -> {
			ShopSubRoutes.shop(s, p.get("shopid"));
			JsonArray products = new JsonArray();
			for (JsonElement e : products(s, p.get("shopid"))) {
				JsonObject product = e.getAsJsonObject().deepCopy();
				product.addProperty("showpic", s.pic(product.get("showpic").getAsString()));
				products.add(product);
			}
			return ApiServer.answer("products", products);
		});

		s.routes.put("order/groupbuy/submit", p -> {
			JsonObject buy = ShopRoutes.groupBuy(s, p.get("groupbuyid"));
			String userid = p.get("userid");
			if (byField(users, "userid", userid) == null)
				throw new ApiServer.Refused(401, "请先登录");
			int number = Integer.parseInt(p.getOrDefault("number", "0"));
			int stock = buy.get("buycount").getAsInt();
			int limit = buy.get("onebuycount").getAsInt();
			int bought = 0;
			for (JsonElement e : orders) {
				JsonObject o = e.getAsJsonObject();
				if (userid.equals(o.get("userid").getAsString()) && o.has("groupbuyid")
						&& o.get("groupbuyid").getAsString().equals(p.get("groupbuyid")))
					bought += o.get("number").getAsInt();
			}
			if (buy.get("status").getAsInt() == 0)
				throw new ApiServer.Refused(400, "该团购已售罄");
			if (number < 1 || stock >= 1 && number > stock)
				throw new ApiServer.Refused(400, "库存不足");
			if (limit >= 1 && bought + number > limit)
				throw new ApiServer.Refused(400, "每人限购" + limit);
			double fee = buy.get("expressfee").getAsDouble();
			fee = fee > 0 && number < buy.get("freenum").getAsInt() ? fee : 0;
			if (stock >= 1) {
				buy.addProperty("buycount", stock - number);
				if (stock == number)
					buy.addProperty("status", 0);
			}
			JsonObject order = order(orders, 3, userid, buy.get("shopid").getAsString(),
					number * buy.get("price").getAsDouble() + fee);
			order.addProperty("groupbuyid", p.get("groupbuyid"));
			order.addProperty("title", buy.get("title").getAsString());
			order.addProperty("number", number);
			// The form sends it once more URL-encoded
			order.addProperty("shippingaddress",
					URLDecoder.decode(p.getOrDefault("shippingaddress", ""), StandardCharsets.UTF_8));
			return ApiServer.answer("order", order);
		});

		// goods: "productid:count,..."
		s.routes.put("order/shop/submit", p -> {
			String shopid = p.get("shopid");
			ShopSubRoutes.shop(s, shopid);
			String goods = p.getOrDefault("goods", "");
			if (goods.isEmpty())
				throw new ApiServer.Refused(400, "请选择商品");
			Map<JsonObject, Integer> lines = new HashMap<JsonObject, Integer>();
			double total = 0;
			for (String line : goods.split(",")) {
				String[] idCount = line.split(":");
				JsonObject product = byField(products(s, shopid), "id", idCount[0]);
				if (product == null)
					throw new ApiServer.Refused(404, "没有该商品");
				int count = Integer.parseInt(idCount[1]);
				if (count < 1 || count > product.get("stock").getAsInt())
					throw new ApiServer.Refused(400, product.get("name").getAsString() + "库存不足");
				lines.put(product, count);
				total += count * product.get("price").getAsDouble();
			}
			for (Map.Entry<JsonObject, Integer> line : lines.entrySet())
				line.getKey().addProperty("stock", line.getKey().get("stock").getAsInt() - line.getValue());
			JsonObject delivery = s.data.getAsJsonObject("delivery").getAsJsonObject(shopid);
			double fee = delivery == null || total >= delivery.get("freeprice").getAsDouble() ? 0
					: delivery.get("yunfei").getAsDouble();
			JsonObject order = order(orders, 101, p.getOrDefault("userid", "0"), shopid, total + fee);
			order.addProperty("titalprice", money(total + fee));
			order.addProperty("yunfei", money(fee));
			order.addProperty("songhuotime", delivery == null ? "" : delivery.get("songhuotime").getAsString());
			order.addProperty("shippingaddress", p.getOrDefault("shippingaddress", ""));
			return ApiServer.answer("order", order);
		});

		s.routes.put("order/wxpay", p -> {
			JsonObject order = byField(orders, "orderid", p.get("orderid"));
			if (order == null)
				throw new ApiServer.Refused(404, "没有该订单");
			if (order.get("state").getAsInt() != 0)
				throw new ApiServer.Refused(400, "该订单已支付");
			return ApiServer.answer("orderid", order.get("orderid"));
		});
	}

	static JsonObject byField(JsonArray array, String field, String value) {
		for (JsonElement e : array) {
			JsonObject o = e.getAsJsonObject();
			if (o.has(field) && o.get(field).getAsString().equals(value))
				return o;
		}
		return null;
	}

	private static JsonArray products(ApiServer s, String shopid) {
		JsonArray products = s.data.getAsJsonObject("products").getAsJsonArray(shopid);
		return products == null ? new JsonArray() : products;
	}

	private static JsonObject order(JsonArray orders, int type, String userid, String shopid, double total) {
		JsonObject order = new JsonObject();
		order.addProperty("orderid", String.valueOf(9001 + orders.size()));
		order.addProperty("type", type);
		order.addProperty("userid", userid);
		order.addProperty("shopid", shopid);
		order.addProperty("totalprice", total);
		order.addProperty("state", 0);
		order.addProperty("ordertime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		orders.add(order);
		return order;
	}

	static String money(double value) {
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}
}
