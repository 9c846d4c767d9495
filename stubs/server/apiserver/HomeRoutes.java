// Stand-in for the app's API server (see ApiServer): the home page of a city (data.json's banners,
// categories with "places", topics, flash sales and group buys of its shops), the city of a
// located place and a city's areas, the app's start-up data (the shop of a Wi-Fi hotspot in
// "init", the latest version) and a plain stand-in of the map web service's coordinate
// conversion (geoconv).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class HomeRoutes {

	static void add(ApiServer s) {
		s.routes.put("index/data", p -> {
			JsonObject city = city(s, p);
			JsonObject index = new JsonObject();
			for (String key : new String[] { "bannerList", "categroyList", "topicList", "hotList" })
				index.add(key, new JsonArray());
			if (city != null && !buys(s, city, null, null).isEmpty()) {
				for (JsonElement e : s.data.getAsJsonArray("banners"))
					if (e.getAsJsonObject().get("cityid").equals(city.get("cityid")))
						index.getAsJsonArray("bannerList").add(ShopRoutes.absolute(s, e.deepCopy()));
				for (JsonElement e : s.data.getAsJsonArray("categories")) {
					JsonObject first = e.getAsJsonObject();
					index.getAsJsonArray("categroyList").add(category(s, 1, first, first, null));
					for (JsonElement second : first.getAsJsonArray("twocats"))
						index.getAsJsonArray("categroyList").add(category(s, 1, first, second.getAsJsonObject(), null));
				}
				for (JsonElement e : s.data.getAsJsonArray("places"))
					index.getAsJsonArray("categroyList").add(category(s, 2, null, e.getAsJsonObject(), "keyword"));
				index.add("topicList", ShopRoutes.absolute(s, s.data.getAsJsonArray("topics").deepCopy()));
				JsonObject sale = s.data.getAsJsonArray("flashsales").get(0).getAsJsonObject().deepCopy();
				sale.add("flashSaleList", buys(s, city, null, sale.getAsJsonArray("groupbuys")));
				index.add("fastbuyMap", sale);
				index.add("hotList", buys(s, city, p.get("areaid"), null));
			}
			return ApiServer.answer("indexList", index);
		});
		s.routes.put("city/info", p -> {
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "0");
			answer.addProperty("is_need_agent", "0");
			answer.addProperty("cityid", 0);
			answer.addProperty("provinceid", 0);
			answer.addProperty("areaid", "0");
			for (JsonElement e : s.data.getAsJsonArray("cities")) {
				JsonObject city = e.getAsJsonObject();
				if (!p.getOrDefault("cityName", "").contains(city.get("cityname").getAsString()))
					continue;
				answer.add("cityid", city.get("cityid"));
				answer.add("provinceid", city.get("provinceid"));
				JsonObject area = OrderRoutes.byField(city.getAsJsonArray("areas"), "cname", p.get("areaName"));
				if (area != null) {
					answer.addProperty("is_need_agent", "1");
					answer.add("areaid", area.get("cid"));
				}
			}
			return answer;
		});
		s.routes.put("city/areas", p -> {
			JsonObject city = city(s, p);
			return ApiServer.answer("areaList", city == null ? new JsonArray() : city.getAsJsonArray("areas"));
		});
		s.routes.put("app/init", p -> {
			JsonObject init = new JsonObject();
			if ("0".equals(p.get("type"))) {
				String ssid = p.getOrDefault("ssid", "").replace("\"", "");
				JsonObject spot = OrderRoutes.byField(s.data.getAsJsonObject("init").getAsJsonArray("hotspots"), "ssid", ssid);
				if (spot == null)
					throw new ApiServer.Refused(404, "没有该热点 " + ssid);
				init = spot.deepCopy();
				init.remove("ssid");
			}
			for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("version").entrySet())
				init.add(e.getKey(), ShopRoutes.absolute(s, e.getValue().deepCopy()));
			JsonObject answer = ApiServer.answer("init", init);
			answer.add("socialShare", s.data.getAsJsonObject("init").get("socialShare"));
			answer.add("pay", s.data.getAsJsonObject("init").get("pay"));
			return answer;
		});
		// Baidu's longitude and latitude (from=5) to its Mercator metres (to=6), on a sphere
		s.routes.put("map/geoconv/v1/", p -> {
			// This stub reads only the first longitude and latitude of coords and ignores from, to
			// and ak, so it always converts as from=5 to=6. The Baidu web service checks the ak
			// key, converts by the from and to it is given, and answers one result for each
			// semicolon-separated pair.
			String[] lonLat = p.get("coords").split(",");
			double r = 6378137;
			JsonObject point = new JsonObject();
			point.addProperty("x", Math.toRadians(Double.parseDouble(lonLat[0])) * r);
			point.addProperty("y", Math.log(Math.tan(Math.PI / 4 + Math.toRadians(Double.parseDouble(lonLat[1])) / 2)) * r);
			JsonObject answer = new JsonObject();
			answer.addProperty("status", 0);
			answer.add("result", new JsonArray());
			answer.getAsJsonArray("result").add(point);
			return answer;
		});
	}

	// The city of the request's cityid
	static JsonObject city(ApiServer s, Map<String, String> p) {
		return OrderRoutes.byField(s.data.getAsJsonArray("cities"), "cityid", p.get("cityid"));
	}

	// The group buys of the city's shops (in the area, among the ids when given), as the lists read them
	static JsonArray buys(ApiServer s, JsonObject city, String areaid, JsonArray ids) {
		JsonArray list = new JsonArray();
		for (JsonElement e : s.data.getAsJsonArray("groupbuys")) {
			JsonObject buy = e.getAsJsonObject();
			JsonObject shop = OrderRoutes.byField(s.data.getAsJsonArray("shops"), "shopid", buy.get("shopid").getAsString());
			if (shop.get("cityid").equals(city.get("cityid")) && ShopRoutes.is(shop, "areaid", areaid)
					&& (ids == null || ids.contains(buy.get("id")))) {
				JsonObject row = ShopRoutes.absolute(s, buy.deepCopy()).getAsJsonObject();
				row.remove("content");
				list.add(row);
			}
		}
		return list;
	}

	// A cell of the home grid: a shop type (ctype 1) under its first-level type, or a place search (2)
	static JsonObject category(ApiServer s, int ctype, JsonObject first, JsonObject cat, String keyword) {
		JsonObject cell = new JsonObject();
		cell.addProperty("ctype", ctype);
		cell.add("categroyname", cat.get("catname"));
		cell.add("catename", cat.get(keyword == null ? "catname" : keyword));
		cell.addProperty("firstcatid", first == null ? 0 : first.get("catid").getAsInt());
		cell.addProperty("secondcatid", first == null || first == cat ? 0 : cat.get("catid").getAsInt());
		cell.addProperty("showpic", s.pic("img/category" + (first == null ? "" : cat.get("catid").getAsString()) + ".png"));
		return cell;
	}
}
