/*
 * Contract for one fixture between a home club and an away club that also acts as its own event
 * manager, so goals and other IEvent objects are registered on the match itself. Its state moves
 * from setup, through recording events, to setPlayed marking it finished. getTotalByEvent counts
 * the events of a given class for one club, and getWinner returns null for a draw.
 */
package com.dormelio.footballmanager.api.contracts.match;

import com.dormelio.footballmanager.api.contracts.data.IExporter;
import com.dormelio.footballmanager.api.contracts.event.IEventManager;
import com.dormelio.footballmanager.api.contracts.team.IClub;
import com.dormelio.footballmanager.api.contracts.team.ITeam;

/**
 * Represents a single football match between two teams.
 * 
 * The IMatch interface manages match data including teams,
 * scores, events, and lifecycle state.
 */
public interface IMatch extends IExporter, IEventManager {

    /**
     * Get the home club.
     */
    IClub getHomeClub();

    /**
     * Get the away club.
     */
    IClub getAwayClub();

    /**
     * Check if the match has been played.
     * @return true if the match is finished
     */
    boolean isPlayed();

    /**
     * Get the home team for this match.
     */
    ITeam getHomeTeam();

    /**
     * Get the away team for this match.
     */
    ITeam getAwayTeam();

    /**
     * Mark the match as played and finalize its state.
     */
    void setPlayed();

    /**
     * Get the total count for events of a specific type and club.
     * @param eventType class of the event we want to count
     * @param club the club whose events are counted
     * @return total count of events of that type for the club
     */
    int getTotalByEvent(Class eventType, IClub club);

    /**
     * Validate that match data is complete and consistent.
     * @return true if the match is valid
     */
    boolean isValid();

    /**
     * Get the winning team, or null if it ended in a draw.
     * @return the winner team, or null if draw
     */
    ITeam getWinner();

    /**
     * Get the round number for this match.
     */
    int getRound();

    /**
     * Takes one ITeam without naming a side; getHomeTeam and getAwayTeam are how the assigned
     * teams are read back.
     */
    void setTeam(ITeam team);
}
