// Stand-in for the Yandex Translate API v1.5: answers the text marked with the target language, untranslated.
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpServer;

public class TranslateApi {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/v1.5/tr.json/translate", exchange -> {
			Map<String, String> query = new HashMap<>();
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], URLDecoder.decode(keyValue[1], "UTF-8"));
			}
			// Any key is accepted and the text comes back untranslated with status 200, unlike the
			// real service, which checks the key and translates.
			byte[] body = JSONObject.toJSONString(Collections.singletonMap("text", Collections.singletonList("[" + query.get("lang").split("-")[1] + "] " + query.get("text")))).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
