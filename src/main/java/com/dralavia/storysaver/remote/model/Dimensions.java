/*
 * Gson fills height and width by field name; only width has a getter.
 */
package com.dralavia.storysaver.remote.model;

public final class Dimensions {
    private int height;
    private int width;

    public final int getWidth() {
        return width;
    }
}
