/*
 * Bukkit plugin entry point for the coin economy: on enable it creates the CoinsAPI singleton,
 * prepares data.yml and config.yml, registers the Bank, Pay and Coins executors, schedules the
 * interest task and listens for joins and quits. The join and quit handlers share each player's
 * "coins" and "coins at last login" entries in data.yml, so a returning player is told how their
 * balance changed while offline.
 */
package dev.beem.project.coins;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Commands.Command_Bank;
import dev.beem.project.coins.Commands.Command_Coins;
import dev.beem.project.coins.Commands.Command_Pay;
import dev.beem.project.coins.Config.Config;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Storage.Runnables;
import dev.beem.project.coins.Utils.Helper;
import dev.beem.project.coins.Utils.Metrics;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.Configuration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Coins extends JavaPlugin implements Listener
{

	public static Coins pl;
	
	public void onEnable()
	{
		pl = this;
		
		// CoinsAPI is constructed first because the executors and handlers reach it through
		// CoinsAPI.getInstance(). Any exception in this block disables the plugin.
		try
		{
			/* Instance CoinsAPI  */
			new CoinsAPI(this);
			
			load();
			
			getCommand("Bank").setExecutor(new Command_Bank(this));
			getCommand("Pay").setExecutor(new Command_Pay(this));
			getCommand("Coins").setExecutor(new Command_Coins(this));
			
			// Delay and period are both 72000 ticks (one hour at 20 ticks per second) times
			// Interest.Time; for example, Interest.Time 2 gives 144000 ticks.
			this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnables(this), 72000 * this.getConfig().getInt("Interest.Time"), 72000 * this.getConfig().getInt("Interest.Time"));
			this.getServer().getPluginManager().registerEvents(this, this);
	
			Configuration config = getConfig();
			
			config.options().copyDefaults(true);
			
			this.saveConfig();
			
			Metrics metrics = new Metrics(this);
	        metrics.start();
		}
		catch(Exception e)
		{
			getServer().getConsoleSender().sendMessage(Helper.parse(Language.prefix + " &cThe plugin has found a error please support the developer!."));
			getServer().getConsoleSender().sendMessage(Helper.parse(Language.prefix + " &cThe plugin has been disabled."));
			getPluginLoader().disablePlugin(this);
		}
	}
	
	public void onDisable()
	{
		
	}
	
	public void load()
	{
		File money = new File(getDataFolder(), "data.yml");
		
		// data.yml is copied from the jar only when it is absent, so existing balances are kept.
		if(!money.exists())
		{
			saveResource("data.yml", false);
		}

		saveDefaultConfig();
		Config.load();
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		CoinsAPI coins = CoinsAPI.getInstance();
		
		// Player names are the keys in data.yml. A first join writes the Starting Balance into
		// both entries.
		if(!coins.hasCoins(e.getPlayer().getName()))
		{
			coins.createPlayerMoney(e.getPlayer());
		}
		else
		{
			double current = coins.getCoins(e.getPlayer());
			double last = coins.getAtLastLogin(e.getPlayer());
			
			// Example: 50 at quit and 80 now reports 30 received. Equal values send nothing.
			if(current > last)
				e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "You recieved " + ChatColor.GREEN + coins.getCoinsString(current - last) + ChatColor.LIGHT_PURPLE + " while you were away.");
			else if(current < last)
				e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "You lost " + ChatColor.RED + coins.getCoinsString(last - current) + ChatColor.LIGHT_PURPLE + " while you were away.");
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		CoinsAPI coins = CoinsAPI.getInstance();
		
		// Stores the balance at quit so the next join can work out the offline difference.
		coins.setAtLastLogin(e.getPlayer(), coins.getCoins(e.getPlayer()));
	}
}
