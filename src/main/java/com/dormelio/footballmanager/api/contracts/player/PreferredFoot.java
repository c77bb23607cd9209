/*
 * Enumerates which foot a player favours and converts text to constants, matching names without
 * regard to case.
 */
package com.dormelio.footballmanager.api.contracts.player;

public enum PreferredFoot{
    Left, Right, Both;
    
    public String getPreferredFoot() {
        return this.name(); 
    }
    
     /**
      * For example, "left" returns Left, while unmatched or null input throws
      * IllegalArgumentException.
      */
     public static PreferredFoot fromString(String foot){
        for(PreferredFoot preferredFoot : PreferredFoot.values()){
            if(preferredFoot.name().equalsIgnoreCase(foot)){
                return preferredFoot;
            }
        }
        throw new IllegalArgumentException("No constant with text " + foot + " found");
    }
    
    /**
     * Returns the constant's own spelling, so "BOTH" yields "Both".
     */
    public static String getFootDescription(String foot){
        for(PreferredFoot preferredFoot : PreferredFoot.values()){
            if(preferredFoot.name().equalsIgnoreCase(foot)){
                return preferredFoot.name();
            }
        }
        throw new IllegalArgumentException("No constant with text " + foot + " found");
    }
}
