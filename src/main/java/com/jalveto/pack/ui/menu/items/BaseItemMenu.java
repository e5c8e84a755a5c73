/*
 * Base for menu items: the constructor pulls the text, shortcut letter, TypeMenu and icon name
 * from the subclass and wires clicks to the listener, so each subclass only supplies those four
 * values.
 */
package com.jalveto.pack.ui.menu.items;

import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

import java.awt.event.InputEvent;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public abstract class BaseItemMenu extends JMenuItem {

    // PROTECTED VARIABLES.
    protected OnClickMenuListener listener;

    // CONSTRUCTOR.
    public BaseItemMenu(OnClickMenuListener listener) {
        this.listener = listener;
        // upTypeMenu() is evaluated on every click and its value is handed to the listener
        // captured from the constructor parameter.
        addActionListener(e -> listener.onClickMenu(upTypeMenu()));
        // Allows you to set hotkeys for menus.
        setAccelerator(KeyStroke.getKeyStroke(upAccess(), InputEvent.CTRL_MASK));
        // Sets the item text and icon.
        setText(upText());
        // The image is looked up from the classpath root, e.g. about.author becomes
        // /about.author.png; requireNonNull throws when the file is absent, so the item cannot be
        // constructed.
        setIcon(new ImageIcon(Objects.requireNonNull(this.getClass().getResource("/" + upImageName() + ".png"))));

    }

    // ABTRACT METHODS.
    public abstract String upText();
    public abstract char upAccess();
    public abstract TypeMenu upTypeMenu();
    public abstract String upImageName();

}
