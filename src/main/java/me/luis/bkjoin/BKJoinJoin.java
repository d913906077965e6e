package me.luis.bkjoin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class BKJoinJoin implements Listener{
	
	//Declare Plugin Class
	private BKJoin plugin;

    public BKJoinJoin(BKJoin plugin) {
    	this.plugin = plugin;
    	// Each instance registers itself, so creating a second one would broadcast every join
    	// twice.
    	plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    //When Player Join
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        Player Player = event.getPlayer();
        //Replace {player} in config with player display name and replace & with §
        String PlayerJoin = plugin.getConfig().getString("Config.Messages.JoinMessage").replace("{player}", Player.getDisplayName()).replace("&", "§");
        //Remove default join messages
    	event.setJoinMessage("");
    	//Broadcast new message
        plugin.getServer().broadcastMessage(PlayerJoin);
        
    }

}
