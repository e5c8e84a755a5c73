package com.jalveto.pack.network;

import java.util.Random;

/**
 * Three layers (input, hidden, output) with sigmoid activations, trained by backpropagating the
 * error one record at a time.
 */
public class NeuralNetwork {

    // [hidden][input] and [output][hidden].
    private final double[][] weightsInputHidden;
    private final double[][] weightsHiddenOutput;
    private final double learningRate;

    public NeuralNetwork(int inputNodes, int hiddenNodes, int outputNodes, double learningRate) {
        this.learningRate = learningRate;
        weightsInputHidden = randomWeights(hiddenNodes, inputNodes);
        weightsHiddenOutput = randomWeights(outputNodes, hiddenNodes);
    }

    /**
     * Inputs must have one value per input node and targets one per output node.
     */
    public void train(double[] inputs, double[] targets) {
        double[] hidden = layer(weightsInputHidden, inputs);
        double[] outputs = layer(weightsHiddenOutput, hidden);

        double[] outputErrors = new double[outputs.length];
        for (int i = 0; i < outputs.length; i++)
            outputErrors[i] = targets[i] - outputs[i];

        // The output errors are split back over the hidden nodes by the weights before they change.
        double[] hiddenErrors = new double[hidden.length];
        for (int i = 0; i < outputs.length; i++)
            for (int j = 0; j < hidden.length; j++)
                hiddenErrors[j] += weightsHiddenOutput[i][j] * outputErrors[i];

        // The hidden errors were taken from the old weights above, so updating these weights first
        // does not change them.
        update(weightsHiddenOutput, outputErrors, outputs, hidden);
        update(weightsInputHidden, hiddenErrors, hidden, inputs);
    }

    public double[] query(double[] inputs) {
        return layer(weightsHiddenOutput, layer(weightsInputHidden, inputs));
    }

    // Normal around zero, with deviation 1 / sqrt(nodes of the layer before).
    private static double[][] randomWeights(int nodes, int nodesBefore) {
        // Unseeded, so every network starts from different weights.
        Random random = new Random();
        double[][] res = new double[nodes][nodesBefore];
        for (int i = 0; i < nodes; i++)
            for (int j = 0; j < nodesBefore; j++)
                res[i][j] = random.nextGaussian() / Math.sqrt(nodesBefore);
        return res;
    }

    /**
     * Sigmoid of each weighted sum, so every output lies in 0..1; a sum of 0 gives 0.5.
     */
    private static double[] layer(double[][] weights, double[] inputs) {
        double[] res = new double[weights.length];
        for (int i = 0; i < weights.length; i++) {
            double sum = 0;
            for (int j = 0; j < inputs.length; j++)
                sum += weights[i][j] * inputs[j];
            res[i] = 1.0 / (1.0 + Math.exp(-sum));
        }
        return res;
    }

    // Each weight moves by rate * error * out * (1 - out) * input.
    private void update(double[][] weights, double[] errors, double[] outputs, double[] inputs) {
        for (int i = 0; i < weights.length; i++) {
            // out * (1 - out) is the sigmoid slope. For example, rate 0.3, error 0.2 and out 0.5
            // give 0.3 * 0.2 * 0.25 = 0.015.
            double delta = learningRate * errors[i] * outputs[i] * (1 - outputs[i]);
            for (int j = 0; j < inputs.length; j++)
                weights[i][j] += delta * inputs[j];
        }
    }
}
