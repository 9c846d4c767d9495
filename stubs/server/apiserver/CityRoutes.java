// Stand-in for the app's API server, the city list: every city of the seed data, answered as
// data.json gives them (each with its letter).
package apiserver;

class CityRoutes {

	static void add(ApiServer s) {
		s.routes.put("city/list", p -> ApiServer.answer("cities", s.data.getAsJsonArray("cities")));
	}
}
