package me.fenvabex.translatorlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Locale;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ConsoleServer;
import stubs.TranslateApi;

public class TranslatorTest {

	/**
	 * Polls every 9 ms until the captured output ends with a newline, so a reply printed after run
	 * returns is still caught.
	 */
	private static String console(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleServer.run(new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"));
		while (!out.toString("UTF-8").endsWith("\n")) Thread.sleep(9);
		return out.toString("UTF-8");
	}

	@Test
	public void eachLabelReachesTheExecutorWithItsHints() throws Exception {
		String out = console("/t\n/tr\n/trans\n/translator foo\n");
		// Splitting on the hint and subtracting one counts its occurrences: the three bare labels
		// each give it, while "/translator foo" gives the not-found line checked next.
		assertEquals(3, out.split("Please use /translator help to view all commands").length - 1);
		assertTrue(out.endsWith("[Translator] Command not found! Please excecute /translator help to view all available commands\n"));
	}

	@Test
	public void listShowsEveryLanguage() throws Exception {
		String[] lines = console("/t list\n").split("\n");
		assertEquals("[Translator] List of available languages:", lines[0]);
		assertEquals("- AF", lines[1]);
		// One heading line plus one line per constant.
		assertEquals(LanguageEnum.values().length + 1, lines.length);
	}

	@Test
	public void helpShowsTheSubCommands() throws Exception {
		assertEquals("[Translator] List of available commands:\ntranslate <original language> <new language> <text>\nlist\nhelp\n", console("/tr help\n"));
	}

	@Test(timeout = 9000)
	public void translateAsksTheService() throws Exception {
		// Under this locale, a case mapping that follows the default would mangle codes such as
		// "hi".
		Locale.setDefault(new Locale("tr"));
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		HttpServer api = TranslateApi.start(0);
		System.setProperty("translator.api", "http://127.0.0.1:" + api.getAddress().getPort() + "/api/v1.5/tr.json/translate?key=test");
		try {
			assertEquals("[Translator] [hi] Hello world/\n", console("/translator translate en hi Hello world/\n"));
		} finally {
			api.stop(0);
		}
		// The stopped server refuses the connection, so the plug-in reports an error.
		assertTrue(console("/t translate en de Hello\n").startsWith("[Translator] Something went wrong!"));
		// This socket is bound but never answers, so the plug-in must give up on it in time for
		// the following help reply to arrive within the 9 s limit.
		try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {
			System.setProperty("translator.api", "http://127.0.0.1:" + silent.getLocalPort() + "/?");
			assertTrue(console("/t translate en de Hi\n/t help\n").endsWith("help\n"));
		}
	}

	@Test
	public void translateRejectsBadArguments() throws Exception {
		String[] lines = console("/t translate en\n/t translate en xx Hi\n").split("\n");
		assertTrue(lines[0].startsWith("[Translator] Invalid arguments!"));
		assertTrue(lines[1].contains("languages are not supported!"));
	}
}
