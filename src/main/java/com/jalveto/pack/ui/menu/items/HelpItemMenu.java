/*
 * Menu item that reports HELP_APP to the listener when clicked or on Ctrl+H, labelled with its
 * text and the icon loaded from /about.help.png on the classpath.
 */
package com.jalveto.pack.ui.menu.items;

import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

public class HelpItemMenu extends BaseItemMenu {

    public HelpItemMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "Помощь";
    }

    @Override
    public char upAccess() {
        return 'H';
    }

    @Override
    public TypeMenu upTypeMenu() {
        return TypeMenu.HELP_APP;
    }

    @Override
    public String upImageName() {
        return "about.help";
    }
}
