/*
 * Trains a 6-5-3 network for 1000 rounds on three two-hot patterns and checks that each label wins
 * its outputs.
 */
package com.jalveto.pack.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NeuralNetworkTest {

    @Test
    void trainedLabelGetsTheLargestOutput() {
        // Each pattern lights two of six inputs, using 0.01 and 0.99 for off and on.
        double[][] inputs = {
                {0.99, 0.99, 0.01, 0.01, 0.01, 0.01},
                {0.01, 0.01, 0.99, 0.99, 0.01, 0.01},
                {0.01, 0.01, 0.01, 0.01, 0.99, 0.99}};
        int[] labels = {2, 0, 1};
        NeuralNetwork network = new NeuralNetwork(6, 5, 3, 0.3);
        for (int round = 0; round < 1000; round++)
            for (int i = 0; i < inputs.length; i++) {
                // Targets are 0.01 and 0.99, not 0 and 1, which a sigmoid output never reaches;
                // label 2 gives {0.01, 0.01, 0.99}.
                double[] targets = {0.01, 0.01, 0.01};
                targets[labels[i]] = 0.99;
                network.train(inputs[i], targets);
            }

        for (int i = 0; i < inputs.length; i++) {
            double[] outputs = network.query(inputs[i]);
            // Index of the largest output, the earliest one on ties.
            int largest = 0;
            for (int j = 1; j < outputs.length; j++)
                if (outputs[j] > outputs[largest]) largest = j;
            assertEquals(labels[i], largest);
        }
    }
}
