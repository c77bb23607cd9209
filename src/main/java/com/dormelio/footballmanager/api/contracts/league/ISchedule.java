/*
 * Contract for an exportable match calendar that groups IMatch objects into rounds and lets
 * callers look them up by round, by team, or all at once.
 */
package com.dormelio.footballmanager.api.contracts.league;

import com.dormelio.footballmanager.api.contracts.data.IExporter;
import com.dormelio.footballmanager.api.contracts.match.IMatch;
import com.dormelio.footballmanager.api.contracts.team.ITeam;

/**
 * Interface for managing tournament schedules and match calendars.
 * 
 */
public interface ISchedule extends IExporter {
    /**
     * Gets all matches for a specific round.
     */
    IMatch[] getMatchesForRound(int round);

    /**
     * Gets all matches for a specific team.
     */
    IMatch[] getMatchesForTeam(ITeam team);

    /**
     * Gets the number of rounds in the schedule
     */
    int getNumberOfRounds();

    /**
     * Returns every scheduled match, whatever its round or team.
     */
    IMatch[] getAllMatches();
    
    /**
     * Pairs a team with a round number, tying that team to that round of the calendar.
     */
    void setTeam(ITeam team, int round);
}
