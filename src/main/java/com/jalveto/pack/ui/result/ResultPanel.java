/*
 * Lists the network's output for digits 0 to 9, one label per digit, each starting as undefined
 * until setResult replaces all ten texts with the given scores.
 */
package com.jalveto.pack.ui.result;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ResultPanel extends JPanel {

    // PRIVATE VARIABLES.
    private final List<JLabel> labelList;

    // CONSTRUCTOR.
    public ResultPanel() {
        this.labelList = new ArrayList<>();
        setLayout(null);
        setBackground(Color.WHITE);
        setBounds(270, 260, 185, 230);
        setBorder(BorderFactory.createTitledBorder("Результаты нейроной сети"));

        JLabel label;
        for (int i = 0; i < 10; i++) {
            label = new JLabel("Число " + i + " = неопределенно");
            // Rows sit 20 pixels apart, from y 20 for digit 0 to y 200 for digit 9, inside the
            // 230-high panel.
            label.setBounds(15, (i + 1) * 20, 160, 15);
            add(label);
            labelList.add(label);
        }
    }

    // PUBLIC METHOD.
    public void setResult(double[] result) {
        for (int i = 0; i < labelList.size(); i++) {
            JLabel label = labelList.get(i);
            // result needs at least ten entries indexed by digit, or the array access throws; the
            // pattern gives six decimals, e.g. 0.5 becomes 0.500000.
            label.setText("Число " + i + " = " + new DecimalFormat("#0.000000").format(result[i]));
        }
    }
}
