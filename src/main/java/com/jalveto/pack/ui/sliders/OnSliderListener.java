/*
 * Callback receiving which slider changed and its new integer value.
 */
package com.jalveto.pack.ui.sliders;

public interface OnSliderListener {
    void onSlide(TypeSlider type, int value);
}
