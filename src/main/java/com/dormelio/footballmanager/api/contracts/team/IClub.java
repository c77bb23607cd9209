package com.dormelio.footballmanager.api.contracts.team;

/**
 * IClub Interface: what a club is
 */
public interface IClub {

    /**
     * Get the club name
     * @return the club name
     */
    public String getName();
}
