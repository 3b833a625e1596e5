package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoteView;

/**
 * loadNotes takes sort, keyword, order, token and id together; loadNoteDetail takes type and
 * field.
 */
public interface NoteApi {
    void loadNotes(NoteView view, String sort, String keyword, String order, String token, String id, Context context);
    void loadNoteDetail(NoteView view, String type, String field, Context context);
}
