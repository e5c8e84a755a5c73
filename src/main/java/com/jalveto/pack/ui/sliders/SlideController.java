/*
 * Places three label objects and three sliders on a shared panel and passes one active status to
 * all sliders at once. Nothing is built in the constructor: setOnSliderListener stores the
 * listener and then creates the sliders with it, so it must run before enabled or refresh, whose
 * slider fields stay null until then. The sliders start disabled, and refresh returns them to 50,
 * 1 and 28.
 */
package com.jalveto.pack.ui.sliders;

import com.jalveto.pack.ui.sliders.labels.CountEpochLabel;
import com.jalveto.pack.ui.sliders.labels.HiddenLayerLabel;
import com.jalveto.pack.ui.sliders.labels.LearningRateLabel;
import com.jalveto.pack.ui.sliders.progress.CountEpochProgress;
import com.jalveto.pack.ui.sliders.progress.HiddenLayerProgress;
import com.jalveto.pack.ui.sliders.progress.LearningRateProgress;

import javax.swing.JPanel;

public class SlideController {

    // PRIVATE VARIABLES.
    private OnSliderListener listener;

    private final JPanel panel;
    private HiddenLayerProgress hiddenLayerProgress;
    private CountEpochProgress countEpochProgress;
    private LearningRateProgress learningRateProgress;

    // CONSTRUCTOR.
    public SlideController(JPanel panel) {
        this.panel = panel;
    }

    public void setOnSliderListener(OnSliderListener listener) {
        this.listener = listener;
        // The listener is stored first because createSliders hands it to each slider's
        // constructor.
        createSliders();
    }

    private void createSliders() {
        // Text labels.
        new HiddenLayerLabel(panel);
        new CountEpochLabel(panel);
        new LearningRateLabel(panel);

        /* Sliders */
        // Slider for the hidden layers.
        hiddenLayerProgress = new HiddenLayerProgress(panel, listener);
        // Slider for the number of epochs.
        countEpochProgress = new CountEpochProgress(panel, listener);
        // Slider for the training rate.
        learningRateProgress = new LearningRateProgress(panel, listener);
        // Marking all sliders as inactive.
        enabled(false);
    }

    public void enabled(boolean status) {
        hiddenLayerProgress.isActive(status);
        countEpochProgress.isActive(status);
        learningRateProgress.isActive(status);
    }

    public void refresh() {
        // Scroll bars to default values.
        hiddenLayerProgress.setValue(50);
        countEpochProgress.setValue(1);
        // These defaults match the starting 50, 1 and 0.28 that ParamPanel shows.
        learningRateProgress.setValue(28);
    }

}
