/*
 * Contract for one team's row in a league table. It accumulates points, win, draw and loss counts
 * and goal totals, and exposes total matches and goal difference as read-only figures. addWin,
 * addDraw and addLoss each take the goals the team scored in that match.
 */
package com.dormelio.footballmanager.api.contracts.league;

import com.dormelio.footballmanager.api.contracts.team.ITeam;

/**
 * Represents a team's position in the league standings.
 */

public interface IStanding {
    /**
     * Get the team in this standing.
     */
    ITeam getTeam();

    /**
     * Get current points.
     */
    int getPoints();

    /**
     * Add points.
     */
    void addPoints(int points);

    /**
     * Add a win.
     */
    void addWin(int goalsFor);

    /**
     * Add a draw.
     */
    void addDraw(int goalsFor);

    /**
     * Add a loss.
     */
    void addLoss(int goalsFor);

    /**
     * Get number of wins.
     */
    int getWins();

    /**
     * Get number of draws.
     */
    int getDraws();

    /**
     * Get number of losses.
     */
    int getLosses();

    /**
     * Get total matches played.
     */
    int getTotalMatches();

    /**
     * Get goals scored by the club in a season.
     */
    int getGoalScored();

    /**
     * Get goals conceded by the club in a season.
     */
    int getGoalsConceded();

    /**
     * Read alongside getGoalScored and getGoalsConceded, the two goal totals this standing keeps.
     */
    int getGoalDifference();
}
