/*
 * Menu item that reports EXIT_APP to the listener when clicked or on Ctrl+Q, labelled with its
 * text and the icon loaded from /file.exit.png on the classpath.
 */
package com.jalveto.pack.ui.menu.items;

import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

public class ExitItemMenu extends BaseItemMenu {

    public ExitItemMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "Выход";
    }

    @Override
    public char upAccess() {
        return 'Q';
    }

    @Override
    public TypeMenu upTypeMenu() {
        return TypeMenu.EXIT_APP;
    }

    @Override
    public String upImageName() {
        return "file.exit";
    }
}
