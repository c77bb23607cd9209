package com.dormelio.footballmanager.api.contracts.event;

/**
 * Manages collections of match events (goals, cards, substitutions, etc.)
 */
public interface IEventManager {

    /**
     * Register an event that happened during the match.
     * @param event IEvent that happened
     */
    void addEvent(IEvent event);

    /**
     * Get all match events
     * @return all events in the match
     */
    IEvent[] getEvents();
    
    /**
     * Get the number of registered events
     * @return total event count
     */
    int getEventCount();
    
}
