package com.jalveto.pack.ui.buttons;

import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * BaseButton - основной класс кнопок.
 * Производные классы созданы для более простого отображения кнопок на панели.
 * */
public abstract class BaseButton extends JButton {

    private static final int X_COORDS = 15;
    private static final int HEIGHT = 30;

    /**
     * Called from the subclass constructors' super(), so the overridden methods run before
     * subclass fields are set and must return constants only.
     */
    public BaseButton(JPanel panel, OnClickListener listener){
        setText(textButton());
        // Every button is 240 wide and 30 high at x = 15; only the y position comes from the
        // subclass.
        setBounds(X_COORDS, yCoords(), 240, HEIGHT);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Buttons start disabled and must be enabled by the caller.
        setEnabled(false);
        setFocusable(false);
        panel.add(this);
        /*Обработчик нажатии на кнопки*/
        addActionListener(e -> listener.onClick(type()));
    }

    public abstract int yCoords();

    public abstract String textButton();

    public abstract TypeClick type();
}
