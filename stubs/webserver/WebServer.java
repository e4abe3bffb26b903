/*
 * Stand-in for the two web servers the MIDlet asks: the prediction page of
 * www.astro-portal.example and the version file of www.citydirectory.example. The MIDlet reaches
 * it through the JVM's proxy setting (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>).
 */
package webserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers the sign's line of predictions.txt, or nothing for a sign it holds none for, and the
 * contents of ver-low.txt; anything else is 404. Both files are read at each request.
 * Arguments: the port and the folder of the two files.
 */
public class WebServer {

	public static HttpServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, folder));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path folder) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		String body = null;
		if (path.equals("/astro/AST_GET_PRE_MOB.aspx") && query != null && query.startsWith("sign=")) {
			body = "";
			for (String line : Files.readAllLines(folder.resolve("predictions.txt"), StandardCharsets.UTF_8)) {
				if (line.startsWith(query.substring(5) + "=")) {
					body = line.substring(line.indexOf('=') + 1);
				}
			}
		} else if (path.equals("/m/ver-low.txt")) {
			body = Files.readString(folder.resolve("ver-low.txt"));
		}
		byte[] bytes = (body == null ? "Not found" : body).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("Serving " + args[1] + " on port " + args[0]);
	}
}
