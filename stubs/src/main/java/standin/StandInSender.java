// Part of the stand-in for a Bukkit server, which no registry here serves (see StandInServer).
package standin;

import org.bukkit.command.CommandSender;

/**
 * The console, which holds every node. Each message sent to it is printed on a line of its own.
 */
public class StandInSender implements CommandSender {

	private final String name;

	public StandInSender(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String node) {
		return true;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

}
