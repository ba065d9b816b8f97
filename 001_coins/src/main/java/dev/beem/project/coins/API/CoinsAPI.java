package dev.beem.project.coins.API;

import dev.beem.project.coins.Coins;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI
{
	private Coins plugin;
	
	private static CoinsAPI singleton;
	
	private static String coinsKey = "coins";
	
	/**
	 * Constructor for a Coins API
	 * @param plugin you're plugin
	 * 
	 */
	public CoinsAPI(Coins plugin)
	{
		this.plugin = plugin;
		
		singleton = this;
	}
	
	/**
	 * Returns an instance of Coins API
	 * @return singleton instance
	 */
	public static CoinsAPI getInstance()
	{
		return singleton;
	}
	
	/**
	 * Get the Coins data file
	 * @return data file
	 */
	public File getCoinsFile()
	{
		return new File(plugin.getDataFolder(), "data.yml");
	}
	
	/**
	 * Get the Coins configuration
	 * @return data configuration
	 */
	public FileConfiguration getCoinsConfig()
	{
		return YamlConfiguration.loadConfiguration(getCoinsFile());
	}
	
	/**
	 * Check if a player has coins registered 
	 * @param player to check
	 * @return boolean
	 */
	public boolean hasCoins(Player player)
	{
		FileConfiguration conf = getCoinsConfig();
		
		if(conf.contains(player.getName()))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Check if a player has coins registered 
	 * @param name of the player to check
	 * @return boolean
	 */
	public boolean hasCoins(String name)
	{
		FileConfiguration conf = getCoinsConfig();
		
		if(conf.contains(name))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Check how much coins the player has in the bank
	 * @param player to check
	 * @return Currency
	 */
	public double getBank(String player)
	{
		FileConfiguration conf = getCoinsConfig();
		return conf.getDouble(player + "." + coinsKey);
	}
	
	/**
	 * A utility method for player registration 
	 * @param player to register
	 */
	public void createPlayerMoney(Player player)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double startmoney = plugin.getConfig().getDouble("Starting Balance");
		
		conf.addDefault(player.getName() + "." + coinsKey, startmoney);
		conf.addDefault(player.getName() + "." + coinsKey + " at last login", startmoney);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) 
		{
			System.out.println(e.getMessage());
		}
	}
	
	/**
	 * A utility method for player registration 
	 * @param name of the player to register
	 */
	public void createPlayerCoins(String name)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double startmoney = plugin.getConfig().getDouble("Starting Balance");
		
		conf.addDefault(name + "." + coinsKey, startmoney);
		conf.addDefault(name + "." + coinsKey + " at last login", startmoney);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) 
		{
			System.out.println(e.getMessage());
		}
	}
	
	/**
	 * Gets a double value of a the player's coins
	 * @param player to get
	 * @return double value of the player's coins
	 */
	public double getCoins(Player player)
	{
		FileConfiguration conf = getCoinsConfig();
		
		return conf.getDouble(player.getName() + "." + coinsKey);
	}
	
	/**
	 * Gets a double value of a the player's coins
	 * @param name of the player to get
	 * @return double value of the player's coins
	 */
	public double getCoins(String name)
	{
		FileConfiguration conf = getCoinsConfig();
		
		return conf.getDouble(name + "." + coinsKey);
	}
	
	/**
	 * Get the string value of the coin amount
	 * @param amount to convert
	 * @return string value of the amount
	 */
	public String getCoinsString(double amount)
	{
		return "$ " + amount;
	}
	
	/**
	 * Adds coins to a player's account.
	 * @param player that the coins will be added to
	 * @param amount of coins that will be added to the player
	 */
	public void addCoins(Player player, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double money = getCoins(player);
		
		conf.set(player.getName() + "." + coinsKey, (money + amount));

		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) { }
	}
	
	/**
	 * A method that resets the player's coins
	 * @param player to reset the coins
	 */
	public void resetCoins(Player player)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		conf.set(player.getName() + "." + coinsKey, 0.0);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	/**
	 * Adds coins to a player's account.
	 * @param name of the player that the coins will be added to
	 * @param amount of coins that will be added to the player
	 */
	public void addCoins(String name, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double money = getCoins(name);
		
		conf.set(name + "." + coinsKey, (money + amount));
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e){}
	}
	
	/**
	 * Removes coins from a player's account.
	 * @param player that the coins will be removed from
	 * @param amount of coins that will be removed from the player
	 */
	public void removeCoins(Player player, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double money = getCoins(player);
		
		conf.set(player.getName() + "." + coinsKey, (money - amount));
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		}
		catch(Exception e) {}
	}
	
	
	/**
	 * Removes coins of a player
	 * @param name of the player to remove coins from
	 * @param amount to remove
	 */
	public void removeCoins(String name, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		double money = getCoins(name);
		
		conf.set(name + "." + coinsKey, (money - amount));
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	/**
	 * Sets a specific amount of coins to a player's account.
	 * @param player that the coins will be set
	 * @param amount of coins that will be set to the player
	 */
	public void setCoins(Player player, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		conf.set(player.getName() + "." + coinsKey, amount);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	
	/**
	 * Sets a specific amount of coins to a player's account.
	 * @param name of the player that the coins will be set
	 * @param amount of coins that will be set to the player
	 */
	public void setCoins(String name, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		conf.set(name + "." + coinsKey, amount);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	public void setAtLastLogin(Player player, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		conf.set(player.getName() + "." + coinsKey + " at last login", amount);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	public void setAtLastLogin(String name, double amount)
	{
		File file = getCoinsFile();
		
		FileConfiguration conf = getCoinsConfig();
		
		conf.set(name + "." + coinsKey + " at last login", amount);
		
		conf.options().copyDefaults(true);
		
		try 
		{
			conf.save(file);
		} 
		catch(Exception e) {}
	}
	
	public double getAtLastLogin(Player player)
	{
		FileConfiguration conf = getCoinsConfig();
		
		return conf.getDouble(player.getName() + "." + coinsKey + " at last login");
	}
	
	public double getAtLastLogin(String name)
	{
		FileConfiguration conf = getCoinsConfig();
		
		return conf.getDouble(name + "." + coinsKey + " at last login");
	}
}
