/*
 * Contract for one exportable season of a league. It collects clubs up to a maximum, builds a
 * schedule from them and plays rounds through a pluggable MatchSimulatorStrategy. It then derives
 * standings using its own points per win, draw and loss.
 */
package com.dormelio.footballmanager.api.contracts.league;

import com.dormelio.footballmanager.api.contracts.data.IExporter;
import com.dormelio.footballmanager.api.contracts.match.IMatch;
import com.dormelio.footballmanager.api.contracts.simulation.MatchSimulatorStrategy;
import com.dormelio.footballmanager.api.contracts.team.IClub;

/**
 * Representa un temporada dentro de la liga
 */
public interface ISeason extends IExporter {
    int getYear();
    boolean addClub(IClub club);
    boolean removeClub(IClub club);
    /**
     * Takes no arguments, so the schedule it builds comes from the clubs already added to the
     * season.
     */
    void generateSchedule();
    IMatch[] getMatches();
    /**
     * Overload limited to the matches of one round; the version with no arguments returns all of
     * them.
     */
    IMatch[] getMatches(int round);
    void simulateRound();
    void simulateSeason();
    int getCurrentRound();
    boolean isSeasonComplete();
    void resetSeason();
    String displayMatchResult(IMatch match);
    /**
     * Accepts the strategy whose simulate method acts on one IMatch at a time.
     */
    void setMatchSimulator(MatchSimulatorStrategy matchSimulator);
    IStanding[] getLeagueStandings();
    ISchedule getSchedule();
    int getPointsPerWin();
    int getPointsPerDraw();
    int getPointsPerLoss();
    String getName();
    int getMaxTeams();
    int getMaxRounds();
    int getCurrentMatches();
    int getNumberOfCurrentTeams();
    IClub[] getCurrentClubs();
}
