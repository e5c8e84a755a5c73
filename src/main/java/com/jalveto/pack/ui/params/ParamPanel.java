/*
 * Shows the current training settings as fixed-position rows, with a caption on the left and a
 * value on the right for hidden neurons, epoch count and learning rate, plus a 0 to 100 progress
 * bar. The constructor lays out the rows with starting values 50, 1 and 0.28. updateParams routes
 * each TypeSlider update to the matching label or to the bar, and refresh resets only the bar to
 * 0.
 */
package com.jalveto.pack.ui.params;

import com.jalveto.pack.ui.sliders.TypeSlider;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ParamPanel extends JPanel {

    // PRIVATE VARIABLES.
    private final ResultLabel labHidden;
    private final ResultLabel labEpoch;
    private final ResultLabel labRate;
    private final JProgressBar progress;

    // CONSTRUCTOR.
    public ParamPanel() {
        // With a null layout every child is placed by its own setBounds, so the captions at y 20
        // to 80 line up with the value labels and the bar at the same y.
        setLayout(null);
        setBackground(Color.WHITE);
        setBounds(15, 260, 240, 110);
        setBorder(BorderFactory.createTitledBorder("Текущие параметры"));

        // Create and display of title header.
        new TitleLabel(this, "Скрытые нейроны", 20);
        new TitleLabel(this, "Количество эпох", 40);
        new TitleLabel(this, "Коэф обучения", 60);
        new TitleLabel(this, "Прогресс обуч.", 80);

        /*
            Creates and displays the current value of the slider.
        */
        // "Скрытые нейроны".
        labHidden = new ResultLabel(this, 50,20);

        // "Количество эпох".
        labEpoch = new ResultLabel(this, 1, 40);

        // "Коэф обучения"
        labRate = new ResultLabel(this, 0.28,60);

        // "Прогресс обучения сети."
        progress = new JProgressBar(0, 100);
        progress.setStringPainted(true);
        progress.setBounds(130, 80, 100, 17);
        add(progress);
    }

    // PUBLIC METHOD.
    public void updateParams(TypeSlider type, int result) {
        switch (type) {
            case SLIDER_HIDDEN: labHidden.setText(String.valueOf(result)); break;
            case SLIDER_EPOCH: labEpoch.setText(String.valueOf(result)); break;
            // The rate arrives as an integer and is shown by prefixing it, e.g. 28 becomes "0.28".
            case SLIDER_RATIO: labRate.setText("0." + result); break;
            case SLIDER_CURRENT_EPOCH: progress.setValue(result); break;
        }
    }

    public void refresh() {
        progress.setValue(0);
    }
}
