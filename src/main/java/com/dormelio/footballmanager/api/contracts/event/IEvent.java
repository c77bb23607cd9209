package com.dormelio.footballmanager.api.contracts.event;

import com.dormelio.footballmanager.api.contracts.data.IExporter;

/**
 * Event interface: what a match event is
 */
public interface IEvent extends IExporter{
    
    /**
     * Get the match minute when the event has occurred
     * @return the match minute
     */
    public int getMinute();
    
    /**
     * Get the event description
     * @return the event description
     */
    public String getDescription();
}
