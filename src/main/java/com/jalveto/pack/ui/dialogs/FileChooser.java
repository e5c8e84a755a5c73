package com.jalveto.pack.ui.dialogs;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The dialog opens in the constructor, so creating the object blocks until the user chooses.
 */
public class FileChooser extends JFileChooser {

    /**
     * Stays null if the user cancels or closes the dialog.
     */
    private File file;

    public FileChooser(Component component){
        addChoosableFileFilter(getFilter());
        /*Указание типа диалога, только файлы*/
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        /*Устанавливаем фильтр только для PNG файлов*/
        setAcceptAllFileFilterUsed(false);
        /*Устанавливаем текущую директорию*/
        setCurrentDirectory(new File(System.getProperty("user.dir")+"/data/img"));
        /*Отображаем диалоговое окно*/
        int res = showOpenDialog(component);
        /*Если выбран файл, запоминаем его*/
        if (res == JFileChooser.APPROVE_OPTION){
            file = getSelectedFile();
        }
    }

    public File getFile(){
        // Returns null unless a file was approved.
        return file;
    }

    /*Устанавливаем расширения для фильтра*/
    private FileNameExtensionFilter getFilter(){
        return new FileNameExtensionFilter("Изображение PNG", "png");
    }
}
