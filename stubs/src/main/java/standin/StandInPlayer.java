// Part of the stand-in for a Bukkit server, which no registry here serves (see StandInServer).
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

/**
 * A player who holds the permission nodes granted to it, and no others.
 */
public class StandInPlayer extends StandInSender implements Player {

	private final Set<String> nodes = new HashSet<>();

	public StandInPlayer(String name) {
		super(name);
	}

	public void grant(String node) {
		nodes.add(node);
	}

	@Override
	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

}
