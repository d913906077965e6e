package me.luis.bkjoin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class BKJoinQuit implements Listener {
	
	//Declare Plugin Class
	private BKJoin plugin;

    public BKJoinQuit(BKJoin plugin) {
    	this.plugin = plugin;
    	// Each instance registers itself, so creating a second one would broadcast every quit
    	// twice.
    	plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    //When The Player Leaves
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        Player Player = event.getPlayer();
        //Replace {player} from config with player display name and replace & with § for colored text
        String PlayerQuit = plugin.getConfig().getString("Config.Messages.QuitMessage").replace("{player}", Player.getDisplayName()).replace("&", "§");
        //Remove default quit messages
    	event.setQuitMessage("");
    	//Broadcast new messages
        plugin.getServer().broadcastMessage(PlayerQuit);
        
    }

}
