// Stand-in for the app's API server (see ApiServer): a shop's page data (an unknown shop id: code
// "0" and no shops, the app's own "not found"), shops by city, area,
// category and name, group buys by city, area, shop, topic or flash sale and one in detail, the
// users' favourite shops and group buys (data.json's "favorites", changes kept in memory), the
// app's latest version and the check of a push device token (not kept).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class ShopRoutes {

	static void add(ApiServer s) {
		s.routes.put("shop/data", p -> {
			JsonObject shop = OrderRoutes.byField(s.data.getAsJsonArray("shops"), "shopid", p.get("shopid"));
			JsonObject answer = ApiServer.answer("shops", new JsonArray());
			if (shop == null)
				return answer;
			answer.getAsJsonArray("shops").add(shop(s, shop));
			answer.addProperty("moduleName", shop.has("moduleName") ? shop.get("moduleName").getAsString() : "");
			return answer;
		});
		s.routes.put("shop/list", p -> {
			JsonArray shops = new JsonArray();
			for (JsonElement e : s.data.getAsJsonArray("shops")) {
				JsonObject shop = e.getAsJsonObject();
				if (is(shop, "cityid", p.get("cityid")) && is(shop, "areaid", p.get("areaid"))
						&& is(shop, "catid", p.get("shoptypeid")) && is(shop, "secondcatid", p.get("secondcatid"))
						&& shop.get("shopname").getAsString().contains(p.getOrDefault("keyword", "")))
					shops.add(shop(s, shop));
			}
			return ApiServer.answer("shops", page(shops, Integer.parseInt(p.getOrDefault("pageNo", "1")),
					Integer.parseInt(p.getOrDefault("pageSize", "20"))));
		});
		s.routes.put("favorite/add", p -> favorite(s, p, true));
		s.routes.put("favorite/remove", p -> favorite(s, p, false));
		s.routes.put("groupbuy/list", p -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : s.data.getAsJsonArray("groupbuys")) {
				JsonObject buy = absolute(s, e.getAsJsonObject().deepCopy()).getAsJsonObject();
				JsonObject shop = ShopSubRoutes.shop(s, buy.get("shopid").getAsString());
				if (is(buy, "shopid", p.get("shopid")) && is(shop, "cityid", p.get("cityid"))
						&& is(shop, "areaid", p.get("areaid")) && CategoryRoutes.in(s, "topics", p.get("topicid"), buy)
						&& CategoryRoutes.in(s, "flashsales", p.get("fastId"), buy)) {
					buy.remove("content");
					list.add(buy);
				}
			}
			return ApiServer.answer("list", list);
		});
		s.routes.put("groupbuy/detail", p -> {
			JsonObject buy = groupBuy(s, p.get("buyId"));
			JsonObject data = absolute(s, buy.deepCopy()).getAsJsonObject();
			JsonArray pictures = new JsonArray();
			for (JsonElement pic : data.getAsJsonArray("showpic")) {
				JsonObject picture = new JsonObject();
				picture.add("image", pic);
				pictures.add(picture);
			}
			data.add("showpic", pictures);
			data.addProperty("comNum", ShopSubRoutes.items(s, "comments", buy.get("id").getAsString()).size());
			data.addProperty("isFav",
					favorites(s, "" + p.get("userid"), "groupbuys", false).contains(buy.get("id")) ? 1 : 0);
			JsonObject answer = ApiServer.answer("data", data);
			answer.add("shop", shop(s, ShopSubRoutes.shop(s, buy.get("shopid").getAsString())));
			return answer;
		});
		s.routes.put("app/version", p -> ApiServer.answer("version", absolute(s, s.data.getAsJsonObject("version").deepCopy())));
		s.routes.put("push/token", p -> {
			if (p.get("devicetoken") == null || p.get("devicetoken").isEmpty())
				throw new ApiServer.Refused(400, "没有设备标识");
			return ApiServer.ok();
		});
	}

	static JsonObject groupBuy(ApiServer s, String id) throws ApiServer.Refused {
		JsonObject buy = OrderRoutes.byField(s.data.getAsJsonArray("groupbuys"), "id", id);
		if (buy == null)
			throw new ApiServer.Refused(404, "没有该团购");
		return buy;
	}

	// The shop as the app reads it: pictures absolute, its first-level category as parentid, its
	// average spend and its hours (one period)
	static JsonObject shop(ApiServer s, JsonObject seed) {
		JsonObject shop = absolute(s, seed.deepCopy()).getAsJsonObject();
		shop.add("parentid", seed.get("catid"));
		shop.add("averageconsumer", seed.get("xiaofei"));
		String[] hours = seed.get("hours").getAsString().split("-");
		shop.addProperty("opentime", hours[0]);
		shop.addProperty("closetime", hours[1]);
		shop.addProperty("ishidetime", 1);
		return shop;
	}

	// Every text under img/ made a picture address of the server
	static JsonElement absolute(ApiServer s, JsonElement e) {
		if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet())
				entry.setValue(absolute(s, entry.getValue()));
		} else if (e.isJsonArray()) {
			JsonArray array = e.getAsJsonArray();
			for (int i = 0; i < array.size(); i++)
				array.set(i, absolute(s, array.get(i)));
		} else if (e.isJsonPrimitive() && e.getAsString().startsWith("img/")) {
			return new JsonPrimitive(s.pic(e.getAsString()));
		}
		return e;
	}

	// A filter that the request leaves out, or gives as -1, 0 or empty, lets everything through
	static boolean is(JsonObject item, String key, String wanted) {
		if (wanted == null || wanted.isEmpty() || wanted.equals("-1") || wanted.equals("0"))
			return true;
		return item.has(key) && item.get(key).getAsString().equals(wanted);
	}

	// Page number (from 1) of size items
	static JsonArray page(JsonArray all, int number, int size) {
		int from = (number - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = Math.max(0, from); i < Math.min(from + size, all.size()); i++)
			page.add(all.get(i));
		return page;
	}

	// A user's favourites of a kind ("shops", "groupbuys", "products"), data.json's "favorites"; a
	// missing list is empty, and only made and kept when create
	static JsonArray favorites(ApiServer s, String userid, String kind, boolean create) {
		JsonObject all = s.data.getAsJsonObject("favorites");
		if (create && !all.has(userid))
			all.add(userid, new JsonObject());
		JsonObject mine = all.getAsJsonObject(userid);
		if (create && !mine.has(kind))
			mine.add(kind, new JsonArray());
		return mine != null && mine.has(kind) ? mine.getAsJsonArray(kind) : new JsonArray();
	}

	static JsonElement favorite(ApiServer s, Map<String, String> p, boolean add) throws ApiServer.Refused {
		if (OrderRoutes.byField(s.data.getAsJsonArray("users"), "userid", p.get("userid")) == null)
			throw new ApiServer.Refused(401, "请先登录");
		JsonArray favorites;
		JsonPrimitive item;
		if (p.get("groupbuyid") != null) {
			item = groupBuy(s, p.get("groupbuyid")).getAsJsonPrimitive("id");
			favorites = favorites(s, p.get("userid"), "groupbuys", add);
		} else {
			item = ShopSubRoutes.shop(s, p.get("shopid")).getAsJsonPrimitive("shopid");
			favorites = favorites(s, p.get("userid"), "shops", add);
		}
		favorites.remove(item);
		if (add)
			favorites.add(item);
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "0");
		answer.addProperty("sucFlag", "1");
		return answer;
	}
}
