/*
 * Holds the training settings and the network, and turns interface events into training and
 * recognition runs. Slider values arrive through onUiParams, and onUiImage flattens the chosen
 * image into testData. Button clicks start training on a new thread, query the network, or reset
 * everything. Training reads every record through TrainRead, scales each image and builds a
 * one-hot target from its label, then feeds them to NeuralNetwork for the set number of epochs,
 * reporting progress as it goes. The listener must be set before any image or click arrives,
 * because image errors, training, recognition and reset all report through it.
 */
package com.jalveto.pack.network;

import com.jalveto.pack.enums.ParamsType;
import com.jalveto.pack.intefaces.OnNetworkParamsListener;
import com.jalveto.pack.intefaces.OnUiParamsListener;
import com.jalveto.pack.ui.buttons.TypeClick;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

public class MainNetwork implements OnUiParamsListener {

    private int inputNodes, hiddenNodes, outputNodes;
    private int epoch;
    private double learningRate;
    private double[] testData;
    private NeuralNetwork network;
    private TrainRead trainRead;
    private OnNetworkParamsListener listener;

    public MainNetwork() {
        init();
    }

    private void init() {
        // There are 784 inputs, one per pixel of the 28 by 28 images the frame accepts, and 10
        // outputs, one per digit.
        inputNodes = 28 * 28;
        hiddenNodes = 50;
        outputNodes = 10;
        epoch = 1;
        learningRate = 0.28;
    }

    @Override
    public void onUiParams(ParamsType type, int result) {
        switch (type) {
            case PARAMS_HIDDEN : hiddenNodes = result; break;
            case PARAMS_EPOCH: epoch = result; break;
            // The slider integer becomes the digits after the decimal point: 28 gives 0.28 and 5
            // gives 0.5.
            case PARAMS_RATIO: learningRate = Double.parseDouble("0." + result); break;
        }
    }

    @Override
    public void onUiImage(BufferedImage icon) {
        testData = bufImage(icon);
    }

    /**
     * Flattens the image row by row and inverts the red channel, so a white pixel gives 0 and a
     * black one gives 255. Any failure calls onErrorImage and yields an empty array.
     */
    private double[] bufImage(BufferedImage icon) {
        try {
            int width = icon.getWidth();
            int height = icon.getHeight();

            double[] res = new double[width * height];
            int n = 0;

            for (int i = 0; i < height; i++)
                for (int j = 0; j < width; j++) {
                    Color c = new Color(icon.getRGB(j, i));
                    res[n] = 255 - c.getRed();
                    n++;
                }

            return res;
        } catch (Exception e) {
            listener.onErrorImage();
        }

        return new double[0];
    }

    @Override
    public void onUiClick(TypeClick clickEvent) {
        switch (clickEvent) {
            // Training runs on its own thread so the event thread stays free, while recognition
            // and reset run on the caller's thread.
            case LEARNING_BTN : new Thread(this::learningNetwork).start(); break;
            case DEFINING_BTN: definingNetwork(); break;
            case RESET_BTN: resetNetwork(); break;
        }
    }

    /**
     * Restores the hidden size, epoch count and rate that init sets; the input and output sizes
     * never change.
     */
    private void resetNetwork() {
        network = null;
        trainRead = null;
        hiddenNodes = 50;
        epoch = 1;
        learningRate = 0.28;
        listener.onNetworkReset();
    }

    private void definingNetwork() {
        if (network != null) {
            // This needs an image and a trained network; with no image chosen, testData is null.
            double[] output = network.query(testData);
            int answer = maxIndex(output);
            listener.onResultNetwork(output);
            listener.onAnswer(answer);
        }
    }

    /**
     * A value replaces the best only when it is strictly larger, so ties keep the lower digit, and
     * an output with nothing above zero yields 0.
     */
    private int maxIndex(double[] arr) {

        double max = 0;
        int max_index = 0;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > max){
                max = arr[i];
                max_index = i;
            }
        }

        return max_index;
    }

    /**
     * Runs on the training thread, so every listener call here comes from off the event thread.
     */
    private void learningNetwork() {
        network = new NeuralNetwork(inputNodes, hiddenNodes, outputNodes, learningRate);
        trainRead = new TrainRead();

        listener.onOffLearningBtn();

        try {
            List<TrainModel> list = trainRead.getBin();
            // Percent contributed by one trained record across all epochs: 60000 records over 2
            // epochs gives 100/120000, so each record adds 1/1200 percent.
            double onePercent = 100.0/ (list.size() * epoch);

            for (int i = 0, current = 1; i < epoch ; i++)
                for (TrainModel el : list) {
                    // Progress is reported before the record is trained, and the counter keeps
                    // running across epochs instead of restarting.
                    listener.onCurrentProgress((int) (onePercent*current));
                    current++;
                    double[] biased = biasedInputValues(el.getBuffer());
                    double[] target = fillArray(outputNodes);
                    // For label 3 the target is 0.01 everywhere except 0.99 at index 3.
                    target[el.getNumber()] = 0.99;
                    network.train(biased, target);
                }
            listener.onNetworkTrained();
        } catch (IOException e) {
            // A missing or unreadable file ends the run without calling onNetworkTrained.
            listener.onNotTrainFile();
        }
    }

    private double[] fillArray(int count) {
        double[] res = new double[count];
        for (int i = 0; i < count; i++)
            res[i] = 0.01;
        return res;
    }

    /**
     * Maps 0..255 into 0.01..1.0, so 0 becomes 0.01 and 255 becomes 1.0, which keeps every input
     * above zero.
     */
    private double[] biasedInputValues(int[] data) {
        double[] res = new double[data.length];
        for (int i = 0; i < data.length; i++)
            res[i] = (data[i] / 255.0 * 0.99) + 0.01;
        return res;

    }

    public void setOnNetworkParamsListener(OnNetworkParamsListener netListener) {
        this.listener = netListener;
    }
}
