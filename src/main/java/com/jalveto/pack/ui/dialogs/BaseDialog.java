/*
 * Template for modal dialogs: the constructor asks subclasses for title, size and content, then
 * centres the window on its parent.
 */
package com.jalveto.pack.ui.dialogs;

import java.awt.Font;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * BaseDialog - основной класс диалогового окна.
 * Производные классы реализуют только то, что необходимо отображать на них.
 * */
public abstract class BaseDialog extends JDialog {

    public BaseDialog(Frame parent){
        super(parent);
        // With no layout manager, addContent must give every component explicit bounds or it stays
        // invisible.
        setLayout(null);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Because the dialog is modal, showDialog blocks the caller until the dialog is closed or
        // disposed.
        setModal(true);
        setTitle(titleDialog());
        pack();
        setSize(widthDialog(),heightDialog());
        // Runs inside the super constructor, so subclass instance fields are not yet initialised
        // here.
        addContent();
        setLocationRelativeTo(parent);
    }

    public abstract String titleDialog();
    public abstract int widthDialog();
    public abstract int heightDialog();
    public abstract void addContent();

    public void showDialog(){
        setVisible(true);
    }

    public void closeDialog(){
        this.dispose();
    }

    public Font font(){
        return new Font("Times New Roman", Font.PLAIN, 14);
    }
}
