/*
 * Pluggable strategy that plays out one match; seasons receive it through setMatchSimulator.
 */
package com.dormelio.footballmanager.api.contracts.simulation;

import com.dormelio.footballmanager.api.contracts.match.IMatch;

public interface MatchSimulatorStrategy {
    void simulate(IMatch match);
}
