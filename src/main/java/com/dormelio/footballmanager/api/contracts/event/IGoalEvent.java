package com.dormelio.footballmanager.api.contracts.event;

import com.dormelio.footballmanager.api.contracts.player.IPlayer;

/**
 * GoalEvent Interface: what a goal event is
 */
public interface IGoalEvent extends IEvent {
    
    /**
     * Get the player who scored the goal
     * @return the player who scored
     */
    public IPlayer getPlayer();
}
