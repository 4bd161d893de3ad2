/*
 * Tests that the advertising job opens five web pages, with the language code and product page
 * picked from its prefix and language-pack arguments, and that it still exits cleanly without a
 * desktop. Each desktop test clears the browser log, runs the job, polls the log for up to ten
 * seconds, and compares sorted lists so page order doesn't matter.
 */
package org.belsara;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

// Runs under stubs/desktop: the stand-in browser records the opened URLs in $STUB_BROWSER_LOG
public class advertisingTest {
	/**
	 * Read once when the class loads, so every test shares this log path.
	 */
	private static final Path LOG = Paths.get(System.getenv("STUB_BROWSER_LOG"));

	// Runs the job as ProcessPanel does, then waits for the five pages the desktop opens
	private static List<String> opened(String prefix, String langpack) throws Exception {
		// Removes the previous test's lines so they can't count toward the five.
		Files.deleteIfExists(LOG);
		new advertising().run(null, new String[] { prefix, langpack });
		List<String> urls = new ArrayList<String>();
		// Rereads the whole log every 100 ms and stops at five lines or after ten seconds; a short
		// list then fails the assertion instead of hanging.
		for (long end = System.currentTimeMillis() + 10000; urls.size() < 5
				&& System.currentTimeMillis() < end; Thread.sleep(100))
			if (Files.exists(LOG))
				urls = Files.readAllLines(LOG);
		Collections.sort(urls);
		return urls;
	}

	/**
	 * Sorts the expected array in place so it lines up with the sorted log.
	 */
	private static List<String> sorted(String... urls) {
		Arrays.sort(urls);
		return Arrays.asList(urls);
	}

	@Test
	public void opensTheSoftwarePagesInThePackLanguage() throws Exception {
		assertEquals(sorted(
				"https://www.vendor.example/default.aspx?LANGUAGE=JAP",
				"https://www.vendor.example/downloads.aspx?LANGUAGE=JAP",
				"https://www.vendor.example/shareware-windows-macintosh-linux-solaris-emailchecker5/emailchecker5.aspx?LANGUAGE=JAP",
				"https://e-support.vendor.example/e-commerce-e-support/e-commerce-e-support.aspx?LANGUAGE=JAP",
				"https://redirections.vendor.example/redirections.aspx?SOFTWARE=EC&LANGUAGE=JAP"),
				opened("ec", "jpn"));
	}

	/**
	 * A demonstration prefix swaps the redirection page for a demo page.
	 */
	@Test
	public void opensTheDemonstrationOfADemonstrationPrefix() throws Exception {
		assertEquals(sorted(
				"https://www.vendor.example/default.aspx?LANGUAGE=COR",
				"https://www.vendor.example/downloads.aspx?LANGUAGE=COR",
				"https://www.vendor.example/demonstration-windows-iis-asp-chatx15/chatx15.aspx?LANGUAGE=COR",
				"https://e-support.vendor.example/e-commerce-e-support/e-commerce-e-support.aspx?LANGUAGE=COR",
				"https://www7.vendor.example/demo_tchat/default.aspx?LANGUAGE=COR"),
				opened("ch", "kor"));
	}

	// The job as a headless installer runs it
	public static void main(String[] args) {
		new advertising().run(null, args);
	}

	@Test
	public void skipsThePagesWithoutADesktop() throws Exception {
		// Starts a child JVM with this JVM's java binary and classpath, so headless mode holds
		// from startup.
		Process job = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
				advertisingTest.class.getName(), "ec", "jpn").inheritIO().start();
		assertEquals(0, job.waitFor());
	}

	/**
	 * An unknown prefix and pack give English and the home page, so that URL is expected twice.
	 */
	@Test
	public void fallsBackToTheHomePageInEnglish() throws Exception {
		assertEquals(sorted(
				"https://www.vendor.example/default.aspx?LANGUAGE=GBR",
				"https://www.vendor.example/downloads.aspx?LANGUAGE=GBR",
				"https://www.vendor.example/default.aspx?LANGUAGE=GBR",
				"https://e-support.vendor.example/e-commerce-e-support/e-commerce-e-support.aspx?LANGUAGE=GBR",
				"https://redirections.vendor.example/redirections.aspx?SOFTWARE=ZZ&LANGUAGE=GBR"),
				opened("zz", "dan"));
	}
}
