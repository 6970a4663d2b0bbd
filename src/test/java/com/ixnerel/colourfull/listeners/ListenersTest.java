/*
 * Sends chat, typed commands, sign edits and anvil results through the listeners and checks that
 * each &-code turns into its section-sign code only when the player holds that colour's node for
 * that kind of text.
 */
package com.ixnerel.colourfull.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import com.ixnerel.colourfull.PluginTest;

import standin.StandInServer;

public class ListenersTest extends PluginTest {

	@Test
	public void chatConvertsTheCodesWhoseNodeThePlayerHolds() throws Exception {
		// Only the red chat node is held, so &c converts and &9 stays as typed.
		assertEquals("<Player1> \u00a7cred &9blue\n", run("perm colourfull.chat.red", "chat &cred &9blue"));
	}

	@Test
	public void aTypedCommandRunsWithTheCodesItsNodesConvert() throws Exception {
		// The converted first argument is no longer "help".
		assertEquals("/colourfull \u00a7chelp &9\n\u00a7cThat is not a valid subcommand. Use /colourfull help for more info.\n",
				run("perm colourfull.admin", "perm colourfull.command.red", "/colourfull &chelp &9"));
	}

	@Test
	public void eachSignLineConvertsTheCodesWhoseNodeThePlayerHolds() throws Exception {
		// Sign text splits on | into up to four lines; empty ones stay empty.
		assertEquals("\u00a7cA\n&9B\n\n\u00a7cD\n", run("perm colourfull.sign.red", "sign &cA|&9B||&cD"));
	}

	@Test
	public void anAnvilResultTakenConvertsTheCodesWhoseNodeThePlayerHolds() throws Exception {
		assertEquals("\u00a7cSword &9x\n", run("perm colourfull.anvil.red", "anvil &cSword &9x"));
	}

	@Test
	public void whiteAndResetNeedNoNodeButOnSignsWhiteDoesAndBlackDoesNot() throws Exception {
		assertEquals("<Player1> \u00a7fa\u00a7rb&0c\n", run("chat &fa&rb&0c"));
		assertEquals("/x \u00a7fa\u00a7rb&0c\nUnknown command: x\n", run("/x &fa&rb&0c"));
		assertEquals("\u00a7fa\u00a7rb&0c\n", run("anvil &fa&rb&0c"));
		// On a sign, white stays literal and black converts without a node, the reverse of chat,
		// commands and anvils; reset converts everywhere.
		assertEquals("&fa\u00a7rb\u00a70c\n\n\n\n", run("sign &fa&rb&0c"));
		assertEquals("\u00a7fa\n\n\n\n", run("perm colourfull.sign.white", "sign &fa"));
	}

	@Test
	public void theAnvilLeavesOtherSlotsCancelledClicksAndItemsWithNoMeta() throws Exception {
		// Inputs, the player's own slots and a cancelled result click all keep the typed name,
		// node or not.
		run("perm colourfull.anvil.red");
		// Raw slot 0 is an anvil input; raw slot 5 is the player's own inventory, slot 2.
		assertEquals("&cA", server.click(StandInServer.named("&cA"), 0, false).getItemMeta().getDisplayName());
		assertEquals("&cA", server.click(StandInServer.named("&cA"), 5, false).getItemMeta().getDisplayName());
		assertEquals("&cA", server.click(StandInServer.named("&cA"), 2, true).getItemMeta().getDisplayName());
		// An item with no meta comes back still without one.
		assertNull(server.click(new ItemStack(), 2, false).getItemMeta());
	}

}
