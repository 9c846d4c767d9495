// Stand-in for the app's API server, which cannot be had here: a JDK HttpServer on 127.0.0.1 that
// answers every path the app asks for from the seed data in data.json and the request's
// parameters (GET query, form or multipart body). State changes live in memory while it runs;
// pictures are one placeholder PNG. A refused request gets a 4xx answer {"code":"1","message":..}.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
	static final File DIR = new File("stubs/server");

	interface Route {
		JsonElement answer(Map<String, String> p) throws Refused;
	}

	static class Refused extends Exception {
		final int status;

		Refused(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private static ApiServer running;

	final Map<String, Route> routes = new HashMap<String, Route>();
	final JsonObject data;
	// the last code sent by SMS to each phone; the server alone checks it
	final Map<String, String> codes = new HashMap<String, String>();
	String base;

	private ApiServer() throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		routes();
	}

	/** Starts one server for this JVM on a free port and points the app's settings at it. */
	public static synchronized String startOnce() throws IOException {
		if (System.getProperty("api.base") == null) {
			running = new ApiServer();
			System.setProperty("api.base", running.base);
			System.setProperty("map.api.base", running.base + "map");
		}
		return System.getProperty("api.base");
	}

	/** The SMS code last sent to mobile, as its owner reads it on the phone. */
	public static String sms(String mobile) {
		return running.codes.get(mobile);
	}

	private void routes() {
		routes.put("agent/about", p -> {
			JsonObject agent = find(data.getAsJsonObject("agents"), p.get("agentid"), "没有该代理商");
			JsonObject about = agent.deepCopy();
			about.addProperty("logo", pic(agent.get("logo").getAsString()));
			return answer("about", about);
		});
		CityRoutes.add(this);
		ShopSubRoutes.add(this);
		OrderRoutes.add(this);
		UserRoutes.add(this);
		ShopRoutes.add(this);
		CategoryRoutes.add(this);
		HomeRoutes.add(this);
	}

	// --- helpers of the routes

	static JsonObject find(JsonObject map, String key, String refusal) throws Refused {
		if (key == null || !map.has(key))
			throw new Refused(404, refusal);
		return map.getAsJsonObject(key);
	}

	static JsonObject answer(String key, JsonElement value) {
		JsonObject answer = ok();
		answer.add(key, value);
		return answer;
	}

	static JsonObject ok() {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "0");
		return answer;
	}

	String pic(String path) {
		return base + path;
	}

	// --- the HTTP side

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		byte[] body;
		int status = 200;
		String type = "application/json; charset=utf-8";
		try {
			if (path.startsWith("img/")) {
				body = Files.readAllBytes(new File(DIR, "placeholder.png").toPath());
				type = "image/png";
			} else {
				Route route = routes.get(path);
				if (route == null)
					throw new Refused(404, "没有该接口 " + path);
				body = route.answer(params(exchange)).toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Refused e) {
			status = e.status;
			JsonObject refusal = new JsonObject();
			refusal.addProperty("code", "1");
			refusal.addProperty("message", e.getMessage());
			body = refusal.toString().getBytes(StandardCharsets.UTF_8);
		} catch (RuntimeException e) {
			status = 500;
			body = ("{\"code\":\"1\",\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// The query's and the body's parameters; a multipart file part gives its file name
	static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		decode(exchange.getRequestURI().getRawQuery(), params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		byte[] body = readAll(exchange.getRequestBody());
		if (type != null && type.startsWith("multipart/form-data")) {
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(boundary)) {
				int head = part.indexOf("\r\n\r\n");
				int name = part.indexOf("name=\"");
				if (head < 0 || name < 0)
					continue;
				String key = part.substring(name + 6, part.indexOf('"', name + 6));
				int file = part.indexOf("filename=\"");
				String value = file >= 0 && file < head ? part.substring(file + 10, part.indexOf('"', file + 10))
						: part.substring(head + 4, part.length() - 2);
				params.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		} else {
			decode(new String(body, StandardCharsets.UTF_8), params);
		}
		return params;
	}

	private static void decode(String form, Map<String, String> params) {
		if (form == null || form.isEmpty())
			return;
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}
}
