/*
 * Menu item that reports OPEN_FILE to the listener when clicked or on Ctrl+O, labelled with its
 * text and the icon loaded from /file.image.png on the classpath.
 */
package com.jalveto.pack.ui.menu.items;

import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

public class OpenItemMenu extends BaseItemMenu {

    public OpenItemMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "Открыть";
    }

    @Override
    public char upAccess() {
        return 'O';
    }

    @Override
    public TypeMenu upTypeMenu() {
        return TypeMenu.OPEN_FILE;
    }

    @Override
    public String upImageName() {
        return "file.image";
    }
}
