/*
 * Base for top-level menus: the constructor stores the listener, then asks the subclass for its
 * title and its items, then sets a hand cursor over the menu.
 */
package com.jalveto.pack.ui.menu;

import java.awt.Cursor;

import javax.swing.JMenu;

public abstract class BaseMenu extends JMenu {

    // PROTECTED VARIABLES.
    protected OnClickMenuListener listener;

    // CONSTRUCTOR.
    public BaseMenu(OnClickMenuListener listener) {
        // Assigned before upItem() runs because subclasses pass this inherited listener to the
        // items they create there.
        this.listener = listener;
        setText(upText());
        upItem();
        setCursor();
    }

    // PRIVATE METHOD.
    private void setCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    // ABSTRACT METHODS.
    public abstract String upText();
    public abstract void upItem();

}
