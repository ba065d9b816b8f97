/*
 * Plugin entry point: on enable it records the static instance, registers the TabGroups command
 * executor, prepares groups.yml and data.yml, and registers the menu, join and move listeners.
 * Other classes reach the plugin through getInstance or the instance field.
 */
package dev.beem.project.tablist;

import dev.beem.project.tablist.Commands.Command_Tab;
import dev.beem.project.tablist.Listeners.JoinListeners;
import dev.beem.project.tablist.Listeners.MenuListener;
import dev.beem.project.tablist.Listeners.MoveListener;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TabGroups extends JavaPlugin implements Listener {
	public static TabGroups instance;
	public static Logger log;
	public static PluginLoader pl;
		
	public void onEnable(){
			
		// Set first, because Groups and Messages read the instance in their static initialisers.
		instance = this;
		pl = this.getPluginLoader();
		log = this.getLogger();
		
		try{
			// Loading Config files
			this.saveDefaultConfig();
			ConfigAccessor groups;
			ConfigAccessor data;
			
			getCommand("TabGroups").setExecutor(new Command_Tab());
			
			groups = new ConfigAccessor(this, "groups.yml");
			groups.saveDefaultConfig();
			data = new ConfigAccessor(this, "data.yml");
			data.saveDefaultConfig();
				          	  		
			final PluginManager pm = Bukkit.getPluginManager();
			pm.registerEvents(new MenuListener(), this);
			pm.registerEvents(new JoinListeners(), this);
			pm.registerEvents(new MoveListener(), this);
						
		} catch(Exception e) {
			e.printStackTrace();
			log.info("Faild to enable TabGroups in your server");
			pl.disablePlugin(this);
		}	
	}	   
	
	/**
	 * Reapplies tab-list colours for every online player, the same work as Manager.load.
	 */
	public static void load() {
        Collection<? extends Player> onlinePlayers = Bukkit.getOnlinePlayers();

        for (Player players : onlinePlayers) {
            Manager.LoadGroups(players);
        }
    }
    
    public static TabGroups getInstance(){
		return instance;
	}
}
