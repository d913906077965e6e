/*
 * Bukkit plugin entry point that replaces the join and quit messages with templates from config.
 * On enable it builds both listeners, each of which registers itself for events in its
 * constructor, prints a console banner, then stores the default templates. The listeners read
 * those config keys on each join or quit. On disable it only prints a closing banner.
 */
package me.luis.bkjoin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class BKJoin extends JavaPlugin{
	   
	/**
	 * Set once in onEnable; onCommand only reads it.
	 */
	private BKJoinJoin joinListener;
	private BKJoinQuit quitListener;
    
	//When BK Disables
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§b=======================");
		Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bDesligado");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bFeito Por ExampleAuthor");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bVersao 1.0");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§b=======================");	
	}
	
	//When BK Enables
    @Override
    public void onEnable(){
        this.registerJoinListener();
        this.registerQuitListener();
        Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§b=======================");
        Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bLigado");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bFeito Por ExampleAuthor");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§bVersao 1.0");
    	Bukkit.getConsoleSender().sendMessage("§6[BKJoin]§b=======================");
    	// Listeners are registered before this, but they read config only when a player event
    	// fires.
    	loadconfig();
    }
    
    /**
     * Returns true for every command, so Bukkit never shows the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLable, String[] args){
        @SuppressWarnings("unused")
		BKJoinJoin Listener = this.joinListener;
        @SuppressWarnings("unused")
		BKJoinQuit Listener1 = this.quitListener;
    	return true;
    }
    
    private void registerJoinListener() {
    	joinListener = new BKJoinJoin(this);
    }
    
    private void registerQuitListener() {
    	quitListener = new BKJoinQuit(this);
    }
    
    private void loadconfig()
    {
    	//Add Default Values For JoinMessage
        // Example: for display name "Steve" this default broadcasts "§ePlayer Joined: §2Steve".
        getConfig().addDefault("Config.Messages.JoinMessage", "&ePlayer Joined: &2{player}");
        //Add Default Values For QuitMessage
        getConfig().addDefault("Config.Messages.QuitMessage", "&ePlayer Left: &2{player}");
        //Copy Defaults And Save Config File
        getConfig().options().copyDefaults(true);
        // Writes config.yml with any missing defaults filled in, so admins can edit both
        // templates.
        saveConfig();
    }

}
