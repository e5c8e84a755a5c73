/*
 * Menu item that reports AUTHOR_APP to the listener when clicked or on Ctrl+A, labelled with its
 * text and the icon loaded from /about.author.png on the classpath.
 */
package com.jalveto.pack.ui.menu.items;

import com.jalveto.pack.ui.menu.OnClickMenuListener;
import com.jalveto.pack.ui.menu.TypeMenu;

public class AuthorItemMenu extends BaseItemMenu {

    public AuthorItemMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "Автор";
    }

    @Override
    public char upAccess() {
        return 'A';
    }

    @Override
    public TypeMenu upTypeMenu() {
        return TypeMenu.AUTHOR_APP;
    }

    @Override
    public String upImageName() {
        return "about.author";
    }
}
