/*
 * Lays out the image preview, parameter and result panels, sliders, buttons and answer label at
 * fixed positions, and keeps the controls' enabled state in step with the training cycle. Slider
 * moves update the shown values and go to the listener as training parameters. Button clicks go to
 * the listener first and then switch the other buttons on or off. The frame drives everything
 * else: setFile and errorFile after an image is chosen, and the progress, trained, result and
 * answer setters from network callbacks. The listener must be set before any slider or button is
 * used.
 */
package com.jalveto.pack.ui;

import com.jalveto.pack.enums.ParamsType;
import com.jalveto.pack.intefaces.OnUiParamsListener;
import com.jalveto.pack.ui.buttons.DefiningButton;
import com.jalveto.pack.ui.buttons.LearningButton;
import com.jalveto.pack.ui.buttons.OnClickListener;
import com.jalveto.pack.ui.buttons.ResetButton;
import com.jalveto.pack.ui.buttons.TypeClick;
import com.jalveto.pack.ui.params.ParamPanel;
import com.jalveto.pack.ui.result.ResultPanel;
import com.jalveto.pack.ui.sliders.OnSliderListener;
import com.jalveto.pack.ui.sliders.SlideController;
import com.jalveto.pack.ui.sliders.TypeSlider;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MainPanel extends JPanel implements OnSliderListener, OnClickListener {

    /**
     * Side of the preview in pixels, so a 28 pixel image is scaled up by about 8.6 times.
     */
    public static final int SIZE_IMAGE_NUMBER = 240;
    private final JLabel label;
    private final ParamPanel paramPanel;
    private final ResultPanel resultPanel;
    private final SlideController slideController;
    private OnUiParamsListener listener;
    private JButton learningBtn, definingBtn, resetBtn;
    private final JLabel answer;


    public MainPanel() {

        // With a null layout, the children added here are placed by setBounds and do not move when
        // the window resizes.
        setLayout(null);

        label = new JLabel();
        label.setBounds(15, 15, SIZE_IMAGE_NUMBER, SIZE_IMAGE_NUMBER);
        label.setBorder(BorderFactory.createTitledBorder("Выберите число"));
        add(label);

        // The controller is given this panel and sends slider changes back to onSlide.
        slideController = new SlideController(this);
        slideController.setOnSliderListener(this);

        paramPanel = new ParamPanel();
        add(paramPanel);

        resultPanel = new ResultPanel();
        add(resultPanel);

        answer = new JLabel("X");
        answer.setFont(new Font("Verdana", Font.BOLD, 110));
        answer.setBounds(470, 300, 100, 150);
        answer.setBorder(BorderFactory.createLineBorder(Color.ORANGE));
        answer.setHorizontalAlignment(SwingConstants.CENTER);
        add(answer);

        initButton();

    }

    private void initButton() {
        learningBtn = new LearningButton(this, this);
        definingBtn = new DefiningButton(this, this);
        resetBtn = new ResetButton(this, this);
    }


    public void setFile(BufferedImage icon, boolean isLearn) {
        // SCALE_FAST enlarges the 28 by 28 image to 240 by 240 and favours speed over smoothness.
        Image image = icon.getScaledInstance(SIZE_IMAGE_NUMBER, SIZE_IMAGE_NUMBER, Image.SCALE_FAST);
        label.setIcon(new ImageIcon(image));
        label.setBorder(BorderFactory.createTitledBorder("Число выбрано"));
        // isLearn is false once training has started, which keeps the sliders and the learning
        // button off.
        slideController.enabled(isLearn);
        learningBtn.setEnabled(isLearn);
    }

    /**
     * Disables every button, including recognition and reset after training has finished.
     */
    public void errorFile() {
        label.setIcon(null);
        label.setBorder(BorderFactory.createTitledBorder("Выберите число"));
        slideController.enabled(false);

        learningBtn.setEnabled(false);
        definingBtn.setEnabled(false);
        resetBtn.setEnabled(false);
    }


    @Override
    public void onSlide(TypeSlider type, int current) {
        // The display updates first, and only the three parameter sliders are forwarded, so any
        // other slider type changes the display alone.
        paramPanel.updateParams(type, current);

        switch (type) {
            case SLIDER_HIDDEN: listener.onUiParams(ParamsType.PARAMS_HIDDEN, current); break;
            case SLIDER_EPOCH: listener.onUiParams(ParamsType.PARAMS_EPOCH, current); break;
            case SLIDER_RATIO: listener.onUiParams(ParamsType.PARAMS_RATIO, current); break;
        }
    }


    public void setOnUiParamsListener(OnUiParamsListener paramsListener) {
        this.listener = paramsListener;

    }


    @Override
    public void onClick(TypeClick type) {
        // The listener runs first. Learning only starts its thread and returns, while recognition
        // and reset finish before the buttons below change.
        listener.onUiClick(type);

        switch (type) {
            case LEARNING_BTN:
                // The learning button itself is disabled later, through setOffLearningBtn called
                // from the training thread.
                definingBtn.setEnabled(false);
                resetBtn.setEnabled(false);
                break;
            case DEFINING_BTN:
                learningBtn.setEnabled(false);
                break;
            // Reset re-enables learning and the sliders and refreshes their displays, while
            // recognition stays off until the next training run finishes.
            case RESET_BTN:
                definingBtn.setEnabled(false);
                resetBtn.setEnabled(false);
                learningBtn.setEnabled(true);
                slideController.enabled(true);
                slideController.refresh();
                paramPanel.refresh();
                break;
        }
    }

    public void setCurrentProgress(int progress) {
        // Progress reuses the parameter panel under SLIDER_CURRENT_EPOCH, and the value here is a
        // percentage of all trained records.
        paramPanel.updateParams(TypeSlider.SLIDER_CURRENT_EPOCH, progress);
    }

    public void setOffLearningBtn() {
        learningBtn.setEnabled(false);
        slideController.enabled(false);
    }


    /**
     * Called when training finishes; recognition needs the trained network, so these buttons stay
     * off until then.
     */
    public void setNetworkTrained() {
        definingBtn.setEnabled(true);
        resetBtn.setEnabled(true);
    }

    public void setResultNetwork(double[] result) {
        resultPanel.setResult(result);
    }

    public void setAnswer(int result) {
        // Concatenating with an empty string turns the digit index into the label text.
        answer.setText(result + "");
    }
}
