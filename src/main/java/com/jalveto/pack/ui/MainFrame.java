/*
 * Builds the window with its menus and MainPanel, and relays calls both ways between the interface
 * and the network. Menu choices open dialogs, exit, or pick an image, which must decode and be
 * exactly 28 by 28 before it is shown and passed on through neuroListener. As the network's
 * listener, it turns progress, training and result callbacks into panel updates, and hands the
 * ones from the training thread to the event thread. isLearnNetwork records whether training has
 * begun, so a newly chosen image does not re-enable the learning controls.
 */
package com.jalveto.pack.ui;

import com.jalveto.pack.intefaces.OnNetworkParamsListener;
import com.jalveto.pack.intefaces.OnUiParamsListener;
import com.jalveto.pack.ui.dialogs.FileChooser;
import com.jalveto.pack.ui.dialogs.HelpDialog;
import com.jalveto.pack.ui.dialogs.InfoDialog;
import com.jalveto.pack.ui.menu.AboutMenu;
import com.jalveto.pack.ui.menu.FileMenu;
import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MainFrame extends JFrame implements OnClickMenuListener, OnNetworkParamsListener {

    private final MainPanel panel;
    private OnUiParamsListener neuroListener;
    /**
     * Set true when training starts and when it finishes, and false on reset or when the training
     * file is missing.
     */
    private boolean isLearnNetwork;

    public MainFrame(){

        setIconImage(new Favicon().getImage());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        setTitle("Распознователь цифр от 0 до 9");
        setSize(600, 570);
        setLocationRelativeTo(null);

        setJMenuBar(createMenuBar());

        panel = new MainPanel();
        setContentPane(panel);

        setVisible(true);
        setResizable(false);

        isLearnNetwork = false;
    }

    private JMenuBar createMenuBar() {

        JMenuBar bar = new JMenuBar();


        bar.add(new FileMenu(this));
        bar.add(new AboutMenu(this));

        return bar;
    }

    @Override
    public void onClickMenu(TypeMenu typeMenu) {
        switch (typeMenu) {
            case EXIT_APP: dispose(); break;
            case OPEN_FILE: openImage(); break;
            case AUTHOR_APP: openDialogInfo(); break;
            case HELP_APP: openDialogHelp(); break;
        }
    }



    private void openDialogHelp() {
        HelpDialog helpDialog = new HelpDialog(this);
        helpDialog.showDialog();
    }

    private void openDialogInfo() {
        InfoDialog infoDialog = new InfoDialog(this);
        infoDialog.showDialog();
    }

    /**
     * setOnUiParamsListener must have run first, because a valid image goes straight to
     * neuroListener.
     */
    private void openImage() {

        try {
            FileChooser chooser = new FileChooser(this);

            File file = chooser.getFile();

            if (file != null) {

                BufferedImage icon = ImageIO.read(file);

                // ImageIO.read returns null when no reader understands the file; this branch and
                // the wrong-size branch both clear the panel.
                if (icon == null) {
                    showErrorDialog("Ошибка выбора картинки");
                    panel.errorFile();
                } else if (icon.getWidth() == 28 && icon.getHeight() == 28) {
                    // Learning controls stay disabled from the start of training until a reset.
                    panel.setFile(icon, !isLearnNetwork);
                    neuroListener.onUiImage(icon);
                } else {
                    showErrorDialog("Размер картинки должен быть 28 x 28");
                    panel.errorFile();
                }

            }

        } catch (IOException e) {
            showErrorDialog("Ошибка выбора картинки");
            panel.errorFile();
        }
    }

    private void showErrorDialog(String message) {
        JOptionPane.showMessageDialog(this, message, "Информация", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Also hands the listener to the panel, so slider and button events reach the same network
     * object that receives images.
     */
    public void setOnUiParamsListener(OnUiParamsListener paramsListener) {
        this.neuroListener = paramsListener;
        panel.setOnUiParamsListener(paramsListener);
    }

    @Override
    public void onNotTrainFile() {
        // Clearing the flag lets the next valid image re-enable the learning controls.
        SwingUtilities.invokeLater(() -> {
            isLearnNetwork = false;
            showErrorDialog("Программа не может найти тренировочный файл mnist_train.bin");
        });
    }

    @Override
    public void onErrorImage() {
        // In the shown flow this call comes from openImage on the event thread, so the dialog is
        // shown directly.
        showErrorDialog("Ошибка получение буфера");
    }

    @Override
    public void onCurrentProgress(int progress) {
        // Progress arrives once for every trained record, and each value is posted as its own
        // event.
        SwingUtilities.invokeLater(() -> panel.setCurrentProgress(progress));
    }

    @Override
    public void onOffLearningBtn() {
        SwingUtilities.invokeLater(() -> {
            panel.setOffLearningBtn();
            isLearnNetwork = true;
        });
    }

    /**
     * Called from the training thread, as are onNotTrainFile, onCurrentProgress and
     * onOffLearningBtn, so the Swing calls and the flag write are handed to the event thread.
     */
    @Override
    public void onNetworkTrained() {
        SwingUtilities.invokeLater(() -> {
            panel.setNetworkTrained();
            isLearnNetwork = true;
        });
    }

    @Override
    public void onNetworkReset() {
        // Reset comes from a button click that is handled synchronously on the event thread, so
        // the flag is written directly.
        isLearnNetwork = false;
    }

    @Override
    public void onResultNetwork(double[] result) {
        // Recognition runs synchronously from the click, so these panel updates and setAnswer
        // already happen on the event thread.
        panel.setResultNetwork(result);
    }

    @Override
    public void onAnswer(int result) {
        panel.setAnswer(result);
    }
}
