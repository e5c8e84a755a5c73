/*
 * Epoch-count slider with values 1 to 10, starting at 1, placed at x = 380 and 50 px wide.
 */
package com.jalveto.pack.ui.sliders.progress;

import com.jalveto.pack.ui.sliders.OnSliderListener;
import com.jalveto.pack.ui.sliders.TypeSlider;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CountEpochProgress extends BaseProgress {

    public CountEpochProgress(JPanel panel, OnSliderListener listener) {
        super(panel, listener);
    }

    @Override
    int minValue() {
        return 1;
    }

    @Override
    int maxValue() {
        return 10;
    }

    @Override
    int currentValue() {
        return 1;
    }

    @Override
    int xCoords() {
        return 380;
    }

    @Override
    int widthProgress() {
        return 50;
    }

    @Override
    int tickSpacing() {
        return 1;
    }

    @Override
    Hashtable<Integer, JLabel> cardLabel() {
        // Null stops the base class from setting a table, so Swing's default numbers 1, 2, ..., 10
        // label the ticks.
        return null;
    }

    @Override
    TypeSlider type() {
        // Change events reach the listener tagged SLIDER_EPOCH.
        return TypeSlider.SLIDER_EPOCH;
    }
}
