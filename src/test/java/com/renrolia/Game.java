/*
 * Launches stubs/run as a child process with the temporary directory as its working directory,
 * feeds the commands one per line on standard input, and returns standard output and error merged.
 * config writes config/halflifehud.json there beforehand, so the launcher reads it at start.
 */
package com.renrolia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Starts stubs/run as a player would, in its own working directory, typing the commands. */
final class Game {
    private Game() {
    }

    static String run(Path dir, String start, String... commands) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of("stubs/run").toAbsolutePath().toString()));
        command.addAll(List.of(start.split(" ")));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing standard input ends the command list for the child.
        process.getOutputStream().write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        // All output is read before waiting, so a full pipe cannot stall the child.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    static void config(Path dir, String json) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/halflifehud.json"), json);
    }
}
