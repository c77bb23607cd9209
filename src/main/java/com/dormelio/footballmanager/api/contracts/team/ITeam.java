package com.dormelio.footballmanager.api.contracts.team;

import com.dormelio.footballmanager.api.contracts.data.IExporter;
import com.dormelio.footballmanager.api.contracts.player.IPlayer;
import com.dormelio.footballmanager.api.contracts.player.IPlayerPosition;

/**
 * ITeam Interface: what team is
 */
public interface ITeam extends IExporter {
    
    /**
     * Get the club this team belongs to
     * @return the club
     */
    public IClub getClub();
    
    /**
     * Get the team formation
     * @return tactical formation
     */
    public IFormation getFormation();
    
    /**
     * Get team players array
     * @return array of players in the team
     */
    public IPlayer[] getPlayers();
    
    /**
     * Add a player to the team
     * @param player IPlayer to add
     */
    public void addPlayer(IPlayer player);
    
    /**
     * 
     * @param position the position to check
     * @return int number of players in that position
     * 
     * Get count of players in a specific position
     */
    public int getPositionCount(IPlayerPosition position);
    
    /**
     * 
     * Returns true if the formation can have more players in this position 
     * @param position Position to validate
     * @return boolean true if position can be added
     */
    public boolean isValidPositionForFormation(IPlayerPosition position);
    
    /**
     * 
     * Get sum of all players' overalls
     * @return sum of all players' overalls
     */
    public int getTeamStrength();
    
    /**
     * 
     * Set the formation
     */
    public void setFormation(IFormation formation);

}
