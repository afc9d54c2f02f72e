/*
 * Runs the plugin end to end through the Bukkit stub: each test feeds scripted console lines to
 * Bukkit.main over System.in, captures System.out as UTF-8 and matches the printed text. Each test
 * gets a fresh temporary server folder for the plugin's config.yml, so it sees only the config it
 * writes itself.
 */
package de.vu.DevBrother.CustomMessages;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@TempDir
	Path server;

	/**
	 * Returns everything printed from enable to disable, because main keeps reading until the
	 * input stream ends.
	 */
	private String run(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(in);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] { server.toString() });
		return out.toString("UTF-8");
	}

	private static InputStream lines(String... lines) {
		return new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes());
	}

	/**
	 * Writes a join message with an & colour code, which start() expects to see printed as §b.
	 */
	private Path setJoinMessage() throws IOException {
		return Files.write(Files.createDirectories(server.resolve("plugins/CustomMessages")).resolve("config.yml"), "Messages:\n  JoinMessage: '&b%player% is here'\n".getBytes());
	}

	@Test
	void start() throws Exception {
		Path config = setJoinMessage();
		assertTrue(run(lines("join Steve")).startsWith("[CustomMessages]  Plugin Activated -\n§bSteve is here\n"));
		// After the run, the file must still hold the custom join text and must also have gained
		// the quit, kill and death defaults below the header.
		assertTrue(new String(Files.readAllBytes(config)).matches("# CustomMessages Plugin \\| By ExampleDev\n(?s).*is here.*QuitMessage.*KillMessage.*DiedMessage.*"));
	}

	@Test
	void stop() throws Exception {
		assertTrue(run(lines("join Steve")).endsWith("[CustomMessages]  Plugin Deactivated -\n"));
	}

	@Test
	void join() throws Exception {
		assertTrue(run(lines("join Steve")).contains("\n§aSteve §8has joined the game\n"));
	}

	@Test
	void quit() throws Exception {
		assertTrue(run(lines("join Steve", "quit Steve")).contains("\n§cSteve §8has left the game\n"));
	}

	@Test
	void death() throws Exception {
		// Steve's death has no killer (the stub looks up an empty name), so it takes the plain
		// 'died.' form.
		assertTrue(run(lines("join Steve", "join Alex", "death Alex Steve", "death Steve")).contains("[Alex] §cAlex §8was slain by §aSteve.\n[Steve] §cSteve §8died.\n[Alex]"));
	}

	@Test
	void help() throws Exception {
		assertTrue(run(lines("join Steve", "op Steve", "Steve /CustomMessages")).contains("[Steve] §7-§3/CustomMessages Reload"));
	}

	@Test
	void reload() throws Exception {
		InputStream edit = new InputStream() {
			public int read() throws IOException {
				setJoinMessage();
				return -1;
			}
		};
		// edit writes config.yml on its first read, which comes after onEnable has loaded the
		// defaults, and then ends. So Alex gets the default join message, and only Bob, after the
		// reload, gets '§bBob is here'.
		assertTrue(run(new SequenceInputStream(edit, lines("join Alex", "console /cm reload", "join Bob"))).matches("(?s).*§aAlex .*reloded.*§bBob is here.*"));
	}

	@Test
	void author() throws Exception {
		assertTrue(run(lines("join Steve", "op Steve", "Steve /cm author")).contains("[Steve] §3CustomMessages §8§l| §6Author§8: §3ExampleDev"));
	}

	@Test
	void refusal() throws Exception {
		// Steve is op and '/cm foo' prints nothing, so Alex's refusal comes straight after Steve's
		// join line.
		assertTrue(run(lines("join Alex", "join Steve", "op Steve", "Steve /cm foo", "Alex /cm")).contains("§aSteve §8has joined the game\n[Alex] §3CustomMessages §8§l| §cYou don't have permission"));
	}
}
