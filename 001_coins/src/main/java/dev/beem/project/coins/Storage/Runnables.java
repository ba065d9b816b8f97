/*
 * Grows every stored balance by the configured interest when run, if Interest.Enabled is set. Each
 * top-level key of the coins config is read as an account, and its balance is multiplied by the
 * rate factor raised to Interest.Time.
 */
package dev.beem.project.coins.Storage;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Coins;

import org.bukkit.configuration.file.FileConfiguration;

public class Runnables implements Runnable {

    public Coins plugin;

    public Runnables(Coins plugin) { this.plugin = plugin; }


    @Override
    public void run() {

        if (plugin.getConfig().getBoolean("Interest.Enabled")) {

            CoinsAPI coins = CoinsAPI.getInstance();
            FileConfiguration conf = coins.getCoinsConfig();
            if (!(conf.getKeys(false).isEmpty())) {

                for (String keys : conf.getKeys(false)) {

                    // This turns the percentage into a factor: Interest.Rate 5 gives 1.05, so with
                    // Interest.Time 2 a balance of 100 becomes 110.25.
                    double rate = (plugin.getConfig().getDouble("Interest.Rate") / 100) + 1;
                    int time = plugin.getConfig().getInt("Interest.Time");
                    double balance = coins.getCoins(keys);

                    // compound interest: balance * (1 + r)^t
                    double newBalance = balance * Math.pow(rate, time);
                    coins.setCoins(keys, newBalance);

                }
            }

        }

    }
}
