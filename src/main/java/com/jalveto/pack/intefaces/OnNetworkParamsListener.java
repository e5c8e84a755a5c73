/*
 * Callbacks the network side uses to report training progress, completion, reset, errors and
 * recognition results back to the interface.
 */
package com.jalveto.pack.intefaces;

public interface OnNetworkParamsListener {
    void onNotTrainFile();
    void onErrorImage();
    void onCurrentProgress(int current);
    void onOffLearningBtn();
    void onNetworkTrained();
    void onNetworkReset();
    void onResultNetwork(double[] array);
    void onAnswer(int answer);
}
