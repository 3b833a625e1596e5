/*
 * Shows an answer-sheet grid built from the answered boolean array in the intent and returns the
 * tapped question's position. Each array entry becomes one numbered cell, five per row, coloured
 * by whether that question was answered. A tap sets RESULT_OK with the zero-based position and
 * closes the screen.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet: one number per question ("answered" extra), answered ones marked; a number
 * returns its position to the paper.
 */
public class SheetActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sheet;
    }

    @Override
    public void initViews() {
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        boolean[] answered = getIntent().getBooleanArrayExtra("answered");
        List<Boolean> items = new ArrayList<>();
        // A missing array gives an empty grid rather than a crash.
        if (answered != null) for (boolean b : answered) items.add(b);
        RecyclerView rv = findViewById(R.id.rv_Sheet);
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        BaseQuickAdapter<Boolean, BaseViewHolder> adapter = new BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.sheet_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, Boolean item) {
                // Numbers are 1-based, so the cell at position 0 reads 1, while the position sent
                // back stays 0-based.
                helper.setText(R.id.tv_Number, String.valueOf(helper.getAdapterPosition() + 1));
                helper.getView(R.id.tv_Number).setBackgroundResource(item ? R.color.exam_accent : R.color.exam_grey);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only a cell tap sets a result; leaving through the back image finishes without one,
            // so the caller gets the default canceled result.
            setResult(RESULT_OK, new Intent().putExtra("position", position));
            finish();
        });
        rv.setAdapter(adapter);
    }
}
