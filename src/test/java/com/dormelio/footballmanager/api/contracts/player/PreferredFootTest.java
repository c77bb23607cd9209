/*
 * Checks PreferredFoot's text conversions: fromString matches constants in any letter case and
 * throws IllegalArgumentException for unknown text or null, while getFootDescription returns the
 * constant's own spelling.
 */
package com.dormelio.footballmanager.api.contracts.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PreferredFootTest {

    @Test
    void fromStringIgnoresCase() {
        assertEquals(PreferredFoot.Left, PreferredFoot.fromString("left"));
        assertEquals(PreferredFoot.Both, PreferredFoot.fromString("BOTH"));
    }

    @Test
    void fromStringRejectsUnknownTextAndNull() {
        assertThrows(IllegalArgumentException.class, () -> PreferredFoot.fromString("middle"));
        assertThrows(IllegalArgumentException.class, () -> PreferredFoot.fromString(null));
    }

    @Test
    void footDescriptionIsTheConstantsSpelling() {
        // Upper-case input "BOTH" comes back as the constant spelling "Both".
        assertEquals("Both", PreferredFoot.getFootDescription("BOTH"));
    }
}
