package com.dormelio.footballmanager.api.contracts.data;

import java.io.IOException;

/**
 * Defines a contract for exporting data to a specified destination.
 */
public interface IExporter {

    /**
     * Exports data to a specified destination.
     *
     * @throws IOException If an I/O error occurs.
     *
     */

    void exportToJson() throws IOException;
}
