/*
 * Loads the training set from data/mnist_train.bin under the working directory into a list of
 * labelled 28 by 28 records. getBin reads records until the stream reports no bytes available,
 * then returns the list it has built.
 */
package com.jalveto.pack.network;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TrainRead {

    public static final String SEPARATOR = System.getProperty("file.separator");
    public static final String MAIN_PATH = System.getProperty("user.dir")+SEPARATOR;
    public static final String DATA_FILE = MAIN_PATH+"data"+SEPARATOR+"mnist_train.bin";

    /**
     * getBin fills this list and never clears it, so a second call on the same instance appends
     * the file's records again.
     */
    private final List<TrainModel> trainModels = new ArrayList<>();

    private static final int LEN_BUFFER = 28*28;

    public List<TrainModel> getBin() throws IOException {

        // A missing file throws FileNotFoundException, which is an IOException, so the caller
        // handles it.
        FileInputStream fin = new FileInputStream(DATA_FILE);


        // Each record is one label byte followed by the pixel bytes
        while (fin.available() > 0) {
            TrainModel model = new TrainModel();
            model.setNumber(fin.read());
            byte[] buf = new byte[LEN_BUFFER];
            int[] num = new int[LEN_BUFFER];

            int len = fin.read(buf, 0, LEN_BUFFER);

            // A record shorter than 784 bytes is still added to the list, but with no buffer set.
            if (len == LEN_BUFFER){
                for (int i = 0; i < LEN_BUFFER; i++)
                    num[i] = Byte.toUnsignedInt(buf[i]);
                model.setBuffer(num);
            }

            trainModels.add(model);
        }

        fin.close();
        return trainModels;
    }




}
