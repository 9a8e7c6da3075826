// The stand-in host's start: loads the mods on the classpath as Fabric does, starts a server with
// one client per player, and reads console lines from standard input (see Host for the verbs).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
	public static void main(String[] args) throws IOException {
		Host host = Host.start();
		System.out.println("Host started with mods " + Host.modIds() + ". Type quit to stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			String output = host.run(line);
			if (!output.isEmpty())
				System.out.println(output);
		}
	}
}
