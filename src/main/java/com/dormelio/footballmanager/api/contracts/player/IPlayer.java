package com.dormelio.footballmanager.api.contracts.player;

/**
 * IPlayer Interface: what a player is
 */
public interface IPlayer {

    /**
     * Get the player name
     * @return the player name
     */
    public String getName();

    /**
     * Get the player photo
     * @return the URL of the photo, or null when there is none
     */
    public String getPhoto();

    /**
     * Get the player position
     * @return the position the player plays in
     */
    public IPlayerPosition getPosition();

    /**
     * Get the player shirt number
     * @return the shirt number
     */
    public int getNumber();

    /**
     * Get the player nationality
     * @return the nationality
     */
    public String getNationality();

    /**
     * Get the player shooting skill
     * @return the shooting skill
     */
    public int getShooting();

    /**
     * Get the player passing skill
     * @return the passing skill
     */
    public int getPassing();

    /**
     * Get the player stamina
     * @return the stamina
     */
    public int getStamina();

    /**
     * Get the player speed
     * @return the speed
     */
    public int getSpeed();

    /**
     * Get the player height
     * @return the height in cm
     */
    public int getHeight();

    /**
     * Get the player weight
     * @return the weight in kg
     */
    public int getWeight();

    /**
     * Get the foot the player favours
     * @return the preferred foot
     */
    public PreferredFoot getPreferredFoot();
}
