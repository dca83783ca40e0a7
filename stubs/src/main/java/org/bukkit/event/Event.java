// Stand-in for Bukkit's Event, with the old API's types and priorities.
package org.bukkit.event;

public interface Event {
	default Type getType() { return null; }

	enum Type { PLAYER_INTERACT, PLAYER_MOVE }

	enum Priority { Normal }
}
