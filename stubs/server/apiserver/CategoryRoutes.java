// Stand-in for the app's API server (see ApiServer): the tree of shop types (data.json's
// "categories") and which group buys a topic ("topics") or a flash sale ("flashsales") holds.
package apiserver;

import com.google.gson.JsonObject;

class CategoryRoutes {

	static void add(ApiServer s) {
		s.routes.put("shop/types", p -> ApiServer.answer("shoptype", s.data.getAsJsonArray("categories").deepCopy()));
	}

	// Whether the group buy is one of the topic's or flash sale's (kind "topics", "flashsales") of
	// this id; no id lets every one through
	static boolean in(ApiServer s, String kind, String id, JsonObject buy) {
		if (id == null)
			return true;
		JsonObject holder = OrderRoutes.byField(s.data.getAsJsonArray(kind), "id", id);
		return holder != null && holder.getAsJsonArray("groupbuys").contains(buy.get("id"));
	}
}
