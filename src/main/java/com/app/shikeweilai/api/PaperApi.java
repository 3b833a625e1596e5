package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PaperView;

/**
 * Paper loading contract; results return through the PaperView given to each call.
 */
public interface PaperApi {

    void loadPapers(PaperView view, String subjectId, String typeId,Context context);


    void loadPapersByPage(PaperView view, String subjectId, int page, String pointId, String pointType,Context context);

}
