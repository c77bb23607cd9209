/*
 * Contract for a player position that exposes only a readable description.
 */
package com.dormelio.footballmanager.api.contracts.player;

public interface IPlayerPosition {

    String getDescription();
}
