// Stand-in for TakePhoto's com.jph.takephoto.model.TImage (not served): a picked image's file.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
