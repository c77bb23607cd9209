/*
 * Contract for a tactical formation that yields an integer advantage when compared with an
 * opposing formation and supplies a name for display.
 */
package com.dormelio.footballmanager.api.contracts.team;

public interface IFormation {
    /**
     * Formation is used to obtain a tactical advantage depending of other formation
     * @param otherFormation the formation to compare against
     * @return the tactical advantage
     */
    int getTacticalAdvantage(IFormation otherFormation);
    
    /**
     * Display the formation type.
     * @return String 
     */
    String getDisplayName();
      
}
