/*
 * Contract for an exportable league that keeps its seasons in an indexed collection. createSeason
 * reports success as a boolean, and removeSeason hands back the season taken out at the given
 * index.
 */
package com.dormelio.footballmanager.api.contracts.league;

import com.dormelio.footballmanager.api.contracts.data.IExporter;

public interface ILeague extends IExporter {
    
    /**
     * Gets the league name
     */
    String getName();
    
    /**
     * Gets all available seasons
     */
    ISeason[] getSeasons();
    
    /**
     * Adds a new season to the league
     */
    boolean createSeason(ISeason season);
    
    /**
     * Removes a season from the league
     */
    ISeason removeSeason(int index);
    
    /**
     * Gets a specific season by index
     */
    ISeason getSeason(int index);
}
