// Stand-in for TakePhoto's com.jph.takephoto.model.TResult (not served): the result of a pick.
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
