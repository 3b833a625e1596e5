// Stand-in for TakePhoto's com.jph.takephoto.app.TakePhoto (not served): the picker an activity
// gets from getTakePhoto().
package com.jph.takephoto.app;

public interface TakePhoto {
    /** Opens Android's image picker; the picked image comes back through takeSuccess. */
    void onPickFromGallery();
}
