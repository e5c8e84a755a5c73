package com.jalveto.pack.network;

/**
 * One training record: the label 0..9 and its 28 x 28 pixel values 0..255.
 */
public class TrainModel {

    private int number;
    private int[] buffer;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the stored array itself, so changes to it show in the record.
     */
    public int[] getBuffer() {
        return buffer;
    }

    public void setBuffer(int[] buffer) {
        this.buffer = buffer;
    }
}
