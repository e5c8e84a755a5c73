/*
 * Reads the generated training file through TrainRead and checks its record count and each
 * record's shape.
 */
package com.jalveto.pack.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TrainReadTest {

    @Test
    void readsEveryRecordOfTheGeneratedFile() throws Exception {
        List<TrainModel> records = new TrainRead().getBin();
        // Ten thousand records, each with a label 0..9 and 784 pixels.
        assertEquals(10000, records.size());
        for (TrainModel record : records) {
            assertTrue(record.getNumber() >= 0 && record.getNumber() <= 9);
            assertEquals(28 * 28, record.getBuffer().length);
        }
    }
}
