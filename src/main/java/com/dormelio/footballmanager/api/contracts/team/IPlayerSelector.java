/*
 * Contract for picking one player from a club for a requested position, so selection rules can
 * vary between implementations.
 */
package com.dormelio.footballmanager.api.contracts.team;

import com.dormelio.footballmanager.api.contracts.player.IPlayer;
import com.dormelio.footballmanager.api.contracts.player.IPlayerPosition;

public interface IPlayerSelector {
    /*
    * This function is in charge of selecting a player from the club based on the given position;
    */
    IPlayer selectPlayer(IClub club, IPlayerPosition position);
}
