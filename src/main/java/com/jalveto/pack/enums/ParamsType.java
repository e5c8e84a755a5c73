/*
 * Names which training setting a slider value updates in the network.
 */
package com.jalveto.pack.enums;

public enum ParamsType {
    PARAMS_EPOCH, PARAMS_HIDDEN, PARAMS_RATIO
}
