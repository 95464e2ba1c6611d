// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit.command;

/**
 * One method only, unlike Bukkit's, so tests can pass messages::add as a sender.
 */
public interface CommandSender {

	void sendMessage(String message);
}
