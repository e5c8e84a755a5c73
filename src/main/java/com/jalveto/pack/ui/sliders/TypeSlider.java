/*
 * Tags which value an update concerns; ParamPanel maps SLIDER_CURRENT_EPOCH to its progress bar
 * and the rest to labels.
 */
package com.jalveto.pack.ui.sliders;

public enum TypeSlider {

    // TYPE SLIDER.
    SLIDER_EPOCH,
    SLIDER_HIDDEN,
    SLIDER_RATIO,
    SLIDER_CURRENT_EPOCH

}
